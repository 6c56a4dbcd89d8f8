/*
 * Runs a dedicated message-loop thread that owns one JanusWebSocketClient and funnels every
 * outgoing request through a single Handler. The public request methods pack their arguments into
 * a Bundle and post a Message tagged with one of the int codes. handleMessage, on this thread's
 * Looper, turns that Bundle into text with PackageSendDataClient and writes it to the socket.
 * Incoming text goes to WebSocketReceiveData, and closes end in onClosed, which resets the shared
 * static flags and posts a SocketDisconnectMessage on EventBus. mHandler exists only after run()
 * has started, so start() must come before any other call.
 */
package nbd.network.websocket;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import janus.server.JanusWebSocketClient;

import nbd.bean.CallType;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.exception.OtherLoginException;
import nbd.exception.SocketConnectException;
import nbd.exception.TokenInvalidException;
import nbd.framework.R;
import nbd.log.UtilLog;
import nbd.message.OtherLoginMessage;
import nbd.message.SocketDisconnectMessage;
import nbd.network.UtilLogSave;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class WebSocketSendClient extends Thread {

    public String TAG = WebSocketSendClient.class.getSimpleName();


    /**
     * Each code is a Message.what value that handleMessage's switch routes to one
     * PackageSendDataClient builder, so the values must stay distinct.
     */
    public static final int connect_request = 0;
    public static final int heartbeat_request = 1;
    public static final int call_request = 2;
    public static final int cancel_call_request = 3;
    public static final int call_response = 4;
    public static final int send_msg = 5;
    public static final int leave_room = 6;
    public static final int close_connection = 7;
    public static final int invite_request = 8;
    public static final int invite_response = 9;
    public static final int listen_response = 10;

    /**
     * Replaced by every connectServer call; sendServerText and disconnect dereference it without a
     * null check.
     */
    private JanusWebSocketClient client = null;
    /**
     * Created inside run() after Looper.prepare(), so it is bound to this thread's Looper and is
     * null until the thread has started.
     */
    private Handler mHandler = null;

    /**
     * Both flags are static, so they are shared by every instance. isConnectSocketServer gates
     * sending and heartbeats, and isConnecting blocks overlapping connect requests until onClosed
     * clears it.
     */
    public static boolean isConnectSocketServer = false;
    public static boolean isConnecting = false;

    @Override
    public void run() {
        super.run();
        // The no-argument Handler constructor uses the current thread's Looper, so prepare() must
        // run first or creating mHandler fails.
        Looper.prepare();
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                Bundle data = msg.getData();

                switch (msg.what) {
                    case connect_request:
                        // A connect request that arrives while another attempt is in progress, or
                        // one with a null url, is dropped without any callback.
                        if (!isConnecting) {
                            String url = data.getString("url");
                            if(url != null){
                                // The previous socket is closed before a new client replaces it,
                                // so the old connection cannot keep delivering frames.
                                if (isConnectSocketServer) {
                                    if (client != null) {
                                        client.close(SocketDisconnectMessage.LOCAL_CLOSE);
                                    }
                                }

                                // Only the first connect registers this handler with
                                // WebSocketReceiveData; later connects leave that registration as
                                // it is.
                                if (WebSocketReceiveData.handler == null) {
                                    WebSocketReceiveData.handler = this;
                                }

                                // Set before connectServer, so connect requests queued behind this
                                // one see true and are skipped. In this class only onClosed resets
                                // it.
                                isConnecting = true;
                                connectServer(url);
                            }

                        }
                        break;
                    case heartbeat_request:
                        String queryStateList = PackageSendDataClient.queryStateList();
                        sendServerText(queryStateList);
                        break;
                    case call_request:
                        // Every send case follows the same path: the Bundle from the public method
                        // is turned into text, then sendServerText drops it if the socket is not
                        // marked connected. Queued requests are not retried later.
                        String callRequest = PackageSendDataClient.callRequest(msg.getData());
                        sendServerText(callRequest);
                        break;
                    case cancel_call_request:
                        String cancelCall = PackageSendDataClient.cancelCall(msg.getData());
                        sendServerText(cancelCall);
                        break;
                    case call_response:
                        String callResponse = PackageSendDataClient.callResponse(msg.getData());
                        sendServerText(callResponse);
                        break;
                    case send_msg:
                        String sendMsg = PackageSendDataClient.sendMsg(msg.getData());
                        sendServerText(sendMsg);
                        break;
                    case leave_room:
                        String leaveRoom = PackageSendDataClient.leaveRoom(msg.getData());
                        sendServerText(leaveRoom);
                        break;
                    case close_connection:
                        String closeConnection = PackageSendDataClient.closeConnection();
                        sendServerText(closeConnection);
                        break;
                    case invite_request:
                        String inviteRequest = PackageSendDataClient.inviteRequest(msg.getData());
                        sendServerText(inviteRequest);
                        break;
                    case invite_response:
                        String inviteResponse = PackageSendDataClient.inviteResponse(msg.getData());
                        sendServerText(inviteResponse);
                        break;
                    case listen_response:
                        String beListenResponse = PackageSendDataClient.beListenResponse(msg.getData());
                        sendServerText(beListenResponse);
                        break;
                    default:
                        break;
                }
            }
        };

        // Blocks for the life of the thread, dispatching queued Messages one at a time, so sends
        // never overlap.
        Looper.loop();
    }

    /**
     * 链接服务器
     */
    public void connect(String url) {
        // Only posts the request; the actual connection work runs later on this object's Looper
        // thread, not the caller's.
        Message msg = Message.obtain();
        msg.what = connect_request;
        Bundle data = new Bundle();
        data.putString("url",url);
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    /**
     * Normally reached from handleMessage, so the new client is created on the Looper thread.
     */
    public void connectServer(String url) {
        client = new JanusWebSocketClient(new JanusWebSocketClient.WebSocketClientCallBack() {

            @Override
            public void onConnected() {
            }

            @Override
            public void onMessage(String message) {

                try {
                    // The literal frame "success" triggers the online packet; every other frame
                    // goes to WebSocketReceiveData.parseSocketData.
                    if(message.equals("success")){
                        String packageOnline = PackageSendDataClient.packageOnline();
                        // "success" can arrive while connect() is still running on mHandler's thread,
                        // before the client counts as connected; sent from that thread it is not dropped.
                        mHandler.post(() -> client.send(packageOnline));
                    }else {
                        WebSocketReceiveData.parseSocketData(message);
                    }

                } catch (OtherLoginException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new OtherLoginMessage(e.getMessage()));
                } catch (SocketConnectException e) {
                    e.printStackTrace();
                } catch (TokenInvalidException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }




            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // The client reports who closed the socket as remote, while onClosed expects a
                // local-close flag, hence the negation: remote=false becomes isLocalClose=true.
                onClosed(code, reason, !remote);
            }
        });
        client.connect(url, 90000, null, null);
    }




    /**
     * Logs and saves the close details, clears both flags so a new connect_request is accepted,
     * then chooses the reason to post. If the network is down, net_error replaces any server
     * reason. If the network is up and the reason is empty, socket_connect_error is used.
     * Otherwise the server's text is kept, e.g. code 1006 with reason "" on a live network posts
     * socket_connect_error.
     */
    private void onClosed(int code, String reason, boolean isLocalClose) {
        UtilLog.e("websocket:" + "断开服务器：",
                "code = " + code + ";reason = " + reason + ";localClose =" + (isLocalClose ? "1" : "0"));

        UtilLogSave.saveStrToFile(UtilLogSave.getCurrentTime() +
                "---断开服务器code = " + code + ";reason = " + reason + ";isLocalClose =" + (isLocalClose ? "1" : "0"), null);

        isConnecting = false;
        isConnectSocketServer = false;
        if (!UtilNet.isConnectNetWork(AppData.context)) {
            reason = AppData.context.getString(R.string.net_error);
        } else {
            if (TextUtils.isEmpty(reason)) {
                reason = AppData.context.getString(R.string.socket_connect_error);
            }
        }
        SocketDisconnectMessage mSocketDisconnectMessage = new SocketDisconnectMessage(code, reason, isLocalClose);
        EventBus.getDefault().post(mSocketDisconnectMessage);

    }



    /**
     * 发送数据到服务器端
     */
    public void sendServerText(String data) {

        // When the flag is false the text is discarded and the caller gets no signal.
        if (isConnectSocketServer) {
            Log.i(TAG, "SendWebSocketData: 发送 --------------------------" + data);
            // Calls from handleMessage run on the Looper thread, but this method is public, so a
            // direct call sends on the caller's thread.
            client.send(data);
        }

    }

    public void cancelCallRequest(int uid, UserType userType) {
        Message msg = Message.obtain();
        msg.what = cancel_call_request;
        Bundle bundle = new Bundle();
        // These keys ("uid", "userType") reach PackageSendDataClient.cancelCall unchanged through
        // the Bundle.
        bundle.putInt("uid", uid); // 被呼叫的用户 id

        bundle.putSerializable("userType", userType); // 被呼叫的用户身份
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    public void listenerResponse(int lisenerId, int response) {
        Message msg = Message.obtain();
        msg.what = listen_response;
        Bundle bundle = new Bundle();
        bundle.putInt("response", response);
        // The key is spelled "lisener" and is passed as written to
        // PackageSendDataClient.beListenResponse.
        bundle.putInt("lisener", lisenerId);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * 通话请求
     *
     * @param uid       被呼叫对象用户id
     * @param userType  被呼叫对象身份
     * @param call_type 呼叫方式
     */
    public void callRequest(String uid, UserType userType, CallType call_type) {
        Message msg = Message.obtain();
        msg.what = call_request;
        Bundle bundle = new Bundle();
        // The callee id is stored as a String here, while cancelCallRequest and inviteRequest
        // store "uid" as an int.
        bundle.putString("uid", uid);
        bundle.putSerializable("userType", userType);
        bundle.putSerializable("callType", call_type);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    public void inviteRequest(int uid, UserType userType, String roomId) {

        Message msg = Message.obtain();
        msg.what = invite_request;
        Bundle bundle = new Bundle();
        // The invite carries the room id along with the callee id and type.
        bundle.putInt("uid", uid);
        bundle.putSerializable("userType", userType);
        bundle.putString("roomId", roomId);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    /**
     * 通话应答
     */
    public void callResponse(int response, int call_user, int callType) {
        Message msg = Message.obtain();
        msg.what = call_response;

        Bundle bundle = new Bundle();
        bundle.putInt("response", response); // 应答结果
        bundle.putInt("call_user", call_user); // 呼叫者id
        bundle.putInt("callType", callType); // 会话方式
        msg.setData(bundle);


        // Bundle keys are "response", "call_user" and "callType", all ints.
        mHandler.sendMessage(msg);
    }

    public void inviteResponse(int response, int call_user, String room) {
        Message msg = Message.obtain();
        msg.what = invite_response;

        Bundle bundle = new Bundle();
        bundle.putInt("response", response); // 应答结果
        bundle.putInt("call_user", call_user); // 呼叫者id
        bundle.putString("room", room); // 房间
        msg.setData(bundle);


        // Same shape as callResponse, but carries a room String in place of the call type.
        mHandler.sendMessage(msg);
    }

    public void sendMessage(int receiver_type, int msgtype, String message, int receiverId, String room) {

        Message msg = Message.obtain();
        msg.what = send_msg;

        Bundle bundle = new Bundle();
        bundle.putInt("msgType", msgtype);
        bundle.putString("msg", message);
        bundle.putString("room", room);
        bundle.putInt("receiver_type", receiver_type);
        bundle.putInt("receiverId", receiverId);

        msg.setData(bundle);

        mHandler.sendMessage(msg);

    }

    /**
     * Identical to the five-argument overload except for the extra "capture_result" key; the other
     * overload leaves that key absent.
     */
    public void sendMessage(int receiver_type, int msgtype, String message, int receiverId, String room, int capture_result) {

        Message msg = Message.obtain();
        msg.what = send_msg;

        Bundle bundle = new Bundle();
        bundle.putInt("msgType", msgtype);
        bundle.putString("msg", message);
        bundle.putString("room", room);
        bundle.putInt("receiver_type", receiver_type);
        bundle.putInt("receiverId", receiverId);
        bundle.putInt("capture_result", capture_result);

        msg.setData(bundle);

        mHandler.sendMessage(msg);

    }

    /**
     * 发送心跳
     */
    public void heartBeat() {


        // The connected flag is checked here and again in sendServerText. A disconnect between
        // queueing and handling therefore still skips the send.
        if (isConnectSocketServer) {
            Message msg = Message.obtain();
            msg.what = heartbeat_request;
            mHandler.sendMessage(msg);
        }

    }

    /**
     * 退出房间
     * 根据 房间id
     */
    public void leaveRoom(String room) {
        // The room id is the only payload; PackageSendDataClient.leaveRoom builds the text from
        // it.
        Message msg = Message.obtain();
        msg.what = leave_room;
        Bundle bundle = new Bundle();
        bundle.putString("room", room);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }

    public static boolean isConnectServer() {
        // Logs the flag as 1 or 0 on every call before returning it.
        Log.i("isConnectSocketServer", "isConnectServer: " + (isConnectSocketServer ? 1 : 0));
        return isConnectSocketServer;
    }

    public void disconnect() {

        // Closes directly on the calling thread rather than through mHandler, and requires that a
        // connect has already created the client.
        client.close(SocketDisconnectMessage.LOCAL_CLOSE);

    }
}
