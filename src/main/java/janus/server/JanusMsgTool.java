/*
 * Builds the JSON requests a client sends to a Janus gateway and parses the gateway's replies into
 * callbacks on a CallBack. Most builders stamp a random 12-character transaction id on the message
 * and record it in mapRequest with a JanusRequestType. When a reply carrying that id reaches
 * parseJanusMsg, the entry is removed and the type decides how a success is handled. The session
 * id from the createSession reply is stored and written into every later request, so session
 * creation must succeed before other requests carry a real session. Publishers seen in video-room
 * events are kept per room in mapUsers until they leave, the room is destroyed or clearSessionData
 * runs.
 */
package janus.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class JanusMsgTool {

    /**
     * Kind of request a transaction was sent for; it is the value stored in mapRequest and is
     * handed back through onRequestError, so the gateway's reply can be tied to what was asked.
     */
    public enum JanusRequestType {
        createSession, heartBeat, attachVideoPlugin, attachStreamPlugin, createRoom,
        joinRoom, configureRoom, feedUser, sendSDP, sendCandidate, unPublish,
        leaveRoom, destroyRoom, hangup, watchStream, destroySession
    }

    /**
     * Shared keys for the message body and its request name, plus the publishers array read from
     * video-room events.
     */
    public final static String BODY = "body";
    public final static String REQUEST = "request";
    public static final String MESSAGE = "message";
    public final static String PUBLISHERS = "publishers";

    /**
     * Values written into and compared against the top-level janus field of gateway messages.
     */
    public enum JanusMessageType {
        create, message, trickle, detach, destroy, keepalive, attach, createroom,
        event, error, ack, success, webrtcup, hangup, detached, media;

        /**
         * Returns the bare constant name, so each value turns into the exact lowercase text the
         * janus field uses.
         */
        public String toString() {
            return name();
        }

        /**
         * Exact, case-sensitive match against the constant name, so "Error" does not match error.
         */
        public boolean EqualsString(String type) {
            return toString().equals(type);
        }

        /**
         * Lowercases before lookup, so "EVENT" maps to event; a name with no matching constant
         * makes Enum.valueOf throw IllegalArgumentException.
         */
        public static JanusMessageType fromString(String string) {
            return Enum.valueOf(JanusMessageType.class, string.toLowerCase());
        }
    }

    /**
     * Janus插件名称
     **/
    public final static String VideoPlugin = "janus.plugin.videoroom";
    /**
     * Plugin names compared in getAttachPluginData to choose the request type, and in
     * parseJanusMsg to route plugin events.
     */
    public final static String StreamPlugin = "janus.plugin.streaming";

    /**
     * Transaction id to request type for requests awaiting a reply; parseJanusMsg removes an entry
     * when its reply arrives, and entries whose reply never comes stay until clearSessionData.
     */
    private HashMap<String, JanusRequestType> mapRequest = new HashMap<String, JanusRequestType>();

    /**
     * key 房间id
     */
    private HashMap<Long, ArrayList<MeetingUser>> mapUsers = new HashMap<Long, ArrayList<MeetingUser>>();

    /**
     * One static generator shared by all instances supplies every transaction id.
     */
    private static final RandomString stringGenerator = new RandomString();

    /**
     * 会话id
     **/
    private long sessionID = 0;

    /**
     * Receives every parse result; parseJanusMsg calls it without a null check, so it must be
     * non-null before any message is parsed.
     */
    private CallBack mCallBack = null;

    /**
     * Produces random strings over a 62-character alphabet for use as transaction ids.
     */
    private static class RandomString {

        final String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

        final Random rnd;

        private RandomString() {
            this.rnd = new Random();
        }

        /**
         * Each character is chosen independently by rnd.nextInt(62), giving 62^12 possible ids at
         * length 12; length 0 yields an empty string.
         */
        public String randomString(Integer length) {
            StringBuilder sb = new StringBuilder(length);
            for (int i = 0; i < length; i++)
                sb.append(str.charAt(rnd.nextInt(str.length())));
            return sb.toString();
        }
    }

    /**
     * The callback is fixed here and used by parseJanusMsg for all results.
     */
    public JanusMsgTool(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * 创建janus session会话
     **/
    public JSONObject getCreateSession() {
        // Carries no session_id because no session exists yet; the id in the reply's data.id
        // becomes sessionID in parseJanusMsg.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.create);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            // Registering the type is what routes the success reply into the createSession branch
            // that stores the session id.
            mapRequest.put(transaction, JanusRequestType.createSession);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 挂断插件handle
     **/
    public JSONObject getHangupData(long handleID) {
        // Returns null when a JSONException occurs, so callers must check before sending.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.hangup);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("session_id", sessionID);
            obj.put("handle_id", handleID);
            mapRequest.put(transaction, JanusRequestType.hangup);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 消毁session
     **/
    public JSONObject getDestroySession() {
        // A success reply triggers onDestroySessionSuccess; sessionID itself is only reset by
        // clearSessionData.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.destroy);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("session_id", sessionID);
            mapRequest.put(transaction, JanusRequestType.destroySession);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 挂载插件
     */
    public JSONObject getAttachPluginData(String plugin) {
        // The plugin name decides which attach type is recorded; for any other name no entry is
        // stored, so its success reply finds a null type and the success switch is skipped.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.attach);
            obj.put("plugin", plugin);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("session_id", sessionID);
            // The two attach types send the returned handle id to different callbacks, which is
            // how the caller tells a video-room handle from a streaming handle.
            if (VideoPlugin.equals(plugin))
                mapRequest.put(transaction, JanusRequestType.attachVideoPlugin);
            else if (StreamPlugin.equals(plugin)) {
                mapRequest.put(transaction, JanusRequestType.attachStreamPlugin);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 观看直播
     */
    public JSONObject getWatchStreamData(StreamData streamData) {
        // Asks the streaming plugin to watch the stream with the given id on that stream's own
        // handle; the pin is added only when non-null.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.message);
            JSONObject body = new JSONObject();
            body.put(REQUEST, "watch");
            body.put("id", streamData.getStreamID());
            if (streamData.getStreamPin() != null)
                body.put("pin", streamData.getStreamPin());
            obj.put(BODY, body);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("session_id", sessionID);
            obj.put("handle_id", streamData.getHandle_ID());
            mapRequest.put(transaction, JanusRequestType.watchStream);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 停止接收直播
     */
    public JSONObject getStopWatchStreamData(long handleID) {
        // Not recorded in mapRequest, so its reply's transaction matches nothing and parseJanusMsg
        // sees a null request type.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.message);
            JSONObject body = new JSONObject();
            body.put(REQUEST, "stop");
            obj.put(BODY, body);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("session_id", sessionID);
            obj.put("handle_id", handleID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 获取保持链接心跳的json数据
     */
    public JSONObject getHeartBeatData() {
        // Keeps the session alive; the reply only removes the transaction entry, and an ack
        // reaches no callback.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.keepalive);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("session_id", sessionID);
            mapRequest.put(transaction, JanusRequestType.heartBeat);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 获取加入房间的json数据
     */
    public JSONObject getJoinRoomData(String display, String pin, long roomID, long handleID) {
        // Joins as a publisher; a null pin leaves the key out. The result arrives as a videoroom
        // "joined" event, handled in parseJanusMsg, which also records the room's current
        // publishers.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.message);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            JSONObject body = new JSONObject();
            body.put("request", "join");
            body.put("room", roomID);
            if (pin != null)
                body.put("pin", pin);
            body.put("ptype", "publisher");
            body.put("display", display);
            obj.put("body", body);
            obj.put("handle_id", handleID);
            obj.put("session_id", sessionID);
            mapRequest.put(transaction, JanusRequestType.joinRoom);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * Asks the video room to forward a publisher's media over RTP; ports, payload types and target
     * host are fixed values, not parameters, and no transaction entry is recorded.
     */
    public JSONObject getRtpFowardData(long publisher_id, long roomID, long handleID) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.message);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            JSONObject body = new JSONObject();
            body.put(REQUEST, "rtp_forward");
            body.put("room", roomID);
            body.put("publisher_id", publisher_id);
            body.put("audio_port", 5002);
            body.put("video_port", 5004);
            body.put("audiopt", 111);
            body.put("videopt", 100);
            body.put("host", "192.168.99.153");
            obj.put(BODY, body);
            obj.put("handle_id", handleID);
            obj.put("session_id", sessionID);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 以订阅者身份加入房间，监听指定feed
     */
    public JSONObject getFeedIdJoinRoomData(long roomID, long handleID, long feedid, boolean audio, boolean video, String pin, String subscriber_display) {
        // Joins as a subscriber to one feed with data channels off. org.json's put with a null
        // value removes the key, so a null pin or display is simply omitted. The reply is an
        // "attached" event whose jsep offer goes to onLisenUserSuccess.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.message);
            JSONObject body = new JSONObject();
            body.put("request", "join");
            body.put("pin", pin);
            body.put("room", roomID);
            body.put("ptype", "subscriber");
            body.put("subscriber_display", subscriber_display);
            body.put("audio", audio);
            body.put("video", video);
            body.put("data", false);
            body.put("feed", feedid);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("handle_id", handleID);
            obj.put("session_id", sessionID);
            obj.put(BODY, body);
            mapRequest.put(transaction, JanusRequestType.feedUser);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 配置房间
     */
    public JSONObject getConfigureRoom(boolean isSendVideo, boolean isSendAudio, SessionDescription sdp, long handleID, boolean update) {
        // Sets whether audio and video are sent; the jsep part is added only when sdp is non-null,
        // so the flags can be changed without sending a new description.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.message);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            obj.put("session_id", sessionID);
            obj.put("handle_id", handleID);
            JSONObject body = new JSONObject();
            body.put(REQUEST, "configure");
            body.put("video", isSendVideo);
            body.put("audio", isSendAudio);
            body.put("data", false);

            obj.put("body", body);
            if (sdp != null) {
                JSONObject jsep = new JSONObject();
                jsep.put("sdp", sdp.description);
                jsep.put("type", sdp.type.canonicalForm());
                obj.put("jsep", jsep);
            }
            mapRequest.put(transaction, JanusRequestType.configureRoom);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 发送协议sdp
     */
    public JSONObject getSendSdpData(long handleID, SessionDescription sdp, boolean isSendVideo, boolean isSendAudio, long roomid, boolean update) {
        // sdp is dereferenced at once and must be non-null.
        JSONObject obj = new JSONObject();
        try {
            JSONObject jsep = new JSONObject();
            jsep.put("sdp", sdp.description);
            jsep.put("type", sdp.type.canonicalForm());
            jsep.put("update", update);
            obj.put("janus", JanusMessageType.message);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            JSONObject body = new JSONObject();
            // An answer means this handle is a subscriber replying to the gateway's offer, so it
            // sends "start" for the room; any other type is a publisher offer sent as "configure"
            // with the media flags.
            if ("answer".equals(sdp.type.canonicalForm())) {
                body.put(REQUEST, "start");
                body.put("room", roomid);
            } else {
                body.put(REQUEST, "configure");
                body.put("audio", isSendAudio);
                body.put("video", isSendVideo);
                // Example: update=true with isSendVideo=true puts restart:true and no update key;
                // update=true with isSendVideo=false, or update=false, puts update with that value
                // instead.
                if (update && isSendVideo) {//ICE Restart only allowed in combination with renegotiations
                    body.put("restart", true);
                } else {
                    body.put("update", update);
                }
            }
            obj.put(BODY, body);
            obj.put("jsep", jsep);
            obj.put("handle_id", handleID);
            obj.put("session_id", sessionID);
            mapRequest.put(transaction, JanusRequestType.sendSDP);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 发送房间sdp candidate
     */
    public JSONObject getSendCandidate(long handleID, IceCandidate candidate) {
        // A null candidate sends {"completed":true}, telling the gateway that local candidate
        // gathering has finished; otherwise the three candidate fields are copied.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.trickle);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            JSONObject cand = new JSONObject();
            if (candidate == null) {
                cand.put("completed", true);
            } else {
                cand.put("sdpMid", candidate.sdpMid);
                cand.put("candidate", candidate.sdp);
                cand.put("sdpMLineIndex", candidate.sdpMLineIndex);
            }
            obj.put("candidate", cand);
            obj.put("handle_id", handleID);
            obj.put("session_id", sessionID);
            mapRequest.put(transaction, JanusRequestType.sendCandidate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * 取消视频发布
     */
    public JSONObject getUnpublishData(long handleID) {
        // Stops publishing on the handle; the gateway answers with an event whose unpublished
        // value parseJanusMsg handles.
        JSONObject obj = new JSONObject();
        try {
            obj.put("janus", JanusMessageType.message);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            JSONObject body = new JSONObject();
            body.put(REQUEST, "unpublish");
            obj.put(BODY, body);
            obj.put("handle_id", handleID);
            obj.put("session_id", sessionID);
            mapRequest.put(transaction, JanusRequestType.unPublish);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 消毁房间
     */
    public JSONObject getReleaseRoomData(long roomid, long handleID) {
        // Destroys the room; the "destroyed" event that follows triggers onRoomDestroyed and drops
        // the room from mapUsers.
        JSONObject obj = new JSONObject();
        try {
            /** 消息数据*/
            obj.put("janus", JanusMessageType.message);
            String transaction = stringGenerator.randomString(12);
            obj.put("transaction", transaction);
            JSONObject body = new JSONObject();
            body.put(REQUEST, "destroy");
            body.put("room", roomid);
            obj.put(BODY, body);
            obj.put("handle_id", handleID);
            obj.put("session_id", sessionID);
            mapRequest.put(transaction, JanusRequestType.destroyRoom);
        } catch (JSONException e) {
            obj = null;
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * 解析消息数据，并且触发接收webrtc后台服务器数据事件
     */
    public void parseJanusMsg(String message) throws TimeOutException {
        // Order matters: the transaction entry is consumed first, then any jsep is forwarded, then
        // the janus value chooses one branch. A JSONException at any step ends parsing with
        // onJsonParseError, but callbacks already made, such as onReceivedSdp, are not undone.
        WebrtcLogUtil.logI("receiveMsg:" + message);
        try {
            JSONObject jsonMsg = new JSONObject(message);
            String janus = jsonMsg.getString("janus");
            JanusRequestType msgRequestType = null;
            // Messages without a sender report 0 to callbacks that use this value.
            long sender = 0;
            if (jsonMsg.has("sender")) {
                sender = jsonMsg.getLong("sender");
            }
            if (jsonMsg.has("transaction")) {
                String transcation = jsonMsg.getString("transaction");
                // Removing rather than reading means each transaction is matched once; a second
                // message with the same id yields a null type.
                msgRequestType = mapRequest.remove(transcation);
            }
            // Any message carrying jsep reaches onReceivedSdp before the type dispatch, so an
            // "attached" event with an offer hits both this and onLisenUserSuccess.
            if (jsonMsg.has("jsep")) {
                JSONObject jsep = jsonMsg.getJSONObject("jsep");
                mCallBack.onReceivedSdp(sender, jsep);
            }
            // A timeout is raised as an exception only when it answers a pending request;
            // otherwise it falls through to the other checks.
            if ("timeout".equals(janus) && msgRequestType != null) {//超时
                throw new TimeOutException();
            } else if (JanusMessageType.error.EqualsString(janus)) {
                // The request type passed on may be null when the error has no transaction or an
                // unknown one.
                JSONObject error = jsonMsg.getJSONObject("error");
                int errorCode = error.getInt("code");
                mCallBack.onRequestError(sender, msgRequestType, errorCode);
            } else if (JanusMessageType.success.EqualsString(janus) && msgRequestType != null) {
                switch (msgRequestType) {
                    case createSession:
                        if (jsonMsg.has("data")) {
                            // From here on every builder writes this id as session_id.
                            sessionID = jsonMsg.getJSONObject("data").getLong("id");
                            mCallBack.onCreateSessionSuccess();
                        }
                        break;
                    case attachVideoPlugin:
                        if (jsonMsg.has("data")) {
                            long handleID = jsonMsg.getJSONObject("data").getLong("id");
                            mCallBack.onAttachVideoPluginSuccess(handleID);
                        }
                        break;
                    case attachStreamPlugin:
                        if (jsonMsg.has("data")) {
                            long handleID = jsonMsg.getJSONObject("data").getLong("id");
                            mCallBack.onAttachStreamPluginSuccess(handleID);
                        }
                        break;
                    // A videoroom value of "event" means creation failed and carries error_code;
                    // "created" carries the new room id.
                    case createRoom:
                        if (jsonMsg.has("plugindata")) {
                            JSONObject pluginJson = jsonMsg.getJSONObject("plugindata").getJSONObject("data");
                            if (pluginJson.has("videoroom")) {
                                String whatStr = pluginJson.getString("videoroom");
                                if ("event".equals(whatStr)) {//创建失败
                                    mCallBack.onCreateRoomFail(jsonMsg.getLong("sender"), pluginJson.getInt("error_code"));
                                } else if ("created".equals(whatStr)) {//创建成功
                                    mCallBack.onCreateRoomSucces(jsonMsg.getLong("sender"), pluginJson.getLong("room"));
                                }
                            }
                        }
                        break;
                    case destroySession:
                        mCallBack.onDestroySessionSuccess();
                        break;
                }
            } else if (JanusMessageType.media.EqualsString(janus)) {
                // Media state is reported as 1 for audio and 2 for video; other type values are
                // ignored.
                String media = jsonMsg.getString("type");
                if ("audio".equals(media)) {
                    mCallBack.onGetMediaState(jsonMsg.getLong("sender"), 1, jsonMsg.getBoolean("receiving"));
                } else if ("video".equals(media)) {
                    mCallBack.onGetMediaState(jsonMsg.getLong("sender"), 2, jsonMsg.getBoolean("receiving"));
                }
            } else if ("slowlink".equals(janus)) {
                mCallBack.onSlowLink(jsonMsg.getBoolean("uplink"), jsonMsg.getInt("nacks"));
            } else if (JanusMessageType.event.EqualsString(janus)) {
                // The plugin name inside plugindata decides whether the video-room or the
                // streaming handling applies.
                String plugin = jsonMsg.getJSONObject("plugindata").getString("plugin");
                JSONObject pluginJson = jsonMsg.getJSONObject("plugindata").getJSONObject("data");
                if (VideoPlugin.equals(plugin)) {
                    String pluginWhat = pluginJson.getString("videoroom");
                    // error_code is checked before the videoroom kind, so any video-room event
                    // carrying an error is reported as an error whatever its kind.
                    if (pluginJson.has("error_code")) {
                        mCallBack.onRequestError(jsonMsg.getLong("sender"), msgRequestType, pluginJson.getInt("error_code"));
                    } else if ("joined".equals(pluginWhat)) {//加入房间成功
                        WebrtcLogUtil.logI("join room success");
                        long roomid = pluginJson.getLong("room");
                        MeetingUser[] users = null;
                        if (pluginJson.has("publishers")) {//获取到该房间已经发布视频的用户id列表
                            JSONArray array = pluginJson.getJSONArray("publishers");
                            if (array.length() > 0) {
                                users = new MeetingUser[array.length()];
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject user = array.getJSONObject(i);
                                    users[i] = new MeetingUser();
                                    users[i].setUid(user.getLong("id"));
                                    users[i].setMid(roomid);
                                    users[i].setDisplay(user.getString("display"));
                                    this.addUser(roomid, users[i]);
                                }
                            }
                        }
                        mCallBack.onJoinRoomSuccess(jsonMsg.getLong("sender"), pluginJson.getLong("room"), pluginJson.getLong("id"), users);
                    } else if ("attached".equals(pluginWhat)) {//监听某个用户
                        MeetingUser user = new MeetingUser();
                        user.setUid(pluginJson.getLong("id"));
                        user.setDisplay(pluginJson.getString("display"));
                        user.setMid(pluginJson.getLong("room"));
                        user.setHandle_id(jsonMsg.getLong("sender"));
                        mCallBack.onLisenUserSuccess(jsonMsg.getLong("sender"), user, jsonMsg.has("jsep") ? jsonMsg.getJSONObject("jsep") : null);
                    } else if ("event".equals(pluginWhat)) {
                        // Newly announced publishers are appended to the room's list, and
                        // onUserJoin fires only for a non-empty array.
                        if (pluginJson.has(PUBLISHERS)) {//有新房间用户继续发布视频
                            long roomid = pluginJson.getLong("room");
                            JSONArray users = pluginJson.getJSONArray(PUBLISHERS);
                            if (users.length() > 0) {
                                MeetingUser[] meetingUserArray = new MeetingUser[users.length()];
                                for (int i = 0; i < users.length(); i++) {
                                    MeetingUser meetingUser = new MeetingUser();
                                    JSONObject objUser = users.getJSONObject(i);
                                    meetingUser.setUid(objUser.getLong("id"));
                                    meetingUser.setMid(roomid);
                                    meetingUser.setDisplay(objUser.getString("display"));
                                    meetingUserArray[i] = meetingUser;
                                    this.addUser(roomid, meetingUser);
                                }
                                mCallBack.onUserJoin(meetingUserArray);
                            }
                        } else if (pluginJson.has("configured")) {//房间配置成功
                            // Only a configured value equal to "ok" counts as success; other
                            // values produce no callback.
                            if (pluginJson.get("configured").equals("ok")) {
                                mCallBack.onConfigureSuccess();
                            }
                        } else if (pluginJson.has("leaving") || pluginJson.has("kicked") || pluginJson.has("unpublished")) {//用户离开
                            // Reason codes passed to onUserLeaved: 1 left, 2 kicked, 3 stopped
                            // publishing.
                            final int LEAVE = 1, KICKED = 2, UNPUBLISH = 3;
                            int what;
                            if (pluginJson.has("leaving")) {//主动离开
                                what = LEAVE;
                            } else if (pluginJson.has("kicked")) {//被踢出房间
                                what = KICKED;
                            } else {
                                what = UNPUBLISH;
                            }
                            long uid;
                            if (what == LEAVE) {
                                uid = pluginJson.getLong("leaving");
                            } else if (what == KICKED) {
                                uid = pluginJson.getLong("kicked");
                            } else {// 被动，unpublish
                                // A string value rather than a numeric id reports that this
                                // handle's own publishing stopped, so the callback gets the room
                                // and sender and mapUsers is left as it is.
                                if (pluginJson.get("unpublished") instanceof String) {//结束监听该用户
                                    mCallBack.onUnPublishSuccess(pluginJson.getLong("room"), sender);
                                    return;
                                } else {
                                    uid = pluginJson.getLong("unpublished");
                                }
                            }
                            // Only the first user with a matching id is removed and reported;
                            // returning right after the removal keeps the iterator from being used
                            // on the changed list. An id not in the list produces no callback.
                            long mid = pluginJson.getLong("room");
                            if (mapUsers.containsKey(mid)) {
                                ArrayList<MeetingUser> listUser = mapUsers.get(mid);
                                Iterator<MeetingUser> iterator = listUser.iterator();
                                MeetingUser user;
                                while (iterator.hasNext()) {
                                    user = iterator.next();
                                    if (user.getUid() == uid) {
                                        listUser.remove(user);/** 移走人*/
                                        mCallBack.onUserLeaved(what, mid, user.getHandle_id(), user);/** 触发监听者监听到有人离开房间*/
                                        return;
                                    }
                                }
                            }
                        }
                    } else if ("destroyed".equals(pluginWhat)) {
                        // The callback runs before the room's user list is dropped.
                        mCallBack.onRoomDestroyed(pluginJson.getLong("room"));
                        mapUsers.remove(pluginJson.getLong("room"));
                    }
                } else if (StreamPlugin.equals(plugin)) {
                    String pluginWhat = pluginJson.getString("streaming");
                    if ("event".equals(pluginWhat) && pluginJson.has("result")) {
                        JSONObject resultData = pluginJson.getJSONObject("result");
                        if (resultData.has("status")) {
                            String status = resultData.getString("status");
                            mCallBack.onStreamStatusUpdate(sender, status);//"starting" "started"
                        }
                    }
                }
            } else if (JanusMessageType.hangup.EqualsString(janus)) {
                // The gateway reports a hangup for the sender handle.
                mCallBack.onHangup(sender);
            } else if (JanusMessageType.ack.EqualsString(janus)) {
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mCallBack.onJsonParseError();
        }
    }


    /**
     * Creates the room's list on first use; duplicates are not checked, so a user announced twice
     * is stored twice.
     */
    private void addUser(long mid, MeetingUser user) {
        if (!mapUsers.containsKey(mid)) {
            mapUsers.put(mid, new ArrayList<MeetingUser>());
        }
        mapUsers.get(mid).add(user);
    }

    //清除
    public void clearSessionData() {
        // Forgets users, pending transactions and the session id, so late replies get a null
        // request type and later requests carry session_id 0 until a new session is created.
        mapUsers.clear();
        mapRequest.clear();
        sessionID = 0;
    }

    /**
     * Every method is called synchronously from parseJanusMsg on the caller's thread.
     */
    public interface CallBack {

        /**
         * 创建流播放器会话成功
         */
        void onAttachStreamPluginSuccess(long handleId);

        /**
         * 创建视频房间会话插件成功
         */
        void onAttachVideoPluginSuccess(long handleId);

        /**
         * 直播状态反馈
         *
         * @param sender
         * @param status "starting" "started" "stopping" "stopped"
         */
        void onStreamStatusUpdate(long sender, String status);

        /**
         * 创建会话成功
         */
        void onCreateSessionSuccess();

        /**
         * 请求错误
         */
        void onRequestError(long sender, JanusRequestType requestType, int errorCode);

        /**
         * audio_video is 1 for audio and 2 for video; receiving is the gateway's flag for whether
         * that media is arriving.
         */
        void onGetMediaState(long sender, int audio_video, boolean receiving);

        void onJsonParseError();

        void onHangup(long sender);

        /**
         * uplink and nacks are copied straight from the slowlink message.
         */
        void onSlowLink(boolean uplink, int nacks);

        /**
         * Called for any parsed message that carries a jsep object, before the message type is
         * handled.
         */
        void onReceivedSdp(long sender, JSONObject jsep);

        /**
         * uid is the id the gateway assigned on joining; users is null when the room had no
         * publishers.
         */
        void onJoinRoomSuccess(long sender, long roomId, long uid, MeetingUser[] users);

        /**
         * 配置房间成功
         */
        void onConfigureSuccess();

        /**
         * 有人加入房间
         */
        void onUserJoin(MeetingUser[] joinedUsers);

        /**
         * 该用户离开房间（主动离开，被踢出，监听的人不发布了）
         */
        void onUserLeaved(int what, long sender, long uid, MeetingUser user);

        /**
         * 房间被摧毁
         */
        void onRoomDestroyed(long roomId);


        /**
         * 销毁会话成功
         */
        void onDestroySessionSuccess();

        /**
         * 开始监听某人的视频成功
         */
        void onLisenUserSuccess(long sender, MeetingUser user, JSONObject jsep);

        /**
         * 结束监听某人的视频成功
         */
        void onUnPublishSuccess(long mid, long uid);

        /**
         * 创建房间成功
         */
        void onCreateRoomSucces(long sender, long roomid);

        /**
         * 创建房间失败
         */
        void onCreateRoomFail(long sender, int errcode);

    }


}
