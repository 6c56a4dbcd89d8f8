/*
 * Decodes each text frame received from the WebSocket server and republishes it as a typed message
 * on the default EventBus. parseSocketData splits frames into two shapes. Replies to a client
 * request are recognised by an "action" key and gated by their numeric "result", while events
 * pushed by the server carry their kind in data.event. Most cases turn the JSON into a message
 * class with the shared Gson instance and post it, and a few also update shared state
 * (WebSocketSendClient.isConnectSocketServer and AppData's online friend list). Result codes that
 * end the session surface as checked exceptions, and malformed frames surface as JSONException, so
 * the caller decides how to react.
 */
package nbd.network.websocket;

import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayDeque;

import nbd.bean.BeanUser;
import nbd.bean.BroadCastText;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.exception.OtherLoginException;
import nbd.exception.SocketConnectException;
import nbd.exception.TokenInvalidException;
import nbd.log.UtilLog;
import nbd.message.ShowMsg;
import nbd.message.SocketConnectMessage;
import nbd.message.socketreceive.BaseReceiveMessage;
import nbd.message.socketreceive.FreezeErrMessage;
import nbd.message.socketreceive.ReceiveBeCalledMessage;
import nbd.message.socketreceive.ReceiveBeListenCancelMessage;
import nbd.message.socketreceive.ReceiveBeListenMessage;
import nbd.message.socketreceive.ReceiveBroadcastMessage;
import nbd.message.socketreceive.ReceiveBroadcastStopMessage;
import nbd.message.socketreceive.ReceiveCallCancelMessage;
import nbd.message.socketreceive.ReceiveCallMessage;
import nbd.message.socketreceive.ReceiveCallResponseMessage;
import nbd.message.socketreceive.ReceiveCallResult;
import nbd.message.socketreceive.ReceiveCallTimeOutMessage;
import nbd.message.socketreceive.ReceiveHasJoinedRoomMessage;
import nbd.message.socketreceive.ReceiveHasLeavedRoomMessage;
import nbd.message.socketreceive.ReceiveInviteResult;
import nbd.message.socketreceive.ReceiveRoomDestroyMessage;
import nbd.message.socketreceive.ReceiveRoomMessage;
import nbd.message.socketreceive.ReceiveSessionTimeoutMessage;
import nbd.message.socketreceive.ReceivedExitRoomMessage;
import nbd.message.socketreceive.ReceivedInvitedMessage;
import nbd.message.socketreceive.ReceivedJoinRoomMessage;
import nbd.message.socketreceive.ReceivedRoomConfigMessage;
import nbd.message.socketresponse.ResponseQueryUserList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketReceiveData {
    private static final String TAG = "WebSocketData";
    /**
     * One Gson instance deserializes every frame in parseSocketData. It is public and static, so
     * it is shared across the process.
     */
    public static final Gson gson = new Gson();
    public static Handler handler;
    private static ArrayDeque<BaseReceiveMessage> mList = new ArrayDeque<>();

    /**
     * Handles one frame per call. Unknown action or event names fall through without a post or an
     * exception, as do action replies whose result is anything other than 1, 4 or 6.
     */
    public static void parseSocketData(String data) throws JSONException, OtherLoginException, SocketConnectException, TokenInvalidException {
        // Null or empty input returns before any logging or parsing. Any other text must be a JSON
        // object, or the JSONObject constructor throws JSONException.
        if (TextUtils.isEmpty(data)) return;
        // The raw frame is logged at error level through UtilLog before parsing, so frames that
        // later fail to parse still appear in the log.
        UtilLog.e(TAG, data);
        JSONObject jsonObject = new JSONObject(data);
        String msg = "";
        if (jsonObject.has("action")) {
            // optInt gives 0 when "result" is missing or not numeric, so such a reply is ignored
            // like any other unhandled code.
            int result = jsonObject.optInt("result");
            //消息
            if (result == 4) {
                msg = "其他账户登录";
                // Codes 4 and 6 are checked before the action name, so
                // {"action":"call","result":4} throws OtherLoginException whatever the action is.
                throw new OtherLoginException(msg);
            }
            if (result == 6) {
                msg = "无效的Action";
                throw new TokenInvalidException(msg);
            }

            // Only result 1 dispatches. For example, {"action":"heartbeat","result":1} enters the
            // switch and matches the empty HEARTBEAT case.
            if (result == 1) {
                JSONObject dataJsonObject;
                String action = jsonObject.getString("action");
                switch (action) {
                    case SocketConstant.ONLINE:
                        // The connection flag is already set when the message is posted. msg is
                        // still empty here, because only codes 4 and 6 assign it.
                        WebSocketSendClient.isConnectSocketServer = true;
                        SocketConnectMessage mSocketConnectMessage = new SocketConnectMessage(result, msg);
                        EventBus.getDefault().post(mSocketConnectMessage);
                        break;
                    case SocketConstant.HEARTBEAT:
                        break;
                    case SocketConstant.QUERY_USER_STATE:
                        // getJSONObject, getJSONArray and getInt throw JSONException on a missing
                        // key. One bad entry therefore aborts the whole reply, and neither AppData
                        // nor the subscribers receive a partial list.
                        dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray arrayUserStateList = dataJsonObject.getJSONArray("user_state");
                        ResponseQueryUserList mResponseQueryUserList = new ResponseQueryUserList();
                        for (int i = 0; i < arrayUserStateList.length(); i++) {
                            // Every entry is typed as UserType.User. For example,
                            // {"id":7,"device":1,"state":2} becomes a BeanUser with id 7, device 1
                            // and state 2.
                            BeanUser beanUser = new BeanUser(UserType.User);
                            beanUser.setId(arrayUserStateList.getJSONObject(i).getInt("id"));
                            beanUser.setDevice(arrayUserStateList.getJSONObject(i).getInt("device"));
                            beanUser.setState(arrayUserStateList.getJSONObject(i).getInt("state"));
                            mResponseQueryUserList.getList().add(beanUser);
                        }
                        // AppData is updated before the post, so the stored list is in place by
                        // the time any subscriber receives mResponseQueryUserList.
                        AppData.setOnLineFriends(mResponseQueryUserList.getList());
                        EventBus.getDefault().post(mResponseQueryUserList);
                        break;
                    case SocketConstant.CALL:
                        // Action replies are mapped from the whole frame, including action and
                        // result. Event cases, by contrast, pass only the data object to Gson.
                        ReceiveCallResult receiveCallResult = gson.fromJson(jsonObject.toString(), ReceiveCallResult.class);
                        EventBus.getDefault().post(receiveCallResult);
                        break;
                    // These acknowledgements are accepted and dropped without a post.
                    case SocketConstant.CANCEL_CALL:
                        break;
                    case SocketConstant.CALL_RESPONSE:
                        break;
                    case SocketConstant.SEND_MSG:
                        break;
                    case SocketConstant.LEAVE_ROOM:
                        break;
                    case SocketConstant.INVITE:
                        ReceiveInviteResult receiveInviteResult = gson.fromJson(jsonObject.toString(), ReceiveInviteResult.class);
                        EventBus.getDefault().post(receiveInviteResult);
                        break;
                    case SocketConstant.INVITE_RESPONSE:
                        break;
                }
            }
        } else {
            // 事件消息
            JSONObject dataJsonObject = jsonObject.getJSONObject("data");
            // Frames without "action" must carry a "data" object with a string "event". If either
            // is missing, a JSONException propagates to the caller.
            final String event = dataJsonObject.getString("event");
            switch (event) {
                case SocketConstant.EVENT_CALLED:
                    // Each event case follows one pattern: map the data object into its message
                    // class with Gson and post it. Adding an event therefore means a
                    // SocketConstant entry plus a case here.
                    ReceiveCallMessage receiveCallMessage = gson.fromJson(dataJsonObject.toString(), ReceiveCallMessage.class);
                    EventBus.getDefault().post(receiveCallMessage);
                    break;
                case SocketConstant.EVENT_BE_CALLED:
                    ReceiveBeCalledMessage receiveBeCalledMessage = gson.fromJson(dataJsonObject.toString(), ReceiveBeCalledMessage.class);
                    EventBus.getDefault().post(receiveBeCalledMessage);
                    break;
                case SocketConstant.EVENT_CALL_CANCLE:
                    ReceiveCallCancelMessage receiveCallCancelMessage = gson.fromJson(dataJsonObject.toString(), ReceiveCallCancelMessage.class);
                    EventBus.getDefault().post(receiveCallCancelMessage);
                    break;
                case SocketConstant.EVENT_CALL_RESULT:
                    ReceiveCallResponseMessage receiveCallResponseMessage = gson.fromJson(dataJsonObject.toString(), ReceiveCallResponseMessage.class);
                    EventBus.getDefault().post(receiveCallResponseMessage);
                    break;
                case SocketConstant.EVENT_CALL_TIMEOUT:
                    ReceiveCallTimeOutMessage receiveCallTimeOutMessage = gson.fromJson(dataJsonObject.toString(), ReceiveCallTimeOutMessage.class);
                    EventBus.getDefault().post(receiveCallTimeOutMessage);
                    break;
                case SocketConstant.EVENT_JOINED:
                    ReceivedJoinRoomMessage receivedJoinRoomMessage = gson.fromJson(dataJsonObject.toString(), ReceivedJoinRoomMessage.class);
                    EventBus.getDefault().post(receivedJoinRoomMessage);
                    break;
                case SocketConstant.EVENT_ROOM_CONFIG:
                    ReceivedRoomConfigMessage receivedRoomConfigMessage = gson.fromJson(dataJsonObject.toString(), ReceivedRoomConfigMessage.class);
                    // note keeps the raw JSON text of the data object, so subscribers also get any
                    // fields that the message class does not declare and Gson skips.
                    receivedRoomConfigMessage.note = dataJsonObject.toString();
                    EventBus.getDefault().post(receivedRoomConfigMessage);
                    break;
                case SocketConstant.EVENT_LEAVED:
                    ReceiveHasLeavedRoomMessage receiveHasLeavedRoomMessage = gson.fromJson(dataJsonObject.toString(), ReceiveHasLeavedRoomMessage.class);
                    EventBus.getDefault().post(receiveHasLeavedRoomMessage);
                    break;
                case SocketConstant.EVENT_USER_JOINED:
                    ReceiveHasJoinedRoomMessage receiveHasJoinedRoomMessage = gson.fromJson(dataJsonObject.toString(), ReceiveHasJoinedRoomMessage.class);
                    EventBus.getDefault().post(receiveHasJoinedRoomMessage);
                    break;
                case SocketConstant.EVENT_RECEIVED_MSG:
                    ReceiveRoomMessage receiveRoomMessage = gson.fromJson(dataJsonObject.toString(), ReceiveRoomMessage.class);
                    EventBus.getDefault().post(receiveRoomMessage);
                    break;
                case SocketConstant.EVENT_ROOM_DESTROYED:
                    ReceiveRoomDestroyMessage receiveRoomDestroyMessage = gson.fromJson(dataJsonObject.toString(), ReceiveRoomDestroyMessage.class);
                    EventBus.getDefault().post(receiveRoomDestroyMessage);
                    break;
                case SocketConstant.EVENT_BROADCAST:
                    ReceiveBroadcastMessage receiveBroadcastMessage = gson.fromJson(dataJsonObject.toString(), ReceiveBroadcastMessage.class);
                    EventBus.getDefault().post(receiveBroadcastMessage);
                    break;
                case SocketConstant.EVENT_BROADCAST_END:
                    ReceiveBroadcastStopMessage receiveBroadcastStopMessage = gson.fromJson(dataJsonObject.toString(), ReceiveBroadcastStopMessage.class);
                    EventBus.getDefault().post(receiveBroadcastStopMessage);
                    break;
                case SocketConstant.EVENT_BE_LISENED:
                    ReceiveBeListenMessage receiveBeListenMessage = gson.fromJson(dataJsonObject.toString(), ReceiveBeListenMessage.class);
                    EventBus.getDefault().post(receiveBeListenMessage);
                    break;
                case SocketConstant.EVENT_LISEN_CANCELD:
                    ReceiveBeListenCancelMessage receiveBeListenCancelMessage = gson.fromJson(dataJsonObject.toString(), ReceiveBeListenCancelMessage.class);
                    EventBus.getDefault().post(receiveBeListenCancelMessage);
                    break;
                // The stream event is recognised but produces no message.
                case SocketConstant.EVENT_LISEN_STREAM:
                    break;
                case SocketConstant.EVENT_TIMEOUT:
                    // A frame such as {"data":{"event":"timeout"}} has no "action", so it reaches
                    // this case and is posted as a ReceiveSessionTimeoutMessage.
                    ReceiveSessionTimeoutMessage receiveSessionTimeoutMessage = gson.fromJson(dataJsonObject.toString(), ReceiveSessionTimeoutMessage.class);
                    EventBus.getDefault().post(receiveSessionTimeoutMessage);
                    break;
                case SocketConstant.EVENT_EXIT_ROOM:
                    ReceivedExitRoomMessage receivedExitRoomMessage = gson.fromJson(dataJsonObject.toString(), ReceivedExitRoomMessage.class);
                    EventBus.getDefault().post(receivedExitRoomMessage);
                    break;
                case SocketConstant.EVENT_INVITED:
                    ReceivedInvitedMessage receivedInvitedMessage = gson.fromJson(dataJsonObject.toString(), ReceivedInvitedMessage.class);
                    EventBus.getDefault().post(receivedInvitedMessage);
                    break;
                case SocketConstant.EVENT_FREEZE:
                    FreezeErrMessage freezeErrMessage = gson.fromJson(dataJsonObject.toString(), FreezeErrMessage.class);
                    EventBus.getDefault().post(freezeErrMessage);
                    break;
                case SocketConstant.EVENT_SHOW_MSG:
                    ShowMsg mShowMsg = gson.fromJson(dataJsonObject.toString(), ShowMsg.class);
                    EventBus.getDefault().post(mShowMsg);
                    break;
                case SocketConstant.EVENT_BROAD_CAST_TEXT:
                    BroadCastText broadShowMsg = gson.fromJson(dataJsonObject.toString(), BroadCastText.class);
                    EventBus.getDefault().post(broadShowMsg);
                    break;

            }
        }

    }
}
