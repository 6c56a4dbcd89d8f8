/*
 * Manages one WebRTC peer connection for a single handle in a room, as either a publisher that
 * sends local camera and microphone media or a subscriber that receives remote streams. Most work
 * is queued as tasks on the default SingleMsgQueue instead of running on the caller's thread. A
 * publisher calls initMediaStream, waits for onLocalStreamDone, then calls createOffer; the
 * resulting offer goes out through onGetLocalSdp, and the server's answer comes back through
 * setRemoteSdp. A subscriber calls setRemoteSdp with the server's offer, which builds the
 * connection, applies the offer and creates an answer. Signaling results, ICE candidates and
 * errors all go to the WebrtcClientCallBack given to the constructor.
 */
package janus.server;

import android.util.Log;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * 该类是webrtc相关的操作
 */
public class WebrtcClient {
    private MediaStream localMediaStream = null;                // 本地流
    /**
     * Keyed by MediaStream.toString(). It is filled only in subscriber mode by onAddTrack and
     * keeps the same stream from being wired twice. doDetach sets it to null, so every reader
     * checks for null first.
     */
    private HashMap<String, MediaStream> mapStreams = new HashMap<String, MediaStream>();               //存放订阅到的所有流的集合
    private SessionDescription mySdp = null;                     // 本地SDP
    private PeerConnection pc = null;                           // peerconnection
    /**
     * Neither branch of onIceGatheringChange or onIceCandidate changes this flag, and doDetach
     * resets it to true. With true, candidates go out one at a time through onGetCandidate, and a
     * null candidate marks the end of gathering.
     */
    private boolean trickle = true;                             // 建立连接方式，true为通过onCandidate建立，false为通过complete建立
    private DataChannel dataChannel = null;                     // 本地data通道
    private VideoCapturer videoCapturer = null;                 // 视频采集器
    private VideoSource videoSource = null;                     // 视频源
    private AudioSource audioSource = null;                     // 音频源
    private boolean captureToTexture = false;                   // 是否写到纹理
    private boolean serverReceiveVideo = true;                 // 远端是否在接受视频
    private boolean serverReceiveAudio = true;                  // 远端是否在接收音频
    private int previewW = 1280;                                // 本地预览宽度
    private int previewH = 720;                        // 本地预览高度
    private int frameRate = 15;                         // 本地采集帧率
    private CameraType camera = CameraType.front;           // 默认启动是前置摄像头
    private JSONObject remoteSdp = null;                         // 远程sdp
    private WebrtcClientCallBack mWebrtcClientCallBack = null;    //回调添加
    private VideoRenderer mVideoRender = null;
    private VideoRenderer.Callbacks renderCallBack = null;
    /**
     * Set once by the first initMediaStream task. muteLocalVideo returns early until it is true.
     */
    private boolean isStreamInit = false;
    /**
     * Gates candidate forwarding in onIceCandidate. It is set as soon as a local SDP is handed to
     * the callback and cleared by doDetach.
     */
    private boolean isSendSdp = false;
    private double lastTs = 0.0;
    private BigInteger lastBs = null;
    /**
     * Written directly by muteRemoteVideo and read by onAddTrack, so video tracks that arrive
     * later start in the muted state.
     */
    private boolean isMuteRemoteVideo = false;                        // 是否暂停订阅所有的画面
    /**
     * Written only inside a queued muteRemoteAudio task. An onAddTrack task queued before that
     * task still sees the old value.
     */
    private boolean isMuteRemoteAudio = false;                        // 是否暂停订阅所有的音频
    private boolean isMuteLocalVideo = false;                        // 是否暂停发布画面
    private boolean isOpenLight = false;                            // 是否开启手电筒模式
    /**
     * Changes only through freezeCamera while a camera capturer exists. While it is true,
     * initVideoTrack creates the track but does not start capture.
     */
    private boolean isFreezeCamera = false;                         // 是否停止摄像头采集
    /**
     * Error codes passed to onWebrtcError together with the handle ID.
     */
    public static final int codeSetRemoteSdpError = 100;         // 远端sdp设置异常错误码
    public static final int codeSetLocalSdpError = 101;         // 本地sdp设置异常错误码
    public static final int codeCreateOfferError = 102;         // 创建offer异常错误码
    public static final int codeCreateAnwserError = 103;         // 创建answer异常错误码
    public static final int codeIceError = 104;                 // ICE 连接错误
    private AudioTrack audioTrack = null;
    private VideoTrack videoTrack = null;
    private boolean sendVideo = true;
    private boolean sendAudio = true;
    private final boolean isPublisher;                                // 是否是发布端
    private long handleID;
    private MeetingUser user;
    private long mid;
    /**
     * False for the first local SDP. onGetLocalSdp sets it to true afterwards, so every later SDP
     * is reported as an update of an earlier one.
     */
    private boolean update = false;

    private boolean isHangup = false;
    private boolean isConnected = false;


    //-------------------- UPDATE ------------------//
    /**
     * 更新房间配置信息
     *
     * @param Config
     */
    public void updateConfig(RoomData Config) {
        // Both dimensions must be non-zero or the config is ignored. For example, 640 by 0 leaves
        // 1280 by 720 in place. The values take effect at the next capture start and the next
        // offer.
        if (Config.previewW != 0 && Config.previewH != 0) {
            this.previewW = Config.previewW;
            this.previewH = Config.previewH;

        }
    }


    /**
     * new WebrtcClient
     */
    public WebrtcClient(VideoRenderer.Callbacks _render, WebrtcClientCallBack webrtcClientCallBack, MeetingUser user, long mid, long handleID, boolean isPublisher) {
        // The same VideoRenderer serves two roles: it shows the local camera preview in
        // initVideoTrack and the first remote video track in onAddTrack.
        mWebrtcClientCallBack = webrtcClientCallBack;
        renderCallBack = _render;
        this.isPublisher = isPublisher;
        this.handleID = handleID;
        this.user = user;
        this.mid = mid;
        mVideoRender = new VideoRenderer(renderCallBack);
        // When true, the capturers built in initVideoTrack are asked to capture to a texture.
        captureToTexture = SpecialConfig.isC100;
    }

    public boolean isServerReceiveVideo() {
        return serverReceiveVideo;
    }

    public void setServerReceiveVideo(boolean serverReceiveVideo) {
        this.serverReceiveVideo = serverReceiveVideo;
    }

    public boolean isServerReceiveAudio() {
        return serverReceiveAudio;
    }

    public void setServerReceiveAudio(boolean serverReceiveAudio) {
        this.serverReceiveAudio = serverReceiveAudio;
    }

    public boolean isPublisher() {
        return isPublisher;
    }

    public boolean isPublishVideo() {
        // True as soon as a video track has been built. It stays true while local video is muted,
        // because muting only disables the track.
        return null != videoTrack;
    }

    public boolean isSendVideo() {
        // Read by onGetLocalSdp to build the hasVideo flag of a publisher's SDP. Unmuting local
        // video resets it to true.
        return sendVideo;
    }

    public void setSendVideo(boolean sendVideo) {
        this.sendVideo = sendVideo;
    }

    public boolean isSendAudio() {
        // When false, addAudioTrack builds no audio track and onGetLocalSdp reports hasAudio as
        // false.
        return sendAudio;
    }

    public void setSendAudio(boolean sendAudio) {
        this.sendAudio = sendAudio;
    }

    /**
     * 该类用于接口对外回调
     */
    public interface WebrtcClientCallBack {

        /**
         * 本地sdp创建成功
         *
         * @param mid
         * @param handleID
         * @param sdp
         * @param hasVideo
         * @param hasAudio
         * @param isUpdate
         */
        void onGetLocalSdp(long mid, long handleID, SessionDescription sdp, boolean hasVideo, boolean hasAudio, boolean isUpdate);

        /**
         * 本地Candidate回调
         *
         * @param handleID
         * @param candidate
         */
        void onGetCandidate(long handleID, IceCandidate candidate);

        /**
         * WebRtcError
         *
         * @param handleID
         * @param errorCode
         */
        void onWebrtcError(long handleID, int errorCode);

        /**
         * 远端视频流更新（有新的视频流增加）
         *
         * @param display
         * @param mediaType
         * @param isEnable
         */
        void onRemoteMediaUpdate(String display, int mediaType, boolean isEnable);


        /**
         * Called once, after the first initMediaStream task, even if no local stream could be
         * built.
         */
        void onLocalStreamDone();


        void onMediaOpenError(int mediaType);


        void onToggleCameraLightEvent(int result);


        /**
         * Reported by setCameraType with JanusServiceEvent.SUCCESS_CODE after a successful switch,
         * or with SWITCH_CAMERA_ERROR_CODE on a failure or when the capturer is not a camera.
         */
        void onSwitchCameraEvenet(int result);
    }


    //----------------------------------------------------//
    // 定义本地前后摄像头类型
    public enum CameraType {
        /**
         * Chooses the capturer that initVideoTrack builds. setCameraType switches a running camera
         * to the other side.
         */
        front, back
    }
    //----------------------------------------------------//


    /**
     * 该观察者监视本地peerconnection各种状态变换
     */
    private class WebRtcObserver implements PeerConnection.Observer {
        //PeerConnection  signal状态变更
        @Override
        public void onSignalingChange(PeerConnection.SignalingState newState) {
            // Every PeerConnection callback below arrives through this observer. It is attached in
            // configPeerConnection when the connection is built. Signaling changes are only
            // logged.
            WebrtcLogUtil.logE("Signal change " + newState.toString());
            switch (newState) {
                default:
                    break;
            }
        }

        //PeerConnection  Ice Connection状态变更
        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            WebrtcLogUtil.logE("Ice Connection change " + newState.toString());
            // DISCONNECTED, CLOSED and FAILED are all reported as the same codeIceError. The
            // client never reconnects on its own.
            switch (newState) {
                case DISCONNECTED:
                    mWebrtcClientCallBack.onWebrtcError(handleID, codeIceError);
                    break;
                case CLOSED:
                    mWebrtcClientCallBack.onWebrtcError(handleID, codeIceError);
                    break;
                case FAILED:
                    mWebrtcClientCallBack.onWebrtcError(handleID, codeIceError);
                    break;
                default:
                    break;
            }
        }

        //PeerConnection  Ice Connection是否可以接受数据
        @Override
        public void onIceConnectionReceivingChange(boolean isReceiving) {
            WebrtcLogUtil.logE("onIceConnectionReceivingChange");
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
            // The non-trickle branch waits for gathering to finish and then sends the full local
            // description, at most once, because of isSendSdp. In trickle mode, COMPLETE is
            // signaled with a null candidate instead.
            switch (newState) {
                case COMPLETE:
                    // 设置了trickle为false,非trickle模式
                    // 等待所有Ice candidate收集完成,返回完成后的SDP
                    if (!trickle) {
                        mySdp = pc.getLocalDescription();
                        if (!isSendSdp) {
                            isSendSdp = true;
                            mWebrtcClientCallBack.onGetLocalSdp(mid, handleID, mySdp, !isMuteLocalVideo, true, update);
                        }
                        break;
                    } else {
                        mWebrtcClientCallBack.onGetCandidate(handleID, null);
                    }
                default:
                    break;
            }
            WebrtcLogUtil.logE("Ice Gathering " + newState.toString());
        }

        //PeerConnection  onIceCandidate
        @Override
        public void onIceCandidate(final IceCandidate candidate) {
            WebrtcLogUtil.logE("onIceCandidate ");
            // 设置了trickle为true的trickle模式，当ICE候选收集出来后，通过onCandidate回调出来
            if (trickle) {
                // A publisher forwards candidates only after its offer has gone out. A subscriber
                // also forwards them once the remote offer is stored. Candidates gathered before
                // that are logged and dropped, not buffered.
                if (isSendSdp || (!isPublisher && remoteSdp != null)) {
                    mWebrtcClientCallBack.onGetCandidate(handleID, candidate);
                } else {
                    WebrtcLogUtil.logE("onIceCandidate Not Send Sdp");
                }
            }
        }

        //PeerConnection  IceCandidates remove
        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] candidates) {
            WebrtcLogUtil.logE("onIceCandidatesRemoved ");
        }


        @Override
        public void onAddStream(final MediaStream stream) {
            WebrtcLogUtil.logE("onAddStream " + stream.label());
        }


        @Override
        public void onRemoveStream(final MediaStream stream) {
            WebrtcLogUtil.logE("onRemoveStream");
        }


        //PeerConnection  onMessage
        @Override
        public void onDataChannel(final DataChannel dc) {
            WebrtcLogUtil.logE("onDataChannel");
        }

        //PeerConnection  Renegotiation needed
        @Override
        public void onRenegotiationNeeded() {
            WebrtcLogUtil.logE("Renegotiation needed");
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
            WebrtcLogUtil.logE("onAddTrack");
            // Runs on the message queue so the shared stream map and mute flags are read in the
            // same place that the mute methods change them. Publishers ignore incoming tracks.
            SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
                @Override
                public void run() {
                    if (!isPublisher) {
                        if (null != mediaStreams) {
                            for (int i = 0; i < mediaStreams.length; i++) {
                                MediaStream stream = mediaStreams[i];
                                // A stream whose string key is already in the map is skipped. When
                                // a later track of the same stream arrives, its tracks are not
                                // wired again.
                                if (!mapStreams.containsKey(stream.toString())) {
                                    mapStreams.put(stream.toString(), stream);
                                    if (stream.videoTracks != null && stream.videoTracks.size() > 0) {
                                        WebrtcLogUtil.logE("addRenderer--- " + user.getDisplay());
                                        // Only the first video track and the first audio track of
                                        // a stream are rendered or muted. Each track starts
                                        // enabled or disabled according to the current remote mute
                                        // flags.
                                        stream.videoTracks.get(0).addRenderer(mVideoRender);
                                        if (isMuteRemoteVideo) {
                                            WebrtcLogUtil.logE("MUTE--- " + user.getDisplay());
                                            stream.videoTracks.get(0).setEnabled(false);
                                        } else {
                                            stream.videoTracks.get(0).setEnabled(true);
                                        }
                                    }
                                    if (stream.audioTracks != null && stream.audioTracks.size() > 0) {
                                        if (isMuteRemoteAudio) {
                                            WebrtcLogUtil.logE("MUTE audio--- " + user.getDisplay());
                                            stream.audioTracks.get(0).setEnabled(false);
                                        } else {
                                            stream.audioTracks.get(0).setEnabled(true);
                                        }
                                    }
                                }

                            }

                        }
                    }
                }
            });
        }
    }


    public MeetingUser getUser() {
        return user;
    }
    public long getMid() {
        return mid;
    }

    //----------------------------------------------------//
    public long getUid() {
        // Throws if no MeetingUser was given to the constructor.
        return user.getUid();
    }



    //----------------------------------------------------//

    /**
     * 本地暂停摄像头采集
     *
     * @param isFreezeCamera
     */
    public void freezeCamera(boolean isFreezeCamera) {
        // Acts only when the requested state differs from the current one and the capturer is a
        // camera. Without a capturer, the flag stays unchanged.
        if (this.isFreezeCamera != isFreezeCamera && videoCapturer instanceof CameraVideoCapturer) {
            this.isFreezeCamera = isFreezeCamera;
            CameraVideoCapturer _videoCapturer = (CameraVideoCapturer) videoCapturer;
            _videoCapturer.freezeCamera(isFreezeCamera);
        }
    }

    /**
     * 本地摄像头释放
     */
    private void releaseCamera() {
        if (videoCapturer != null) {
            try {
                // stopCapture may be interrupted. The capturer is still disposed and cleared
                // afterwards, and the video source after it.
                videoCapturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            videoCapturer.dispose();
            videoCapturer = null;
        }
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
    }

    //----------------------------------------------------//

    /**
     * 开启关闭 手电筒模式
     */
    public void toggleLight(boolean open) {

        // The torch state is remembered only when a camera capturer exists. initVideoTrack
        // reapplies it after capture starts, and setCameraType reapplies it after a camera switch.
        if (videoCapturer != null && videoCapturer instanceof CameraVideoCapturer) {
            this.isOpenLight = open;
            CameraVideoCapturer _videoCapturer = (CameraVideoCapturer) videoCapturer;
            _videoCapturer.toggleLight(open);
        }
    }



    /**
     * 暂停摄像头采集
     */
    public void pauseCamera() {

        if (videoCapturer != null && videoCapturer instanceof CameraVideoCapturer) {
            CameraVideoCapturer _videoCapturer = (CameraVideoCapturer) videoCapturer;
            _videoCapturer.pauseCamera();
        }

    }

    /**
     * 恢复摄像头采集
     */
    public void resetCamera() {

        if (videoCapturer != null && videoCapturer instanceof CameraVideoCapturer) {
            CameraVideoCapturer _videoCapturer = (CameraVideoCapturer) videoCapturer;
            _videoCapturer.resetCamera();
        }

    }


    /**
     * 设置摄像头缩放
     *
     * @param zoomLevel
     */
    public void zoomCamera(int zoomLevel) {
        // The zoom level is passed unchanged to the capturer, and nothing here checks its range.
        if (videoCapturer != null && videoCapturer instanceof CameraVideoCapturer) {
            CameraVideoCapturer _videoCapturer = (CameraVideoCapturer) videoCapturer;
            _videoCapturer.setCameraCurrentZoom(zoomLevel);
        }
    }

    //----------------------------------------------------//


    /**
     * 暂停发布本地视频
     *
     * @param isMuteLocalVideo
     */
    public void muteLocalVideo(final boolean isMuteLocalVideo) {

        // The new state is recorded even before the local stream exists, so initMediaStream skips
        // building video if local video is already muted. Unmuting always sets sendVideo back to
        // true.
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
            @Override
            public void run() {
                if (isMuteLocalVideo != WebrtcClient.this.isMuteLocalVideo) {
                    if (!isMuteLocalVideo) {
                        sendVideo = true;
                    }
                    WebrtcClient.this.isMuteLocalVideo = isMuteLocalVideo;
                    //在初始化流之后才可暂停
                    if (!isStreamInit) {
                        return;
                    }
                    WebrtcLogUtil.logW("mutelocalVideo" + isMuteLocalVideo);
                    if (localMediaStream != null) {
                        boolean isNeedUpdateSDP = false;
                        // Muting only disables the existing track, so no renegotiation is needed.
                        // The track stays in the stream.
                        if (isMuteLocalVideo) {                       //暂停发布
                            if (pc != null && videoTrack != null) {
                                videoTrack.setEnabled(false);
                            }
                        } else {
                            // No track exists when the client started muted. In that case a
                            // capturer and track are built now and a new offer is sent, which
                            // reaches onGetLocalSdp with update set to true.
                            if (videoTrack == null) {                    //如果已经暂停发布，需要重新恢复发布
                                isNeedUpdateSDP = true;
                            } else {
                                videoTrack.setEnabled(true);
                            }
                        }
                        //重新设置sdp流
                        if (isNeedUpdateSDP) {
                            if (!isMuteLocalVideo) {                //恢复发布流
                                if (videoTrack == null) {
                                    addVideoTrack();
                                    createSdpInternal(true);
                                }
                            } else {                                  //暂停发布之后，需要更新房间中其他人观看此用户的状态
                                createSdpInternal(true);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * @param isMuteRemoteVideo
     */
    public void muteRemoteVideo(final boolean isMuteRemoteVideo) {
        // The flag is set at once, so tracks arriving after this call start muted or unmuted. The
        // tracks already stored are changed later, when the queued task runs.
        this.isMuteRemoteVideo = isMuteRemoteVideo;
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
            @Override
            public void run() {
                MediaStream _mediaStream;
                if (mapStreams != null) {
                    Iterator<String> mIterator = mapStreams.keySet().iterator();
                    while (mIterator.hasNext()) {
                        // Only the first video track of each stored stream is toggled.
                        _mediaStream = mapStreams.get(mIterator.next());
                        if (_mediaStream != null && _mediaStream.videoTracks != null && _mediaStream.videoTracks.size() > 0) {
                            WebrtcLogUtil.logE("muteRemoteVideo:" + isMuteRemoteVideo);
                            _mediaStream.videoTracks.get(0).setEnabled(!isMuteRemoteVideo);
                        }
                    }
                }
            }
        });
    }

    /**
     * @param isMuteRemoteAudio
     */
    public void muteRemoteAudio(final boolean isMuteRemoteAudio) {
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
            @Override
            public void run() {
                WebrtcClient.this.isMuteRemoteAudio = isMuteRemoteAudio;
                MediaStream _mediaStream;

                if (mapStreams != null) {

                    Iterator<String> mIterator = mapStreams.keySet().iterator();

                    while (mIterator.hasNext()) {
                        _mediaStream = mapStreams.get(mIterator.next());
                        // Only the first audio track of each stored stream is toggled.
                        if (_mediaStream != null && _mediaStream.audioTracks != null && _mediaStream.audioTracks.size() > 0) {
                            WebrtcLogUtil.logE("muteRemoteAudio:" + isMuteRemoteAudio);
                            _mediaStream.audioTracks.get(0).setEnabled(!isMuteRemoteAudio);
                        }
                    }
                }
            }
        });

    }

    //----------------------------------------------------//
    public long getHandleID() {
        return handleID;
    }

    //----------------------------------------------------//
    private int addVideoTrack() {
        // Returns 0 when a video track was built and added to the local stream. It returns -1 when
        // no capturer could be created or there is no local stream yet. In that case, a capturer
        // and track built without a stream stay in place.
        initVideoTrack();
        if (videoTrack != null && localMediaStream != null) {
            WebrtcLogUtil.logW("addVideoTrack");
            localMediaStream.addTrack(videoTrack);
            return 0;
        } else {
            return -1;
        }
    }

    private int addAudioTrack() {
        // Expects localMediaStream to be non-null. initMediaStream checks this before calling.
        // Returns -1 when sendAudio is false or no track could be built.
        if (isSendAudio()) {
            audioSource = PeerConnectTool.getPeerConnectTool().buildAudioSource();
            audioTrack = PeerConnectTool.getPeerConnectTool().buildAudioTrack(audioSource);
            if (audioTrack != null) {
                localMediaStream.addTrack(audioTrack);
                return 0;
            }
        }
        return -1;
    }



    /**
     * 初始化流
     */
    public void initMediaStream() {
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
            @Override
            public void run() {
                // If the stream cannot be built, no tracks are added, but onLocalStreamDone still
                // fires, so the caller must check whether any media was actually added.
                localMediaStream = PeerConnectTool.getPeerConnectTool().buildLocalMediaStream();
                if (localMediaStream != null) {
                    if (!isMuteLocalVideo) {
                        addVideoTrack();
                    }
                    addAudioTrack();
                }
                if (!isStreamInit) {
                    mWebrtcClientCallBack.onLocalStreamDone();
                    isStreamInit = true;
                }
            }
        });
    }


    /**
     * 初始化并创建视频流
     */
    private void initVideoTrack() {
        // The capturer is chosen from the current camera field, so a setCameraType call made
        // before any capturer exists takes effect here.
        switch (camera) {
            case back:
                videoCapturer = VideoCaptureTool.createBackVideoCapturer(captureToTexture, null);
                break;
            case front:
                videoCapturer = VideoCaptureTool.createFaceVideoCapturer(captureToTexture, null);
                break;
        }
        if (videoCapturer != null) {
            // 根据videoCapturer创建videoSource
            videoSource = PeerConnectTool.getPeerConnectTool().buildVideoSource(videoCapturer);
            // 根据videoSource创建videoTrack
            videoTrack = PeerConnectTool.getPeerConnectTool().buildVideoTrack(videoSource);
            videoTrack.addRenderer(mVideoRender);
            if (!isFreezeCamera) {
                // Capture uses the current preview size and frameRate, 1280 by 720 at 15 by
                // default. updateConfig or updatePreviewSize must run before this point to change
                // them.
                videoCapturer.startCapture(previewW, previewH, frameRate);
                if (isOpenLight) {
                    toggleLight(isOpenLight);
                }
            }
        }
    }

    //----------------------------------------------------//

    /**
     * 创建offer
     */
    public void createOffer() {
        // Both steps are queued, and createSdpInternal uses pc when its task runs. The offer
        // depends on the queue running the configPeerConnection task first, so that the connection
        // already exists.
        configPeerConnection();
        createSdpInternal(true);
    }

    /**
     * create offer/answer param
     *
     * @param isOffer
     * @return
     */
    private MediaConstraints getSdpMediaConstraints(boolean isOffer) {
        MediaConstraints pc_cons = new MediaConstraints();
        // DTLS-SRTP key agreement is requested as an optional constraint.
        pc_cons.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));

        Log.d("VIDEO_ROOM", "Receiving video");
        // Subscribers ask to receive both audio and video. Publishers only send, so they ask to
        // receive neither.
        if (!isPublisher) {
            pc_cons.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
            pc_cons.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        } else {
            pc_cons.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
            pc_cons.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
        }

        // Size and frame-rate limits are added only for offers, so only a publisher's SDP carries
        // them. With defaults, maxWidth and minWidth are "1280" and maxHeight and minHeight are
        // "720".
        if (isOffer) {
            // 视频宽、高
            pc_cons.mandatory.add(new MediaConstraints.KeyValuePair("maxWidth",
                    Integer.toString(previewW)));
            pc_cons.optional.add(new MediaConstraints.KeyValuePair("minWidth",
                    Integer.toString(previewW)));
            pc_cons.mandatory.add(new MediaConstraints.KeyValuePair("maxHeight",
                    Integer.toString(previewH)));
            pc_cons.optional.add(new MediaConstraints.KeyValuePair("minHeight",
                    Integer.toString(previewH)));
            // 视频帧率
            pc_cons.mandatory.add(new MediaConstraints.KeyValuePair("maxFrameRate",
                    Integer.toString(15)));
            pc_cons.optional.add(new MediaConstraints.KeyValuePair("minFrameRate",
                    Integer.toString(15)));
        }
        return pc_cons;
    }

    //----------------------------------------------------//

    /**
     * 配置peerconnection
     */
    private void configPeerConnection() {
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
                @Override
                public void run() {
                    // The connection is built only once for each client until doDetach. The local
                    // stream is attached only if it already exists when this task runs, which is
                    // why initMediaStream must come first for a publisher.
                    if (pc == null) {
                        pc = PeerConnectTool.getPeerConnectTool().buildPeerConnection(new WebRtcObserver());
                        if (localMediaStream != null) {
                            pc.addStream(localMediaStream);
                        }
                    }
                }
            });

    }

    //----------------------------------------------------//

    /**
     * 设置远程sdp
     */

    private void setRemoteDescriptionSdp() {
        try {
            SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
                @Override
                public void run() {
                    if (isPublisher) {
                        Log.i("webrtc", "publisher setRemoteDescriptionSdp");
                    }
                    // remoteSdp must hold "sdp" and "type" strings, and type is a canonical form
                    // such as "offer" or "answer". A malformed JSON object is only logged, and no
                    // error callback is sent.
                    if (remoteSdp != null) {
                        try {
                                String sdpDescription = remoteSdp.getString("sdp");
                                SessionDescription.Type type =SessionDescription.Type.fromCanonicalForm(remoteSdp.getString("type"));
                                final SessionDescription sdp = new SessionDescription(type, sdpDescription);
                                pc.setRemoteDescription(new SdpObserver() {
                                   //设置完成
                                    @Override
                                    public void onCreateSuccess(SessionDescription sessionDescription) {
                                        WebrtcLogUtil.logE("onCreateSuccess");
                                    }

                                    @Override
                                    public void onSetSuccess() {
                                        WebrtcLogUtil.logE("onSetSuccess");
                                        // For a subscriber, a successfully applied remote offer
                                        // triggers creating the answer. For a publisher, the
                                        // applied answer ends the exchange.
                                        if (!isPublisher) {        // 远端描述设置完成之后,如果自己是订阅端，开始创建目标SDP
                                            createSdpInternal(false);
                                        }
                                    }

                                    @Override
                                    public void onCreateFailure(String s) {
                                        WebrtcLogUtil.logE("onCreateFailure");
                                    }

                                    @Override
                                    public void onSetFailure(String s) {
                                        WebrtcLogUtil.logE("onSetFailure:" + s);
                                        // Only a failure to apply the remote description reaches
                                        // the callback. JSON and queue errors are only printed.
                                        mWebrtcClientCallBack.onWebrtcError(handleID, codeSetRemoteSdpError);
                                    }
                                }, sdp);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置远端SDP
     *
     * @param remoteSdp
     */
    public void setRemoteSdp(JSONObject remoteSdp) {
        this.remoteSdp = remoteSdp;
        // A publisher applies the answer only after its own offer exists. Otherwise the SDP is
        // stored and nothing applies it. A subscriber builds the connection first, and both steps
        // are queued in that order.
        if (isPublisher) {
            if (mySdp != null) {
                setRemoteDescriptionSdp();
            }
        } else {
            configPeerConnection();
            setRemoteDescriptionSdp();
        }
    }



    //----------------------------------------------------//

    /**
     * 设置摄像头类型
     */

    public void setCameraType(final CameraType _camera) {
        // The field changes at once, even if the switch fails later. With no capturer, nothing
        // else happens, and initVideoTrack later uses the new side.
        if (this.camera != _camera) {
            this.camera = _camera;
            SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
                @Override
                public void run() {
                    if (videoCapturer != null) {
                        if (videoCapturer instanceof CameraVideoCapturer) {
                            final CameraVideoCapturer _videoCapturer = (CameraVideoCapturer) videoCapturer;
                            _videoCapturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                                // isFrontCamera: 切换成功后的状态，是前置还是后置。
                                @Override
                                public void onCameraSwitchDone(boolean isFrontCamera) {
                                    if (mWebrtcClientCallBack != null) {
                                        mWebrtcClientCallBack.onSwitchCameraEvenet(JanusServiceEvent.SUCCESS_CODE);
                                    }
                                    if (isOpenLight) {
                                        _videoCapturer.toggleLight(isOpenLight);
                                    }
                                }

                                @Override
                                public void onCameraSwitchError(String s) {
                                    if (mWebrtcClientCallBack != null) {
                                        mWebrtcClientCallBack.onSwitchCameraEvenet(JanusServiceEvent.SWITCH_CAMERA_ERROR_CODE);
                                    }
                                }
                            });
                        } else {
                            if (mWebrtcClientCallBack != null) {
                                mWebrtcClientCallBack.onSwitchCameraEvenet(JanusServiceEvent.SWITCH_CAMERA_ERROR_CODE);
                            }
                            Log.d("videoCapturer", "Will not switch camera, video caputurer is not a camera");
                        }
                    }
                }
            });
        }
    }

    /**
     * 更新预览宽高
     *
     * @param previewW
     * @param previewH
     */
    public void updatePreviewSize(int previewW, int previewH) {
        // Unlike updateConfig, zero values are accepted. They affect the next capture start and
        // the next offer.
        this.previewW = previewW;
        this.previewH = previewH;
    }

    /**
     * 开始摄像头采集（仅发布端）
     */
    public void startCaptureVideo() {
        // Only a publisher with a camera capturer acts. Subscribers ignore the call.
        if (isPublisher) {
            SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
                @Override
                public void run() {
                    if (videoCapturer != null && videoCapturer instanceof
                            CameraVideoCapturer) {
                        CameraVideoCapturer _videoCapturer = (CameraVideoCapturer) videoCapturer;
                        _videoCapturer.captureVideo();
                    }
                }
            });
        }
    }

    //----------------------------------------------------//

    //----------------------------------------------------//

    /**
     * 创建sdp数据
     *
     * @param isOffer true为offer
     */
    private void createSdpInternal(final boolean isOffer) {
        // pc must be non-null when this task runs. The isOffer flag picks offer or answer, and the
        // matching constraints come from getSdpMediaConstraints.
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
            @Override
            public void run() {
                if (isOffer) {
                    pc.createOffer(new SdpObserver() {
                        @Override
                        public void onCreateSuccess(SessionDescription sdp) {
                            onGetLocalSdp(sdp);
                        }

                        @Override
                        public void onSetSuccess() {

                        }

                        @Override
                        public void onCreateFailure(String s) {
                            // Each failure is reported with its own code: 102 when creating an
                            // offer fails, or 103 when creating an answer fails.
                            mWebrtcClientCallBack.onWebrtcError(handleID, codeCreateOfferError);
                        }

                        @Override
                        public void onSetFailure(String s) {
                            mWebrtcClientCallBack.onWebrtcError(handleID, codeSetLocalSdpError);
                        }
                    }, getSdpMediaConstraints(isOffer));
                } else {
                    pc.createAnswer(new SdpObserver() {
                        @Override
                        public void onCreateSuccess(SessionDescription sdp) {
                            onGetLocalSdp(sdp);
                        }

                        @Override
                        public void onSetSuccess() {

                        }

                        @Override
                        public void onCreateFailure(String s) {
                            mWebrtcClientCallBack.onWebrtcError(handleID, codeCreateAnwserError);
                        }

                        @Override
                        public void onSetFailure(String s) {
                            mWebrtcClientCallBack.onWebrtcError(handleID, codeSetLocalSdpError);
                        }
                    }, getSdpMediaConstraints(isOffer));
                }
            }
        });
    }

    /**
     * PeerConnection创建SDP成功
     *
     * @param sdp 返回的SDP
     */
    private void onGetLocalSdp(final SessionDescription sdp) {
        // mySdp is set at once, outside the queue, so a publisher's setRemoteSdp arriving after
        // this point will apply the answer.
        mySdp = sdp;
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
            @Override
            public void run() {
                pc.setLocalDescription(new SdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sdp) {
                    }

                    @Override
                    public void onSetSuccess() {
                    }

                    @Override
                    public void onCreateFailure(String s) {

                    }

                    @Override
                    public void onSetFailure(String s) {

                    }
                }, sdp);
                //success事件还没触发，这个要设置上。
                isSendSdp = true;
                // hasVideo and hasAudio are always false for a subscriber. For a publisher,
                // hasVideo needs sendVideo and no local mute, so a muted publisher reports false.
                // hasAudio follows sendAudio. The first call reports update as false, and every
                // later one reports true.
                mWebrtcClientCallBack.onGetLocalSdp(mid, handleID, sdp, isPublisher ? (isSendVideo() && !isMuteLocalVideo) : false, isPublisher ? isSendAudio() : false, update);
                update = true;
            }
        });
    }

    //----------------------------------------------------//


    //----------------------------------------------------//

    /**
     * 解绑传递
     */
    private void doDetach() {
        MediaStream _mediaStream;
        user.getDisplay();

        if (dataChannel != null) {
            dataChannel.close();
            dataChannel = null;
        }
        // Disposing the connection releases its transports. A publisher also drops its local
        // stream, and a subscriber drops its stream map.
        if (pc != null) {
            if (isPublisher) {
                pc.dispose();
                pc = null;
                localMediaStream = null;
            } else {
                pc.dispose();
                pc = null;
                mapStreams = null;
            }
        }

        // 移除订阅的流
        if (mapStreams != null) {
            Iterator<String> mIterator = mapStreams.keySet().iterator();
            while (mIterator.hasNext()) {
                _mediaStream = mapStreams.get(mIterator.next());
                _mediaStream.removeAllTrack();
            }
            mapStreams = null;
        }
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
        // Stops and disposes the camera capturer and video source after the audio source.
        releaseCamera();

        localMediaStream = null;
        isSendSdp = false;

        // 初始化SDP等信息
        remoteSdp = null;
        mySdp = null;
        trickle = true;
        renderCallBack = null;
        // The renderer is dropped, so video tracks built after detach have no renderer to attach.
        mVideoRender = null;
        PeerConnectionFactory.stopInternalTracingCapture();
    }

    public void detach() {
        // Teardown is queued, so tasks already in the queue, such as a pending SDP step, run
        // before the resources are released.
        SingleMsgQueue.getDefaultMsgQueue().addTask(new Runnable() {
            @Override
            public void run() {
                doDetach();
            }
        });
    }

}
