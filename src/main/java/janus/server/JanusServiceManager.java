/*
 * Runs a Janus WebRTC signaling client as a singleton that is also its own worker thread. run()
 * builds a Looper-backed handler, and initJanusService starts the thread, waits on syncLock until
 * that handler exists, then queues the WebSocket connect. Socket sends, disconnects and the room
 * and camera actions are posted to that handler. Replies parsed by JanusMsgTool come back through
 * DefaultJanusMsgImp, which walks the chain: session created, videoroom plugin attached, room
 * joined, then one WebrtcClient per published or subscribed handle. Local SDP and ICE candidates
 * from those clients go out through requestServer, which sends only while both socket and session
 * are up. Per-room clients and media settings live in two maps guarded by lockMapMediaConfig, app
 * events are posted as JSON to each registered CallBack, and a separate heartbeat thread pings the
 * session while serviceState is 1.
 */
package janus.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.video.tool.EglService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;
import org.webrtc.voiceengine.WebRtcAudioRecord;

/**
 * @Description: Janus连接管理器
 */
public class JanusServiceManager extends Thread {
    public static final String version = "1.0";

    /**
     * initJanusService sets this to 1, and run() sets it to 2 only after the looper has stopped.
     * While it is 1 or 2, initJanusService returns 0. The heartbeat loop runs only while it is 1,
     * and joinMeeting and setVideoRender refuse work once it is 2.
     */
    private int serviceState = 0;                                           //0未开始连接 1开始连接 2关闭
    /**
     * Each room mid maps to its WebrtcClients: the own publisher plus one subscriber per remote
     * feed. Every insert, removal and clear happens while holding lockMapMediaConfig.
     */
    private HashMap<Long, ArrayList<WebrtcClient>> mapWebrtcClient = new HashMap<Long, ArrayList<WebrtcClient>>();     //临时缓存 房间对应的连接
    /**
     * Single lock shared by mapWebrtcClient and mapMediaConfig, so a client lookup and the
     * matching config update happen as one step.
     */
    private Object lockMapMediaConfig = new Object();
    /**
     * Settings are stored per room even before any client exists. addMeetingUser copies them onto
     * each client as it is created, so a mute or camera choice made early still reaches a
     * publisher built later. The entry is dropped by closeMeeting, kept across a socket drop, and
     * the whole map is cleared after the looper ends.
     */
    private HashMap<Long, MediaConfig> mapMediaConfig = new HashMap<Long, MediaConfig>();                             //缓存流设置信息
    /**
     * Remote users still waiting for their own plugin handle, in FIFO order. Each entry sends one
     * videoroom attach, and onAttachVideoPluginSuccess hands out handles by remove(0). Example: B
     * and C join, two attaches are sent, the first handle goes to B and the second to C.
     */
    private ArrayList<MeetingUser> listFeedID = new ArrayList<>();          //人员列表
    /**
     * Stays null until run() creates it on the service thread. Any method that posts here
     * therefore requires initJanusService to have returned first.
     */
    private Handler mHandler = null;                                        //接收发送 消息
    private Handler mainHandler = new Handler();                             //用于主线程回调
    /**
     * Used for the start-up handshake between initJanusService and run(), and also guards the
     * final write of serviceState.
     */
    private Object syncLock = new Object();                                  //线程同步

    /**
     * Set to 1 by onCreateSessionSuccess and to 0 by onClose. requestServer drops everything while
     * it is 0, and the heartbeat thread idles.
     */
    private int sessionState = 0;                                           //0未开始 1已连接
    /**
     * Set to 1 only after a successful connect. It is reset to 0 by runDisconnect,
     * runDisconnectAndConnect and onClose, and runSendMsgToServer checks it before every send.
     */
    private int socketState = 0;                                            //0未连接 1已连接

    /**
     * Message ids for mHandler's switch in run(). msgConnect expects a String in obj, msgSendMsg a
     * JSONObject, and msgSwitchServer a Bundle.
     */
    private final int msgQuit = 98;
    private final int msgDisconnect = 99;
    private final int msgConnect = 100;
    private final int msgSendMsg = 101;
    private final int msgCloseAndConnect = 102;
    private final int msgSwitchServer = 103;

    /**
     * Last URL passed to runConnectSocketServer. runReconnect reuses it, so after a server switch
     * the retries go to the new server.
     */
    private String socketUrl = null;                                         //和服务器连接的URL地址

    private JanusWebSocketClient client = null;                              //websocket
    /**
     * Updated on every real send. ServiceHeart sends a keep-alive once 20 s pass with no send: for
     * example, last send at 10 000 ms and now 30 000 ms gives a difference of 20 000, so a
     * heartbeat is sent.
     */
    private long requestTime = 0;                                            //上次请求时间  用于心跳

    /**
     * Built in initJanusService around a DefaultJanusMsgImp. It makes every outgoing JSON request
     * and parses each incoming socket message.
     */
    private JanusMsgTool janusMsgTool = null;                                //janus消息构建类
    private DefaultWebSocketCallBackImp mDefaultWebSocketCallBackImp = null; //ws回调实现类

    /**
     * Created under the class lock in getInstance and reset to null by closeService, so the next
     * getInstance builds a fresh instance.
     */
    private static JanusServiceManager mJanusServiceManager = null;          //单例
    /**
     * A copy-on-write set, so exeCallbackEvent can iterate on the main thread while callbacks are
     * added or removed elsewhere. Adding the same callback twice still delivers each event once.
     */
    private Set<CallBack> listCallBack = new CopyOnWriteArraySet<>();        //回调列表
    private static boolean isReleaseCamera = false;                          //是否释放摄像头

    private RenderManager mRenderManager = new RenderManager();              //窗口渲染回调

    /**
     * Rooms requested through joinMeeting. onCreateSessionSuccess asks it how many rooms still
     * need a join, so joins requested before the session existed are replayed.
     */
    private RoomCache roomCache = new RoomCache();                           //房间缓存

    /**
     * When this is set and not yet attached, session creation also attaches the streaming plugin.
     */
    private StreamData needReceivedStream = null;                            //需要进行流采集的设备信息

    /**
     * Created in initJanusService. Until then the broadcast receiver skips its error and light
     * callbacks because of the null checks.
     */
    private DefaultWebrtcClientCallbackImp mDefaultWebrtcClientCallbackImp = null;//Webrtc连接回调

    /**
     * Created in initJanusService with the display name. That display name is how every path tells
     * the own publisher apart from remote clients; the handle id, mid and uid are filled in as
     * attach and join replies arrive.
     */
    private MeetingUser userSelf = null;                                     //自己的信息
    /**
     * A Handler with no Looper argument binds to the Looper of the thread running the constructor,
     * which is where exeCallbackEvent delivers events.
     */
    private Handler mainThreadHandler = new Handler();                       //主线程

    /**
     * Maps a plugin handle to the room created on it, filled by onCreateRoomSucces. onRequestError
     * uses it to turn an error on a handle back into a room event, and onClose clears it.
     */
    private HashMap<Long, Long> mapCreateJoinRoom = new HashMap<Long, Long>();//创建或者加入房间 关联消息

    private JSONObject DestroySessionData = null;                            //连接断开后，重连，这时候再发送关闭会话消息。这时isJoined属性已经初始化，所以需要找到需要删除房间的属性
    /**
     * Example with the 30 s window: a drop at T followed by a reconnect at T+12 s sends the cached
     * destroy message; a reconnect at T+31 s discards it.
     */
    private long eDataCreateTime = 0;                                        //连接断开的时间，用于判断关闭会话消息是否过期
    private final long CacheDuration = 30 * 1000;                            // 可以发送关闭会话消息的时间段。

    private boolean isReleaseService = false;                                //外面主动调用关闭方法
    private long currentRoom = 0;                                            //当前房间mid，只能同时登陆一个房间;

    static {
        // Runs once, when the class loads. Failure of the first three native libraries is only
        // logged.
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("boringssl" + ".cr");
            System.loadLibrary("protobuf_lite" + ".cr");
        } catch (UnsatisfiedLinkError e) {
            Logging.w("WebrtcClientManager", "Failed to load native dependencies: ", e);
        }
        // Loaded outside the try, so if this library fails to load, the error escapes class
        // initialization.
        System.loadLibrary("jingle_peerconnection_so");
    }

    /**
     * The URL that initJanusService connects to. switchServer passes its own URL and leaves this
     * field unchanged.
     */
    private String serverUrl = null;                                        //janus服务器地址

    private BroadcastReceiver mBroadcastReceiver = null;

    /**
     * Because the Handler fields are built here, the constructing thread needs a Looper. The
     * constructor also registers the broadcast receiver and sets up PeerConnectTool and the
     * message queue, so it must not run twice; getInstance guarantees that.
     */
    private JanusServiceManager(Context context, String serverUrl, String stunServer, String turninfo) {
        this.context = context;
        // Must come before the register calls below, which attach the receiver through the same
        // tool.
        WebrtcMessageTool.initBroadCastMsg(context);              //初始化广播
        CameraInstance.init(context);
        // Turns capture, camera and audio broadcasts into events or callbacks. It runs on the
        // broadcast thread, which is why the camera flag changes sit under camareLock.
        mBroadcastReceiver = new BroadcastReceiver() {            //初始化广播
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("CAPTURE_VIDEO_ACTION".equals(intent.getAction())) {
                    int result = intent.getIntExtra("result", -1);
                    String path = intent.getStringExtra("path");
                    exeCallbackEvent(JanusServiceEvent.getCaptureVideoEvent(result, path));
                } else if ("CAMERA_ACTION".equals(intent.getAction())) {
                    int type = intent.getIntExtra("type", -1);
                    switch (type) {
                        // A successful open sets the flag and resets the failure count. It does
                        // not notify, so threads waiting on camareLock wake only on disconnect,
                        // error or close.
                        case WebrtcMessageTool.CAMERA_OPEN_TYPE:        // 打开相机 success
                            synchronized (camareLock) {
                                isCameraOpen = true;
                            }
                            cameraErrorTimes = 0;
                            break;
                        case WebrtcMessageTool.CAMERA_DSICONNECT_TYPE:        // 打开相机 failure
                            // Counts failed opens since the last successful one.
                            cameraErrorTimes++;
                            synchronized (camareLock) {
                                isCameraOpen = false;
                                camareLock.notify();
                            }
                            break;
                        case WebrtcMessageTool.CAMERA_ERROR_TYPE:        // 打开相机 exception
                            synchronized (camareLock) {
                                isCameraOpen = false;
                                camareLock.notify();
                            }
                            // The null check covers broadcasts that arrive before initJanusService
                            // has created the callback.
                            if (mDefaultWebrtcClientCallbackImp != null) {
                                mDefaultWebrtcClientCallbackImp.onMediaOpenError(JanusServiceEvent.CAMERA);
                            }
                            break;
                        case WebrtcMessageTool.CAMERA_CLOSED_TYPE:
                            synchronized (camareLock) {
                                isCameraOpen = false;
                                camareLock.notify();
                            }
                            break;
                        case WebrtcMessageTool.CAMERA_LIGHT_TYPE:        // 摄像头闪光灯
                            // A true result is reported as SUCCESS_CODE; false or a missing extra
                            // is reported as LIGHT_OPEN_ERROR_CODE.
                            boolean isSuccess = intent.getBooleanExtra("result", false);
                            if (isSuccess) {
                                if (mDefaultWebrtcClientCallbackImp != null) {
                                    mDefaultWebrtcClientCallbackImp.onToggleCameraLightEvent(JanusServiceEvent.SUCCESS_CODE);
                                }
                            } else {
                                if (mDefaultWebrtcClientCallbackImp != null) {
                                    mDefaultWebrtcClientCallbackImp.onToggleCameraLightEvent(JanusServiceEvent.LIGHT_OPEN_ERROR_CODE);
                                }
                            }
                            break;
                    }
                } else if ("AUDIO_ACTION".equals(intent.getAction())) {
                    if (mDefaultWebrtcClientCallbackImp != null) {
                        mDefaultWebrtcClientCallbackImp.onMediaOpenError(JanusServiceEvent.AUDIO);
                    }
                }
            }
        };
        WebrtcMessageTool.registerCaptureVideoMsg(mBroadcastReceiver);
        WebrtcMessageTool.registerCameraMsg(mBroadcastReceiver);
        WebrtcMessageTool.registerAudioMsg(mBroadcastReceiver);
        this.serverUrl = serverUrl;
        // turninfo needs at least three '|'-separated parts, for example "a|b|c" gives a, b and c.
        // The bar is escaped because split takes a regex in which '|' means alternation. Fewer
        // parts make the array indexing throw.
        if (turninfo != null && turninfo.length() > 0) {
            String[] array = turninfo.split("\\|");
            PeerConnectTool.initPeerConnectTool(context, stunServer, array[0], array[1], array[2]);
        } else {
            PeerConnectTool.initPeerConnectTool(context, stunServer, null, null, null);
        }
        // Both queue callbacks are empty, so nothing here reacts to the queue starting or
        // stopping.
        SingleMsgQueue.initSingleMsgQueue(new SingleMsgQueue.CallBack() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onStop() {

            }
        });
    }

    /**
     * @description 单例方法
     * @params [context, serverUrl, stunServer, turninfo]
     * @return JanusServiceManager
     */
    @MainThread
    public static JanusServiceManager getInstance(@NonNull Context context, @NonNull String serverUrl, String stunServer, String turninfo) {
        // Only the first call's arguments are used. Later calls return the existing instance and
        // ignore the new URL, STUN and TURN values until closeService resets the singleton.
        synchronized (JanusServiceManager.class) {
            if (mJanusServiceManager == null) {
                mJanusServiceManager = new JanusServiceManager(context, serverUrl, stunServer, turninfo);
            }
            return mJanusServiceManager;
        }
    }

    /**
     * @description 获取实例对象
     * @params []
     * @return JanusServiceManager
     */
    public static JanusServiceManager getDefaultInstance() {
        // Returns null before getInstance has run and after closeService.
        return mJanusServiceManager;
    }

    private Context context;

    /**
     * @description 连接服务器
     * @params [display, serviceCallBack]
     * @return int 0已经初始化或已经释放 1连接发起
     */
    @MainThread
    public int initJanusService(String display, CallBack serviceCallBack) {
        // Because Thread.start may run only once per object, a second call, or any call after
        // release, returns 0 and does nothing. The setup order matters: serviceState becomes 1
        // before the heartbeat starts, because ServiceHeart exits at once otherwise.
        synchronized (syncLock) {
            if (serviceState == 1 || serviceState == 2) {
                return 0;
            } else {
                userSelf = new MeetingUser();
                userSelf.setDisplay(display);
                if (serviceCallBack != null) {
                    listCallBack.add(serviceCallBack);
                }
                mDefaultWebrtcClientCallbackImp = new DefaultWebrtcClientCallbackImp();
                // The new thread only builds its handler, so assigning the socket callback and
                // message tool after start() is fine: neither is used until the connect message
                // sent below.
                this.start();
                mDefaultWebSocketCallBackImp = new DefaultWebSocketCallBackImp();
                janusMsgTool = new JanusMsgTool(new DefaultJanusMsgImp());
                serviceState = 1;
                new ServiceHeart().start(); //启动心跳
                //等待消息线程初始化完成
                try {
                    // wait() releases syncLock, and run() needs that lock to notify. So the notify
                    // cannot come before this wait, and mHandler is set when it returns.
                    syncLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Sent outside the lock, and handled on the service thread by runConnectSocketServer.
        Message msg = Message.obtain();
        msg.what = msgConnect;
        msg.obj = serverUrl;
        mHandler.sendMessage(msg);
        return 1;
    }

    /**
     * @description 更换服务器，需要先断开现有连接，之后重新连接
     * @params [serverUrl, stunServer, turnInfo]
     * @return void
     */
    @MainThread
    public void switchServer(String serverUrl, String stunServer, String turnInfo) {
        // STUN and TURN keys are added only when non-null, and the handler checks containsKey
        // before reading them. Switching tears down every room and clears all callbacks, so
        // callers must add their CallBack again afterwards.
        Message msg = Message.obtain();
        msg.what = msgSwitchServer;
        Bundle data = new Bundle();
        data.putString("serverUrl", serverUrl);
        if (stunServer != null) data.putString("stunServer", stunServer);
        if (turnInfo != null) data.putString("turnInfo", turnInfo);
        msg.setData(data);
        mHandler.sendMessage(msg);
    }

    /**
     * @description 添加动作回调
     * @params [serviceCallBack]
     * @return void
     */
    @MainThread
    public void addCallBack(@NonNull CallBack serviceCallBack) {
        // The set ignores a callback that is already registered.
        listCallBack.add(serviceCallBack);
    }

    /**
     * @description 删除动作回调
     * @params [serviceCallBack]
     * @return void
     */
    @MainThread
    public void removeCallback(@NonNull CallBack serviceCallBack) {
        listCallBack.remove(serviceCallBack);
    }

    @Override
    public void run() {
        // Looper.prepare gives this thread its own queue, and the no-argument Handler below binds
        // to it. Everything in handleMessage therefore runs on this one thread, which serializes
        // socket work.
        super.run();
        Looper.prepare();
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case msgConnect:
                        if (msg.obj != null && msg.obj instanceof String) {
                            runConnectSocketServer((String) msg.obj);
                        }
                        break;
                    case msgDisconnect:
                        runDisconnect();
                        break;
                    case msgSendMsg:
                        if (msg.obj != null && msg.obj instanceof JSONObject) {
                            runSendMsgToServer((JSONObject) msg.obj);
                        }
                        break;
                    // Disconnects first, then quit() stops the loop and discards any messages
                    // still queued behind it.
                    case msgQuit:
                        runDisconnect();
                        getLooper().quit();
                        break;
                    // Sent by onMessage when parsing throws TimeOutException.
                    case msgCloseAndConnect:
                        runDisconnectAndConnect();
                        break;
                    case msgSwitchServer:
                        if (msg.getData() != null) {
                            Bundle data = msg.getData();
                            String url = data.getString("serverUrl");
                            String stunUrl = null;
                            if (data.containsKey("stunServer")) stunUrl = data.getString("stunServer");
                            String turnInfo = null;
                            if (data.containsKey("turnInfo")) turnInfo = data.getString("turnInfo");
                            runSwitchServer(url, stunUrl, turnInfo);
                        }
                        break;
                }
            }
        };
        //服务初始化完毕，通知主线程
        synchronized (syncLock) {
            // Wakes initJanusService only after mHandler is assigned.
            syncLock.notify();
        }
        // Blocks until msgQuit. After that, serviceState becomes 2, which stops the heartbeat and
        // blocks further joins, and the stored media settings are dropped.
        Looper.loop();
        synchronized (syncLock) {
            serviceState = 2;  //在线程释放之后才能使用参数
        }
        mapMediaConfig.clear();
    }

    /**
     * Does nothing unless the service is running, the socket is closed and the URL is non-empty.
     * socketState must become 1 before the sends below, since runSendMsgToServer drops everything
     * otherwise. A nonzero connect result leaves the state at 0 and schedules no retry from here.
     */
    private synchronized void runConnectSocketServer(String socketUrl) {
        if (serviceState != 1 || socketState == 1 || TextUtils.isEmpty(socketUrl)) {
            return;
        }
        this.socketUrl = socketUrl;
        client = new JanusWebSocketClient(mDefaultWebSocketCallBackImp);
        int result = client.connect(socketUrl, 55000, "janus-protocol", "permessage-deflate");
        if (result == 0) {
            socketState = 1;
            // The stale session from the last remote drop is destroyed before the new one is
            // created, and only within CacheDuration of that drop.
            if (DestroySessionData != null
                    && (System.currentTimeMillis() - eDataCreateTime) < CacheDuration) {
                runSendMsgToServer(DestroySessionData);
            }
            // Cleared whether it was sent or had expired, so a cached destroy message is used at
            // most once.
            DestroySessionData = null;
            // Sent directly rather than through requestServer, because sessionState is still 0 and
            // requestServer would refuse it.
            runSendMsgToServer(janusMsgTool.getCreateSession());
        }
    }

    /**
     * Silently drops the message when the socket is not open. It runs only on the service thread,
     * via msgSendMsg or direct calls from code already on that thread.
     */
    private void runSendMsgToServer(JSONObject msg) {
        if (socketState != 1) {
            return;
        }
        requestTime = System.currentTimeMillis();
        client.send(msg.toString());
    }

    private void runDisconnect() {
        if (socketState != 1) {
            return;
        }
        // The state is cleared before close(), so anything sent while the close is in progress is
        // dropped.
        socketState = 0;
        client.close();
    }

    private void runDisconnectAndConnect() {
        if (socketState != 1) {
            return;
        }
        socketState = 0;
        // Same guard and state change as runDisconnect, but calls closeAndNeedConnect on the
        // client.
        client.closeAndNeedConnect();
    }

    /**
     * @description 加入房间
     * @params [roomData]
     * @return int0 正常 -1会议室已存在  -2已经释放
     */
    public int joinMeeting(RoomData roomData) {
        // Runs on the caller's thread and returns the room cache's nonzero result unchanged. If
        // the session is not up yet, requestServer drops the attach, and onCreateSessionSuccess
        // later sends one attach per room still needing a join.
        if (serviceState == 2) {
            return -2;
        }
        int result = roomCache.addRoomData(roomData);
        if (result != 0) {
            return result;
        }
        // Joining always unmutes the microphone, which undoes any earlier muteLocalAudio.
        WebRtcAudioRecord.setMicrophoneMute(false);
        PeerConnectTool.getPeerConnectTool().configPeerConnectionFactory(EglService.getEglBaseInstance().getEglBaseContext());
        requestServer(janusMsgTool.getAttachPluginData("janus.plugin.videoroom"));
        return result;
    }

    /**
     * @description 根据房间离开
     * @params [mid]
     * @return void
     */
    @MainThread
    public void leaveMeeting(long mid) {
        // Posted so the room removal and client teardown run on the service thread. The own handle
        // id is reset only when the room being left is the one userSelf was last joined to.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                roomCache.removeRoom(mid);
                if (userSelf.getMid() == mid) {
                    userSelf.setHandle_id(0);
                }
                closeMeeting(mid);
            }
        });
    }

    /**
     * @description 关闭连接
     * @params []
     * @return void
     */
    @MainThread
    public void closeService() {
        // Runs on the service thread. Renders and callbacks are cleared first, so no more events
        // reach the app. requestServer queues the destroy message ahead of msgQuit, so the handler
        // sends it before the quit disconnects the socket.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRenderManager.clearAll();
                listCallBack.clear();
                isReleaseService = true;
                roomCache.clear();
                closeAllMeeting();
                requestServer(janusMsgTool.getDestroySession());
                mHandler.sendEmptyMessage(msgQuit);
                WebrtcMessageTool.unregisterCaptureVideoMsg(mBroadcastReceiver);
                // Clearing the singleton lets getInstance build a new, unstarted instance, since
                // this thread cannot be restarted.
                synchronized (JanusServiceManager.class) {
                    mJanusServiceManager = null;
                }
                //关闭消息队列
                SingleMsgQueue.getDefaultMsgQueue().stopQueue();
            }
        });
    }

    /**
     * @description 切换动作在线程内执行
     * @params [serverUrl, stunServer, turninfo]
     * @return void
     */
    private void runSwitchServer(String serverUrl, String stunServer, String turninfo) {
        // Runs on the service thread. If connected, it tears everything down and blocks this
        // thread until onClose notifies disConnectLock. While blocked, no other message is
        // handled. If the socket was already closed, it goes straight to re-initializing
        // PeerConnectTool and connecting.
        if (socketState == 1) {
            mRenderManager.clearAll();
            listCallBack.clear();
            isReleaseService = true;
            roomCache.clear();
            closeAllMeeting();
            //切换服务器必须保证服务器和现有连接的正常断开
            synchronized (disConnectLock) {
                // Sent at once: this method already runs on mHandler's thread, so a message queued
                // through requestServer would be handled only after runDisconnect, and dropped.
                runSendMsgToServer(janusMsgTool.getDestroySession());
                runDisconnect();
                try {
                    //等待服务器关闭
                    disConnectLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        if (turninfo != null && turninfo.length()>0) {
            String[] array = turninfo.split("\\|");
            PeerConnectTool.initPeerConnectTool(context, stunServer, array[0], array[1], array[2]);
        } else {
            PeerConnectTool.initPeerConnectTool(context, stunServer, null, null, null);
        }
        // serviceState is still 1 here, so the connect guard passes once socketState is 0.
        runConnectSocketServer(serverUrl);
    }

    private void runReconnect() {
        // Reconnects after 3 s on the service thread, using the last URL tried.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runConnectSocketServer(socketUrl);
            }
        }, 3000);
    }

    /**
     * @description 心跳请求
     * @params []
     * @return void
     */
    private void heartBeat() {
        // Called from the ServiceHeart thread. requestServer hands the real send to the service
        // thread.
        requestServer(janusMsgTool.getHeartBeatData());
    }

    /**
     * @description 设置视频渲染控件
     * @params [mid, mCallbacks]
     * @return int
     */
    public int setVideoRender(long mid, RenderManager.IRenderMedia mCallbacks) {
        // Returns -1 once released. Otherwise the render callback is registered later on the
        // service thread, keyed by the room mid as a string.
        if (serviceState == 2) {
            return -1;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRenderManager.addNeedRenderCallBack(mid + "", mCallbacks);
                WebrtcLogUtil.logV("setVideoRender");
            }
        });
        return 0;
    }

    /**
     * 设置流渲染控件
     *
     * @param streamID  流id
     * @param callbacks 渲染控件
     */
    public int setStreamRender(long streamID, VideoRenderer.Callbacks callbacks) {
        return 0;
    }

    /**
     * 更改配置属性
     */
    public void updateMedia() {
    }

    /**
     * 组装数据发送给服务端
     *
     * @param requestInfo
     */
    private int requestServer(JSONObject requestInfo) {
        // Safe to call from any thread: it only queues a msgSendMsg. It returns -1 and drops the
        // request unless the service is running and a session exists. Most callers ignore that
        // result, so requests made while disconnected are lost and not queued for later.
        if (serviceState != 1 || sessionState != 1) {
            return -1;
        }
        Message msg = Message.obtain();
        msg.what = msgSendMsg;
        msg.obj = requestInfo;
        mHandler.sendMessage(msg);
        return 0;
    }

    /**
     * @description 是否隐藏本地视频
     * @params [mid, isMuteVideo]
     * @return void
     */
    public void muteLocalVideo(long mid, boolean isMuteVideo) {
        // The setting is saved per room, so a publisher created later gets it through
        // addMeetingUser. It is also applied now to the own client, found by matching display
        // names.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                isReleaseCamera = isMuteVideo;
                synchronized (lockMapMediaConfig) {
                    if (!mapMediaConfig.containsKey(mid)) {
                        mapMediaConfig.put(mid, new MediaConfig());
                    }
                    mapMediaConfig.get(mid).isMuteLocalVideo = isMuteVideo;
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (userSelf.getDisplay().equals(mWebrtcClient.getUser().getDisplay())) {
                                mWebrtcClient.muteLocalVideo(isMuteVideo);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * @description 是否屏蔽远程视频
     * @params [mid, display, isMuteRemoteVideo]
     * @return void
     */
    public void muteRemoteVideo(long mid, String display, boolean isMuteRemoteVideo) {
        // Saved per remote display name in the room's config, so a subscriber created later for
        // that display starts muted. It is also applied to the matching client if one exists.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lockMapMediaConfig) {
                    if (!mapMediaConfig.containsKey(mid)) {
                        mapMediaConfig.put(mid, new MediaConfig());
                    }
                    mapMediaConfig.get(mid).muteRemoteVideo(display, isMuteRemoteVideo);
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (display.equals(mWebrtcClient.getUser().getDisplay())) {
                                mWebrtcClient.muteRemoteVideo(isMuteRemoteVideo);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * @description 开始录制视频
     * @params [mid, display]
     * @return void
     */
    public void startCaptureVideo(long mid, String display) {
        // Nothing is stored, so this only acts when a client with that display already exists in
        // the room.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lockMapMediaConfig) {
                    if (mapWebrtcClient.containsKey(mid)) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (display.equals(mWebrtcClient.getUser().getDisplay())) {
                                mWebrtcClient.startCaptureVideo();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * @description 释放摄像头
     * @params [mid, isFreeze]
     * @return int
     */
    public int freezeCamera(long mid, boolean isFreeze) {
        // Unlike muteLocalVideo, the setting is saved only if the own client already exists. The
        // method returns 1 as soon as the work is posted, not when it is applied.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                WebrtcClient freezeClient = null;
                synchronized (lockMapMediaConfig) {
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (userSelf.getDisplay().equals(mWebrtcClient.getUser().getDisplay())) {
                                freezeClient = mWebrtcClient;
                                break;
                            }
                        }
                    }
                    if (freezeClient == null) {
                        return;
                    }
                }
                if (freezeClient != null) {
                    isReleaseCamera = isFreeze;
                    // This config update runs after the synchronized block has ended, so it
                    // happens without lockMapMediaConfig.
                    if (!mapMediaConfig.containsKey(mid)) {
                        mapMediaConfig.put(mid, new MediaConfig());
                    }
                    mapMediaConfig.get(mid).isFreezeCamera = isFreeze;
                    freezeClient.freezeCamera(isFreeze);
                }
            }
        });
        return 1;
    }

    /**
     * @description 暂停摄像头
     * @params [mid]
     * @return int
     */
    public int pauseCamera(long mid) {
        // Nothing is saved in MediaConfig, so a publisher created later does not inherit the
        // pause. The same holds for resetCamera.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                WebrtcClient freezeClient = null;
                synchronized (lockMapMediaConfig) {
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (userSelf.getDisplay().equals(mWebrtcClient.getUser().getDisplay())) {
                                freezeClient = mWebrtcClient;
                                break;
                            }
                        }
                    }
                    if (freezeClient == null) {
                        return;
                    }
                }
                if (freezeClient != null) {
                    freezeClient.pauseCamera();
                }
            }
        });
        return 1;
    }

    /**
     * @description 恢复摄像头
     * @params [mid]
     * @return int
     */
    public int resetCamera(long mid) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                WebrtcClient freezeClient = null;
                synchronized (lockMapMediaConfig) {
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (userSelf.getDisplay().equals(mWebrtcClient.getUser().getDisplay())) {
                                freezeClient = mWebrtcClient;
                                break;
                            }
                        }
                    }
                    if (freezeClient == null) {
                        return;
                    }
                }
                if (freezeClient != null) {
                    freezeClient.resetCamera();
                }
            }
        });
        return 1;
    }

    /**
     * @description 设置前置或者后置摄像头
     * @params [mid, cameraType]
     * @return void
     */
    public void setCameraType(long mid, WebrtcClient.CameraType cameraType) {
        // There is no break, so every client in the room whose display matches the own display
        // gets the new camera type.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lockMapMediaConfig) {
                    if (!mapMediaConfig.containsKey(mid)) {
                        mapMediaConfig.put(mid, new MediaConfig());
                    }
                    mapMediaConfig.get(mid).cameraType = cameraType;
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (userSelf.getDisplay().equals(mWebrtcClient.getUser().getDisplay())) {
                                mWebrtcClient.setCameraType(cameraType);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * @description 是否屏蔽音频
     * @params [mid, isMuteAudio]
     * @return void
     */
    public void muteLocalAudio(long mid, boolean isMuteAudio) {
        // Runs on the caller's thread and mutes the process-wide WebRTC microphone, not one room.
        // It acts only when the mid is in the room cache, and the next joinMeeting unmutes again.
        if (roomCache.searchRoomData(mid) != null) {
            WebRtcAudioRecord.setMicrophoneMute(isMuteAudio);
        }
    }

    /**
     * @description 缩放摄像头
     * @params [mid, zoom]
     * @return void
     */
    public void zoomCamera(long mid, int zoom) {
        // Creates an empty config entry, but the zoom itself is not stored, so only an existing
        // own client is zoomed.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lockMapMediaConfig) {
                    if (!mapMediaConfig.containsKey(mid)) {
                        mapMediaConfig.put(mid, new MediaConfig());
                    }
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (userSelf.getDisplay().equals(mWebrtcClient.getUser().getDisplay())) {
                                mWebrtcClient.zoomCamera(zoom);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * @description 打开闪光灯
     * @params [mid, isOpenLight]
     * @return void
     */
    public void toggleCameraLight(long mid, boolean isOpenLight) {
        // The light state is stored, so addMeetingUser reapplies it to a publisher created later.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lockMapMediaConfig) {
                    if (!mapMediaConfig.containsKey(mid)) {
                        mapMediaConfig.put(mid, new MediaConfig());
                    }
                    mapMediaConfig.get(mid).isOpenLight = isOpenLight;
                    if (mapWebrtcClient.containsKey(mid)
                            && userSelf != null) {
                        ArrayList<WebrtcClient> clients = mapWebrtcClient.get(mid);
                        for (WebrtcClient mWebrtcClient : clients) {
                            if (userSelf.getDisplay().equals(mWebrtcClient.getUser().getDisplay())) {
                                mWebrtcClient.toggleLight(isOpenLight);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * @description 获取版本号
     * @params []
     * @return java.lang.String
     */
    public static String getVersion() {
        return version;
    }

    /**
     * Each user other than self is queued and triggers one attach request. The joined event
     * carries the whole array, self included, and is sent only when at least one other user is
     * present. Example: [self, B] gives one attach and one event listing both users.
     */
    private void onUsersJoined(final MeetingUser[] users) {
        if (users == null) {
            return;
        }
        boolean isUserJoin = false;
        for (int i = 0; i < users.length; i++) {
            if (!users[i].getDisplay().equals(userSelf.getDisplay())) {
                isUserJoin = true;
                listFeedID.add(users[i]);
                requestServer(janusMsgTool.getAttachPluginData("janus.plugin.videoroom"));
            }
        }
        if (isUserJoin) {
            exeCallbackEvent(JanusServiceEvent.getUserJoinedEvent(users));
        }
    }

    /**
     * @description webrtcClient加入到会议中
     * @params [client]
     * @return void
     */
    private void addMeetingUser(WebrtcClient client) {
        // Stored settings are applied before the client is added to the room list. The own client
        // gets camera, mute and light settings; a remote client gets the audio and video mute
        // saved for its display.
        long mid = client.getMid();
        synchronized (lockMapMediaConfig) {
            if (!mapWebrtcClient.containsKey(mid)) {
                mapWebrtcClient.put(mid, new ArrayList<WebrtcClient>());
            }
            if (!mapMediaConfig.containsKey(mid)) {
                mapMediaConfig.put(mid, new MediaConfig());
            }
            MediaConfig config = mapMediaConfig.get(mid);
            if (userSelf != null && client.getUser().getDisplay().equals(userSelf.getDisplay())) {
                client.freezeCamera(config.isFreezeCamera);
                client.setCameraType(config.cameraType);
                client.muteLocalVideo(config.isMuteLocalVideo);
                client.toggleLight(config.isOpenLight);
            } else {
                client.muteRemoteAudio(config.isMuteRemoteAudio(client.getUser().getDisplay()));
                client.muteRemoteVideo(config.isMuteRemoteVideo(client.getUser().getDisplay()));
            }
            mapWebrtcClient.get(mid).add(client);
        }
    }

    /**
     * @description 关闭某个会议下的连接
     * @params [mid]
     * @return void
     */
    private void closeMeeting(long mid) {
        // The room's client list and config are taken out under the lock; detach and hangup run
        // after the lock is released. The whole pending-feed list is cleared, including users
        // queued for other rooms.
        roomCache.removeRoom(mid);
        ArrayList<WebrtcClient> list = null;
        synchronized (lockMapMediaConfig) {
            if (mapWebrtcClient.containsKey(mid)) {
                list = mapWebrtcClient.remove(mid);
            }
            if (mapMediaConfig.containsKey(mid)) {
                mapMediaConfig.remove(mid);
            }
        }
        mRenderManager.removeRenderCallBackCache(mid + "");
        if (list != null) {
            for (WebrtcClient client : list) {
                client.detach();
                requestServer(janusMsgTool.getHangupData(client.getHandleID()));
            }
        }
        listFeedID.clear();
    }

    /**
     * Detaches every client in every room without sending hangups or clearing render callbacks.
     * mapMediaConfig is kept, so settings survive a reconnect.
     */
    private void closeAllMeeting() {
        synchronized (lockMapMediaConfig) {
            Iterator<Long> iterator = mapWebrtcClient.keySet().iterator();
            while (iterator.hasNext()) {
                long mid = iterator.next();
                ArrayList<WebrtcClient> list = mapWebrtcClient.get(mid);
                for (WebrtcClient client : list) {
                    client.detach();
                }
                list.clear();
            }
            mapWebrtcClient.clear();
        }
    }

    /**
     * @description 回调事件
     * @params [event]
     * @return void
     */
    private void exeCallbackEvent(final JSONObject event) {
        // Delivery happens on mainThreadHandler's thread, and the same JSONObject instance is
        // passed to every callback.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CallBack mCallBack : listCallBack) {
                    mCallBack.onEvent(event);
                }
            }
        });
    }

    /**
     * janus消息的动作回调,这里是状态处理
     */
    class DefaultJanusMsgImp implements JanusMsgTool.CallBack {

        @Override
        public void onJsonParseError() {

        }

        /**
         * sessionState must be 1 before the attach requests below, or requestServer drops them.
         * Example: two rooms still waiting gives two videoroom attaches.
         */
        @Override
        public void onCreateSessionSuccess() {
            //正常连接上服务器
            sessionState = 1;
            exeCallbackEvent(JanusServiceEvent.getServiceConnectSuccessEvent());
            int count = roomCache.getNeedJoinOrCreateSize();
            for (int i = 0; i < count; i++) {
                requestServer(janusMsgTool.getAttachPluginData("janus.plugin.videoroom"));
            }
            if (needReceivedStream != null && !needReceivedStream.isAttachedPlugin()) {
                requestServer(janusMsgTool.getAttachPluginData("janus.plugin.streaming"));
            }
        }

        @Override
        public void onAttachVideoPluginSuccess(long handleID) {
            // Queued remote users are served before pending own joins. The handle goes to the
            // oldest queued user, who is subscribed only if the room asks for that display's audio
            // or video. A handle that arrives when the queue is empty is used to join the first
            // room still waiting, as a publisher.
            boolean isFindFeedID = false;
            if (!listFeedID.isEmpty()) {
                MeetingUser user = listFeedID.remove(0);
                user.setHandle_id(handleID);
                isFindFeedID = true;
                RoomData roomData = roomCache.searchRoomData(user.getMid());
                if (roomData != null) {
                    boolean isReceiveAudio = roomData.isReceiveAudio(user.getDisplay());
                    boolean isReceiveVideo = roomData.isReceiveVideo(user.getDisplay());
                    if (isReceiveAudio || isReceiveVideo) {
                        requestServer(janusMsgTool.getFeedIdJoinRoomData(user.getMid(), handleID, user.getUid(), isReceiveAudio, isReceiveVideo, roomData.pin, userSelf.getDisplay()));
                    }
                }
            }

            if (!isFindFeedID) {
                //是主动创建或者加入房间的请求
                RoomData roomData = roomCache.findNeedJoinOrCreate();
                if (roomData != null) {
                    // The room is marked joined, and the own handle recorded, when the join is
                    // requested rather than when it succeeds.
                    roomData.isJoined = true;
                    userSelf.setHandle_id(handleID);
                    requestServer(janusMsgTool.getJoinRoomData(userSelf.getDisplay(), roomData.pin, roomData.roomid, handleID));
                }
            }
        }

        @Override
        public void onAttachStreamPluginSuccess(long handleID) {
        }

        @Override
        public void onCreateRoomSucces(long handle_id, final long mid) {
            // Records which room this handle created so an error on it can be traced back. It then
            // joins that room on the same handle. A mid not in the cache is ignored.
            RoomData data = roomCache.searchRoomData(mid);
            if (data != null) {
                data.isCreated = true;
                mapCreateJoinRoom.put(handle_id, mid);
                userSelf.setHandle_id(handle_id);
                requestServer(janusMsgTool.getJoinRoomData(userSelf.getDisplay(), data.pin, mid, handle_id));
            }
        }

        @Override
        public void onCreateRoomFail(long handle_id, int errorCode) {

        }

        @Override
        public void onLisenUserSuccess(final long handle_id, final MeetingUser user, final JSONObject sdp) {
            // Posted to the service thread. A subscriber is built only if the room already has a
            // client list, which exists once the own publisher was added. If the room was closed
            // first, the offer is ignored.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mapWebrtcClient.containsKey(user.getMid())) {
                        VideoRenderer.Callbacks callbacks = mRenderManager.buildRenderCallBack(user.getMid() + "", user.getDisplay(), handle_id);
                        WebrtcClient client = new WebrtcClient(callbacks, mDefaultWebrtcClientCallbackImp, user, user.getMid(), handle_id, false);
                        addMeetingUser(client);
                        client.setRemoteSdp(sdp);
                    }
                }
            });
        }

        @Override
        public void onJoinRoomSuccess(final long handle_id, final long roomid, final long id, final MeetingUser[] users) {
            WebrtcLogUtil.logI(id+"---onJoinRoomSuccess");
            // Runs on the service thread. The own identity is set and the success event sent
            // before the publisher is built. The client is added through addMeetingUser before
            // initMediaStream so stored settings are in place. createOffer then leads to
            // onGetLocalSdp, which sends the offer. Users already in the room are handled last.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    currentRoom = roomid;
                    userSelf.setMid(roomid);
                    userSelf.setUid(id);
                    exeCallbackEvent(JanusServiceEvent.getJoinEvent(roomid, JanusServiceEvent.SUCCESS_CODE));
                    RoomData data = roomCache.searchRoomData(roomid);
                    if (data != null) {
                        VideoRenderer.Callbacks callbacks = mRenderManager.buildRenderCallBack(roomid + "", userSelf.getDisplay(), handle_id);
                        WebrtcClient client = new WebrtcClient(callbacks, mDefaultWebrtcClientCallbackImp, userSelf, roomid, handle_id, true);
                        client.setSendVideo(data.isSendVideo());
                        client.setSendAudio(data.isSendAudio());
                        client.updateConfig(data);
                        addMeetingUser(client);
                        WebrtcLogUtil.logW("onJoinRoomSuccess--initMediaStream");
                        client.initMediaStream();
                        if(client.isSendVideo()) {
                            isReleaseCamera = false;
                        }
                        client.createOffer();
                    } else {
                        WebrtcLogUtil.logD("找不到相应的房间");
                    }
                    if (users != null) {
                        onUsersJoined(users);
                    }
                }
            });
        }

        @Override
        public void onStreamStatusUpdate(long handleID, String status) {

        }

        @Override
        public void onRequestError(long handleID, JanusMsgTool.JanusRequestType type, int errorCode) {
            // When the request type is unknown, it is inferred from the error code: already joined
            // and room not found are treated as join errors, and NOT_PUBLISH goes straight to
            // onHangup.
            if (type == null) {
                switch (errorCode) {
                    case JanusServiceEvent.HAS_JOINED_ROOM:
                    case JanusServiceEvent.ROOM_NOT_EXIST:
                        type = JanusMsgTool.JanusRequestType.joinRoom;
                        break;
                    case JanusServiceEvent.NOT_PUBLISH:
                        onHangup(handleID);
                        break;
                }
            }
            if (type != null) {
                switch (type) {
                    case createRoom:
                        // An event is sent only for handles recorded in mapCreateJoinRoom. The
                        // entry is removed, so repeated errors on the same handle produce a single
                        // event.
                        if (mapCreateJoinRoom.containsKey(handleID)) {
                            long roomid = mapCreateJoinRoom.remove(handleID);
                            RoomData data = roomCache.searchRoomData(roomid);
                            if (data != null) data.isCreated = false;
                            exeCallbackEvent(JanusServiceEvent.getCreateRoomEvent(roomid, errorCode));
                        }
                        break;
                    case joinRoom:
                        if (mapCreateJoinRoom.containsKey(handleID)) {
                            long roomid = mapCreateJoinRoom.remove(handleID);
                            RoomData data = roomCache.searchRoomData(roomid);
                            if (data != null) data.isJoined = false;
                            exeCallbackEvent(JanusServiceEvent.getJoinEvent(roomid, errorCode));
                        }
                        break;
                    case unPublish:
                        if (errorCode == JanusServiceEvent.NOT_PUBLISH) {
                            onHangup(handleID);
                        }
                        break;
                }
            }
        }

        @Override
        public void onRoomDestroyed(long mid) {
            // leaveMeeting posts the cleanup to the service thread, while the event is posted
            // separately to the main thread.
            leaveMeeting(mid);
            exeCallbackEvent(JanusServiceEvent.getRoomDestroyedEvent(mid));
        }

        @Override
        public void onDestroySessionSuccess() {

        }

        @Override
        public void onUserLeaved(int what, final long mid, final long handle_id, final MeetingUser user) {
            // If the leaving user is self, the room is left. Otherwise only the render and the
            // client with that handle are removed. Removing from the list inside the for-each is
            // followed at once by break, which stops iteration before the modified list is read
            // again.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (user.getDisplay().equals(userSelf.getDisplay())) {
                        //自己被踢下线
                        leaveMeeting(mid);
                    } else {
                        mRenderManager.deleteRenderCallBack(mid + "", handle_id);
                        synchronized (lockMapMediaConfig) {
                            if (mapWebrtcClient.containsKey(mid)) {
                                ArrayList<WebrtcClient> listClient = mapWebrtcClient.get(mid);
                                for (WebrtcClient mWebrtcClient : listClient) {
                                    if (mWebrtcClient.getHandleID() == handle_id) {
                                        mWebrtcClient.detach();
                                        listClient.remove(mWebrtcClient);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            });
            // Sent right away for both cases, without waiting for the posted cleanup.
            exeCallbackEvent(JanusServiceEvent.getUserLeaveEvent(mid, user));
        }

        @Override
        public void onUserJoin(final MeetingUser[] users) {
            onUsersJoined(users);
        }

        @Override
        public void onConfigureSuccess() {

        }

        @Override
        public void onUnPublishSuccess(long roomid, long handle_id) {
        }

        @Override
        public void onHangup(long handle_id) {
            if (userSelf != null && userSelf.getHandle_id() == handle_id) {
            }
        }

        @Override
        public void onReceivedSdp(final long handle_id, final JSONObject sdp) {
            // Searches every room for the handle. return ends run() at the first match, and an
            // unknown handle is ignored.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (lockMapMediaConfig) {
                        Iterator<Long> iterator = mapWebrtcClient.keySet().iterator();
                        while (iterator.hasNext()) {
                            long mid = iterator.next();
                            ArrayList<WebrtcClient> listClient = mapWebrtcClient.get(mid);
                            for (WebrtcClient mWebrtcClient : listClient) {
                                if (mWebrtcClient.getHandleID() == handle_id) {
                                    mWebrtcClient.setRemoteSdp(sdp);
                                    return;
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onGetMediaState(final long sender, final int type, final boolean receiving) {
            //true：接收正常
            // false：未接收到
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (lockMapMediaConfig) {
                        Iterator<Long> iterator = mapWebrtcClient.keySet().iterator();
                        while (iterator.hasNext()) {
                            long mid = iterator.next();
                            ArrayList<WebrtcClient> listClient = mapWebrtcClient.get(mid);
                            for (WebrtcClient mWebrtcClient : listClient) {
                                if (mWebrtcClient.getHandleID() == sender) {
                                    if (mWebrtcClient.isPublisher()) {
                                        if (type == 1) {
                                            mWebrtcClient.setServerReceiveAudio(receiving);
                                        } else if (type == 2) {
                                            mWebrtcClient.setServerReceiveVideo(receiving);
                                        }
                                        if (!mWebrtcClient.isServerReceiveAudio()
                                                && !mWebrtcClient.isServerReceiveVideo()) {
                                            //设置发送错误
                                            exeCallbackEvent(JanusServiceEvent.getMediaSendErrorEvent());
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onSlowLink(boolean uplink, int nacks) {
            // Reports start at 16 NACKs: 15 is ignored, 16 sends a network event.
            if (nacks >= 16) {
                //网络信号属性
                exeCallbackEvent(JanusServiceEvent.getNetWorkSlowEvent(uplink, nacks));
            }
        }

    }

    /**
     * Events arrive on the thread that constructed the manager, through exeCallbackEvent.
     */
    public interface CallBack {
        void onEvent(JSONObject event);
    }

    /**
     * Webrtc连接回调
     */
    class DefaultWebrtcClientCallbackImp implements WebrtcClient.WebrtcClientCallBack {

        @Override
        public void onMediaOpenError(int what) {
            exeCallbackEvent(JanusServiceEvent.getMediaEvent(what));
        }

        @Override
        public void onGetLocalSdp(final long mid, final long handleID, final SessionDescription sdp, final boolean isSendVideo, final boolean isSendAudio, final boolean update) {
            // Forwarded through requestServer, so an SDP or candidate produced while the session
            // is down is dropped.
            requestServer(janusMsgTool.getSendSdpData(handleID, sdp, isSendVideo, isSendAudio, mid, update));
        }

        @Override
        public void onGetCandidate(long handleID, IceCandidate candidate) {
            requestServer(janusMsgTool.getSendCandidate(handleID, candidate));
        }

        @Override
        public void onWebrtcError(long handle, int errorCode) {

        }

        @Override
        public void onLocalStreamDone() {

        }

        @Override
        public void onToggleCameraLightEvent(int code) {
            exeCallbackEvent(JanusServiceEvent.getOpenLightEvent(code));
        }

        @Override
        public void onSwitchCameraEvenet(int code) {
            exeCallbackEvent(JanusServiceEvent.getSwitchCameraEvent(code));
        }

        @Override
        public void onRemoteMediaUpdate(String display, int type, boolean isOpen) {
            exeCallbackEvent(JanusServiceEvent.getMediaUpdateEvent(display, type, isOpen));
        }
    }

    class DefaultWebSocketCallBackImp implements JanusWebSocketClient.WebSocketClientCallBack {

        @Override
        public void onConnected() {
        }

        @Override
        public void onMessage(String msg) {
            try {
                janusMsgTool.parseJanusMsg(msg);
            } catch (TimeOutException e) {
                e.printStackTrace();
                // A parse timeout is handed to the service thread, which closes the socket through
                // closeAndNeedConnect.
                mHandler.sendEmptyMessage(msgCloseAndConnect);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean isLocalClose) {
            // Clears socket and session state, pending feeds, live clients and handle-to-room
            // links on every close. A local close forgets all rooms. A remote drop keeps the rooms
            // for rejoining, caches a destroy message, tells the app, and schedules a reconnect.
            socketState = 0;
            sessionState = 0;
            listFeedID.clear();
            closeAllMeeting();
            mapCreateJoinRoom.clear();
            if (isLocalClose) {
                roomCache.clear();
            } else {
                //对于网络不稳定时需要缓存请求数据，并且记录断开时间，30s以内重连时发送关闭会话消息
                eDataCreateTime = System.currentTimeMillis();
                // Only the first drop builds the message, before clearSessionData runs below,
                // while eDataCreateTime moves forward on every drop.
                if (DestroySessionData == null) {
                    DestroySessionData = janusMsgTool.getDestroySession();
                }
                roomCache.onConnectClosed();
                exeCallbackEvent(JanusServiceEvent.getUnableToConnectEvent());
                runReconnect();
            }
            janusMsgTool.clearSessionData();
            // Wakes runSwitchServer if it is waiting for this close.
            synchronized (disConnectLock) {
                disConnectLock.notify();
            }
        }
    }

    /**
     * Incremented by each camera disconnect broadcast and reset to 0 by a successful open.
     */
    private int cameraErrorTimes = 0;                      // 打开相机的失败次数
    private final int cameraMaxErrorTimes = 2;             // 打开相机失败的最大次数
    /**
     * Guards isCameraOpen. Disconnect, error and close broadcasts each call notify on it.
     */
    private Object camareLock = new Object();
    private boolean isCameraOpen = false;                  // 记录打开相机的情况  true打开

    /**
     * runSwitchServer waits on this lock and onClose notifies it, so a server switch does not
     * reconnect before the old socket has closed.
     */
    private Object disConnectLock = new Object();           //关闭时，因为断开连接，需要等待之后才能再次重新连接

    /**
     * @Description: Janus会话心跳
     */
    class ServiceHeart extends Thread {
        @Override
        public void run() {
            // Polls while serviceState is 1 and exits once the looper ends. It sleeps 2 s while
            // there is no session or the last send is recent. After queueing a heartbeat it sleeps
            // 1 s, giving the service thread time to send it and update requestTime.
            while (serviceState == 1) {
                if (sessionState != 1) {
                    SystemClock.sleep(2000);
                    continue;
                }
                if (System.currentTimeMillis() - requestTime >= 20 * 1000) {
                    heartBeat();
                    SystemClock.sleep(1000);
                } else {
                    SystemClock.sleep(2000);
                }
            }
        }
    }
}
