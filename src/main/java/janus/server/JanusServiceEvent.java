/*
 * Builds the org.json event objects that report service, room, stream and media happenings, and
 * holds the integer codes those objects carry. Each static builder creates a fresh JSONObject and
 * writes an "event" id from the 1xx or 2xx constants. It then writes a "code", which is a fixed
 * constant, a literal 1 or a caller-supplied value, and adds the fields particular to that event.
 * Any JSONException is caught and printed, and the object is still returned with whatever keys
 * were written before the failure, so callers never receive the exception. The builders share no
 * state.
 */
package janus.server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JanusServiceEvent {

    //-----------------------------内部直接处理的错误代码----------------------------------//
    public static final int CAMERA = 1;
    public static final int AUDIO = 2;

    /**
     * Event id for stream status updates; the four values below are what
     * getStreamStatusUpdateEvent writes under "status", in the order preparing, starting, started,
     * stopped.
     */
    public static final int STREAM_STATUS_EVENT = 106;
    public static final int STREAM_PREPARING = 1;
    public static final int STREAM_STARTING = 2;
    public static final int STREAM_STARTED = 3;
    public static final int STREAM_STOPPED = 4;

    //本地服务链接成功
    public static final int SERVICE_CONNECT_EVENT = 100;

    /**
     * Room lifecycle event ids: 101 is written by getCreateRoomEvent, 102 by getUserJoinedEvent,
     * 103 by getJoinEvent, 104 by getUserLeaveEvent and 105 by getRoomDestroyedEvent.
     */
    public static final int CREATE_ROOM_EVENT = 101;

    public static final int USER_JOINED_EVENT = 102;

    public static final int JOIN_ROOM_EVENT = 103;
    public static final int USER_LEAVED_ROOM_EVENT = 104;

    public static final int ROOM_DESTROYED_EVENT = 105;




    /**
     * Device and media event ids: 201 is written by getOpenLightEvent, 202 by
     * getSwitchCameraEvent, 203 by getMediaUpdateEvent, 204 by getCaptureVideoEvent, 205 by
     * getMediaEvent, 207 by getNetWorkSlowEvent and 208 by getMediaSendErrorEvent.
     */
    public static final int CAMERA_OPEN_LIGHT_EVENT = 201;
    public static final int SWITCH_CAMERA_EVENT = 202;
    public static final int MEDIA_UPDATE_EVENT = 203;
    public static final int CAPTURE_VIDEO_EVENT = 204;
    public static final int MEDIA_EVENT = 205;

    public static final int NETWORK_SPEED_EVENT = 206;

    public static final int NETWORK_SLOW_EVENT = 207;

    public static final int MEDIA_SEND_ERROR_EVENT = 208;

    //*******************************各种需要提示信息的错误代码*************************************//
    public static final int SUCCESS_CODE = 0;
    /**
     * Codes 1001 to 1003 lie outside every 4xx range below, so they never share a value with a
     * request or room error; getUnableToConnectEvent writes 1001.
     */
    public static final int CONNECT_ERROR_CODE = 1001;
    public static final int LIGHT_OPEN_ERROR_CODE = 1002;

    public static final int SWITCH_CAMERA_ERROR_CODE = 1003;

//-----------------------------------------Janus请求错误代码-------------------------------------//

    public static final int TRANSPORT_ERROR = 450;  //传输错误
    public static final int MISS_PARAMS_ERROR = 452;  //缺少参数

    public static final int UNSUPPORT_REQUEST = 453;  //不支持的请求

    public static final int INVALID_JSON = 454; //无效JSON

    public static final int INVALID_JSON_OBJECT = 455; //无效JSON 对象

    public static final int MISS_MANDATORY = 456; //缺少必要参数

    public static final int INVALID_PATH = 457;  //无效路径

    public static final int NOT_EXIST_SESSION = 458; //不存在session

    public static final int NOT_EXIST_HANDLE = 459; //不存在的handle

    public static final int NOT_EXIST_PLUGIN = 460; //不存在的插件

    public static final int CREATE_HANDLE_ERROR = 461; //创建handle失败


    public static final int SEND_MSG_PLUGIN_ERROR = 462; //发送插件消息失败

    public static final int SEPARATE_PLUGIN_ERROR = 463; //插件内部错误

    public static final int NOT_SUPPORT_SDP_TYPE = 464; //不支持的sdp类型

    public static final int INVALID_SDP = 465; //无效的sdp


    public static final int INVALID_CANDIDATE = 466; //无效的candidate


    public static final int INVALID_PARAMS = 467; //无效的参数


    public static final int SESSION_IS_USED = 468; //session已经在使用中


    public static final int INVALID_SDP_REQUEST = 469; //不处理的sdp类型


    public static final int TOKEN_NOT_EXIST = 470; //token不存在


    //************************************数据内容错误********************************************//
    public static final int MSG_EMPTY_ERROR = 421;  //空消息
    public static final int INVALID_JSON_DATA = 422; //无效 的JSON数据

    public static final int INVALID_REQUEST_INROOM = 423; //在房间里的无效请求


    public static final int NOT_JOINROOM = 424; //不在房间里
    public static final int HAS_JOINED_ROOM = 425; //已经在房间里

    public static final int ROOM_NOT_EXIST = 426; //房间不存在

    public static final int ROOM_EXIST = 427; //房间存在

    public static final int FEED_ID_NOT_EXIST = 428; //feed不存在

    public static final int MISS_ELEMENT = 429; //缺少必要元素

    public static final int INVALIB_ELEMENT = 430; //无效的元素

    public static final int INVALIB_SDP_TYPE = 431; //无效的sdp类型

    public static final int MAX_PUBLISHERS = 432; //房间最大发布者


    public static final int AUTH_FAIL = 433; //登录验证失败

    public static final int HAS_PUBLISHED = 434; //已经在发布者列表


    public static final int NOT_PUBLISH = 435; //不是发布者

    public static final int USER_ID_NOT_EXIST = 436; //用户ID不存在


    public static final int INVALIB_SDP = 437; //无效的sdp

    /**
     * 403 and 405 lie apart from the 421 to 437 and 450 to 470 ranges, as do 490 and 499, so no
     * error code in the class repeats another's value.
     */
    public static final int AUTH_ERROR = 403;

    public static final int ATTACHPLUGIN_AUTH_ERROR = 405;


    public static final int ROOM_UNKNOW_ERROR = 499;


    //*****************************************内部错误*********************************************//

    public static final int UNKNOW_ERROR = 490;


    /**
     * Pairs event 100 with SUCCESS_CODE; getUnableToConnectEvent sends the same event id with
     * 1001, so a receiver tells the two apart by "code" alone.
     */
    public static JSONObject getServiceConnectSuccessEvent() {
        JSONObject jsonEvent = new JSONObject();

        try {
            jsonEvent.put("event", SERVICE_CONNECT_EVENT);
            jsonEvent.put("code", SUCCESS_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    public static JSONObject getUnableToConnectEvent() {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", SERVICE_CONNECT_EVENT);
            jsonEvent.put("code", CONNECT_ERROR_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    /**
     * The room id goes in as a long under "room", and the code is passed through unchecked, so
     * success and failure outcomes share this builder.
     */
    public static JSONObject getCreateRoomEvent(long roomid, int code) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", CREATE_ROOM_EVENT);
            jsonEvent.put("room", roomid);
            jsonEvent.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    public static JSONObject getRoomDestroyedEvent(long roomid) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", ROOM_DESTROYED_EVENT);
            jsonEvent.put("room", roomid);
            jsonEvent.put("code", SUCCESS_CODE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    /**
     * Maps the textual status to 1 to 4, e.g. "started" yields status 3. Matching is exact and
     * case-sensitive; any other string, null included, leaves "status" out while "code" is still
     * 0.
     */
    public static JSONObject getStreamStatusUpdateEvent(long streamid, String staus) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", STREAM_STATUS_EVENT);
            jsonEvent.put("stream", streamid);
            if ("preparing".equals(staus)) {
                jsonEvent.put("status", STREAM_PREPARING);
            } else if ("starting".equals(staus)) {
                jsonEvent.put("status", STREAM_STARTING);
            } else if ("started".equals(staus)) {
                jsonEvent.put("status", STREAM_STARTED);
            } else if ("stopped".equals(staus)) {
                jsonEvent.put("status", STREAM_STOPPED);
            }
            jsonEvent.put("code", SUCCESS_CODE);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    /**
     * Same shape as getCreateRoomEvent, but with event id 103.
     */
    public static JSONObject getJoinEvent(long roomid, int code) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", JOIN_ROOM_EVENT);
            jsonEvent.put("room", roomid);
            jsonEvent.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    public static JSONObject getUserJoinedEvent(MeetingUser[] users) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", USER_JOINED_EVENT);
            jsonEvent.put("code", SUCCESS_CODE);
            JSONArray meetingUser = new JSONArray();
            // Each user becomes a {uid, display} entry in array order, and "room" takes the mid of
            // the last user. With an empty array "room" stays 0, and a null array or element
            // throws NullPointerException, which is not caught here.
            long mid = 0;
            for (int i = 0; i < users.length; i++) {
                JSONObject user = new JSONObject();
                user.put("uid", users[i].getUid());
                user.put("display", users[i].getDisplay());
                meetingUser.put(user);
                mid = users[i].getMid();
            }
            jsonEvent.put("users", meetingUser);
            jsonEvent.put("room", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    /**
     * Unlike the joined event, the room id is passed in rather than read from the user, and a
     * single "user" object is written instead of a "users" array.
     */
    public static JSONObject getUserLeaveEvent(long mid, MeetingUser mUser) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", USER_LEAVED_ROOM_EVENT);
            jsonEvent.put("code", SUCCESS_CODE);
            JSONObject user = new JSONObject();
            user.put("uid", mUser.getUid());
            user.put("display", mUser.getDisplay());
            jsonEvent.put("user", user);
            jsonEvent.put("room", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonEvent;
    }

    public static JSONObject getOpenLightEvent(int code) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", CAMERA_OPEN_LIGHT_EVENT);
            jsonEvent.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonEvent;
    }

    /**
     * media and open are copied as given, with open written as a JSON boolean, and display
     * identifies the affected user.
     */
    public static JSONObject getMediaUpdateEvent(String display, int media, boolean open) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", MEDIA_UPDATE_EVENT);
            jsonEvent.put("code", SUCCESS_CODE);
            jsonEvent.put("display", display);
            jsonEvent.put("media", media);
            jsonEvent.put("open", open);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonEvent;
    }

    /**
     * The code is the literal 1 rather than SUCCESS_CODE; uplink and nacks are written as given.
     */
    public static JSONObject getNetWorkSlowEvent(boolean uplink, int nacks) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", NETWORK_SLOW_EVENT);
            jsonEvent.put("code", 1);
            jsonEvent.put("uplink", uplink);
            jsonEvent.put("nacks", nacks);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }


    /**
     * Takes no arguments: "code" and "type" are both fixed at 1.
     */
    public static JSONObject getMediaSendErrorEvent() {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", MEDIA_SEND_ERROR_EVENT);
            jsonEvent.put("code", 1);
            jsonEvent.put("type", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonEvent;
    }

    public static JSONObject getSwitchCameraEvent(int code) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", SWITCH_CAMERA_EVENT);
            jsonEvent.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonEvent;
    }

    /**
     * The "path" key appears only when path is non-null, so a receiver must treat it as optional.
     */
    public static JSONObject getCaptureVideoEvent(int code , String path) {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", CAPTURE_VIDEO_EVENT);
            jsonEvent.put("code", code);
            if(path != null){
                jsonEvent.put("path",path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonEvent;
    }

    /**
     * Carries only event id 205 and the given code.
     */
    public static JSONObject getMediaEvent(int code )
    {
        JSONObject jsonEvent = new JSONObject();
        try {
            jsonEvent.put("event", MEDIA_EVENT);
            jsonEvent.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonEvent;
    }




}
