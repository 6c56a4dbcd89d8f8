/*
 * Builds the JSON text frames the client sends over the WebSocket, with one static method per
 * request kind. Each method creates a fresh JSONObject, sets "action" from SocketConstant (or a
 * literal in closeConnection), copies values from the caller's Bundle or from AppData.session_id,
 * and returns the serialized string. Nothing is sent here. Replies to these actions come back
 * through WebSocketReceiveData.parseSocketData, which matches the same action strings. If
 * JSONObject.put throws, the stack trace is printed and the method returns the initial empty
 * string rather than a partial frame.
 */
package nbd.network.websocket;

import android.os.Bundle;
import android.util.Log;

import nbd.bean.CallType;
import nbd.bean.UserType;
import nbd.data.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSendDataClient {
    /**
     * The online frame holds the action and the current AppData.session_id, and it is logged at
     * info level before it is returned.
     */
    public static String packageOnline() {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", SocketConstant.ONLINE);
            jsonObject.put("session_id", AppData.session_id);
            Log.i("", "WebSocketData: 发送 --------------------------" + jsonObject.toString());
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Has the same two keys as packageOnline. parseSocketData accepts the matching reply without
     * acting on it.
     */
    public static String packageHeartBeat() {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", SocketConstant.HEARTBEAT);
            jsonObject.put("session_id", AppData.session_id);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Requests user states. parseSocketData turns the reply's data.user_state array into BeanUser
     * entries.
     */
    public static String queryStateList() {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", SocketConstant.QUERY_USER_STATE);
            jsonObject.put("session_id", AppData.session_id);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * The Bundle must hold "uid" as a String, and "userType" and "callType" as Serializable enums.
     */
    public static String callRequest(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            String uid = bundle.getString("uid");
            UserType userType = (UserType) bundle.getSerializable("userType");
            CallType callType = (CallType) bundle.getSerializable("callType");
            jsonObject.put("action", SocketConstant.CALL);
            jsonObject.put("session_id", AppData.session_id);
            jsonObject.put("user_account", uid);
            // Only UserType.User maps to 1. Any other value becomes 2, including a missing entry
            // that is read as null.
            jsonObject.put("user_type", (userType == UserType.User) ? 1 : 2);
            // The call kind uses the same scheme: CallType.AUDIO gives 1 and anything else gives
            // 2, so a null callType sends call_type 2.
            jsonObject.put("call_type", (callType == CallType.AUDIO) ? 1 : 2);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String cancelCall(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // Unlike callRequest, this method reads "uid" with getInt, so the Bundle must store it
            // as an int. Bundle.getInt yields 0 when the key is absent or holds another type.
            int uid = bundle.getInt("uid");
            UserType userType = (UserType) bundle.getSerializable("userType");
            jsonObject.put("action", SocketConstant.CANCEL_CALL);
            jsonObject.put("be_called_user", uid);
            jsonObject.put("user_type", (userType == UserType.User) ? 1 : 2);
            jsonObject.put("session_id", AppData.session_id);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String callResponse(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // callType is copied from the Bundle as a raw int, so the caller supplies the 1/2
            // coding itself instead of an enum.
            int response = bundle.getInt("response");
            int id = bundle.getInt("call_user");
            int callType = bundle.getInt("callType");
            jsonObject.put("action", SocketConstant.CALL_RESPONSE);
            jsonObject.put("response", response);
            jsonObject.put("call_user", id);
            jsonObject.put("call_type", callType);
            jsonObject.put("session_id", AppData.session_id);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Unlike most frames, this one carries no session_id. The message fields are nested under
     * "data", while the target room and receiver_type stay at the top level.
     */
    public static String sendMsg(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject dataJsonObject = new JSONObject();
            int msg_type = bundle.getInt("msgType");
            String msg = bundle.getString("msg");
            int receiverId = bundle.getInt("receiverId");
            int receiver_type = bundle.getInt("receiver_type");
            String room = bundle.getString("room");
            // capture_result is written only when the Bundle has that key, so a missing value
            // stays distinct from a value of 0.
            if (bundle.containsKey("capture_result")) {
                dataJsonObject.put("capture_result", bundle.getInt("capture_result"));
            }
            dataJsonObject.put("msg_type", msg_type);
            dataJsonObject.put("msg", msg);
            dataJsonObject.put("receiver", receiverId);
            jsonObject.put("action", SocketConstant.SEND_MSG);
            // org.json removes a key whose value is null, so a missing "room" leaves the frame
            // without "target".
            jsonObject.put("target", room);
            jsonObject.put("data", dataJsonObject);
            jsonObject.put("receiver_type", receiver_type);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String leaveRoom(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            String room = bundle.getString("room");
            jsonObject.put("action", SocketConstant.LEAVE_ROOM);
            jsonObject.put("room", room);
            jsonObject.put("session_id", AppData.session_id);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String closeConnection() {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // The action is an inline literal rather than a SocketConstant entry, and no
            // session_id is attached.
            jsonObject.put("action", "offline");
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String inviteRequest(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            int uid = bundle.getInt("uid");
            String roomId = bundle.getString("roomId");
            UserType userType = (UserType) bundle.getSerializable("userType");
            jsonObject.put("action", SocketConstant.INVITE);
            jsonObject.put("user_account", uid);
            jsonObject.put("user_type", (userType == UserType.User) ? 1 : 2);
            // invite_type is fixed at 1 for every invite this method builds.
            jsonObject.put("invite_type", 1);
            jsonObject.put("session_id", AppData.session_id);
            jsonObject.put("room", roomId);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String inviteResponse(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            // The Bundle value read from "call_user" is written to the JSON as "invite_user".
            int response = bundle.getInt("response");
            int id = bundle.getInt("call_user");
            String room = bundle.getString("room");
            jsonObject.put("action", SocketConstant.INVITE_RESPONSE);
            jsonObject.put("response", response);
            jsonObject.put("invite_user", id);
            jsonObject.put("room", room);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static String beListenResponse(Bundle bundle) {
        String jsonStr = "";
        try {
            JSONObject jsonObject = new JSONObject();
            int response = bundle.getInt("response");
            // The same "lisener" key is used both to read the Bundle and in the JSON, and the
            // frame carries no session_id.
            int id = bundle.getInt("lisener");
            jsonObject.put("action", SocketConstant.LISEN_RESPONSE);
            jsonObject.put("response", response);
            jsonObject.put("lisener", id);
            jsonStr = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
}
