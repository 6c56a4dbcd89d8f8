/*
 * Sets up the WebRTC PeerConnectionFactory and builds local media objects and peer connections
 * from it. initPeerConnectTool must run first, and getPeerConnectTool returns null until then. It
 * creates the shared instance, whose constructor initialises Android globals and field trials
 * before making the factory, and then fills the ICE server list. The build methods turn a capturer
 * into a video source and track, create an audio source and track, and create peer connections
 * that use the ICE list held at that moment.
 */
package janus.server;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class PeerConnectTool {


	/**
	 * Replaced on every initPeerConnectTool call, after which getPeerConnectTool returns the new
	 * instance.
	 */
	private static PeerConnectTool mPeerConnectTool = null;
	
	/**
	 * False here, so the constructor installs an empty field-trial string.
	 */
	private boolean videoFlexfecEnabled = false;
	
	private static final String VIDEO_FLEXFEC_FIELDTRIAL = "WebRTC-FlexFEC-03/Enabled/";
    private static final String WebRTC_Video_BalancedDegradation = "WebRTC-Video-BalancedDegradation";
    private static final String CPU_OVERUSE_DETECTION_CONSTRANIT = "googCpuOveruseDetection";
	private static final String DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT = "DtlsSrtpKeyAgreement";
	private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";
    private static final String AUDIO_LEVEL_CONTROL_CONSTRAINT = "levelControl";
	
    /**
     * Fixed ids, so every stream and track built by one instance carries the same label.
     */
    private final String LOCAL_MEDIA_ID = "1198181";
    
    public static final String AUDIO_TRACK_ID = "1928882";
    
    /**
     * buildPeerConnection reads this list at call time, so changes made by setStunServer affect
     * only connections built afterwards.
     */
    public final List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();

    /**
     * With this true, buildAudioSource turns on WebRTC's software echo canceller; with
     * disableBuiltInNS false, the software noise suppressor stays off.
     */
    private boolean disableBuiltInAEC = true;

    private boolean disableBuiltInNS = false;

    private final String  VIDEO_TRACK_ID = "1929283";
    
	private PeerConnectionFactory sessionFactory = null;

	private PeerConnectionFactory.Options options = null;

    /**
     * Android globals are initialised before the field trials and the factory are created. A
     * networkIgnoreMask of 0 ignores no network type, and the network monitor is turned off.
     */
    public PeerConnectTool(Context context)
	{
		PeerConnectionFactory.initializeAndroidGlobals(context,true,true,true);
		if(videoFlexfecEnabled)
			PeerConnectionFactory.initializeFieldTrials(VIDEO_FLEXFEC_FIELDTRIAL);
        else
            PeerConnectionFactory.initializeFieldTrials("");


		options = new PeerConnectionFactory.Options();
		options.networkIgnoreMask = 0;
		options.disableNetworkMonitor = true;
		
		sessionFactory = new PeerConnectionFactory(options);
	}
	
	public static PeerConnectTool getPeerConnectTool()
	{
		return mPeerConnectTool;
	}

    /**
     * Creates the shared instance and configures its ICE servers.
     *
     * @param context
     * @param stunServer  stun server address
     * @param turnServer  turn server address
     * @param userName    turn server user name
     * @param pwd         turn server password
     */
	public static void initPeerConnectTool(Context context,
                                           String stunServer, String turnServer, String userName, String pwd)
	{
		// The ICE servers are set right after construction, so the list is filled before any peer
		// connection can be built from this instance.
		mPeerConnectTool = new PeerConnectTool(context);
		mPeerConnectTool.setStunServer(stunServer, turnServer, userName, pwd);
		
	}
	/**
	 *
	 * @param stunServer stun server address
	 * @param turnServer turn server address
	 * @param userName turn server user name
	 * @param pwd turn server password
	 */

	private void setStunServer(String stunServer,String turnServer,
                               String userName,String pwd)
	{
		// Clearing first makes each call replace rather than extend the list. An empty or null
		// STUN or TURN address is skipped, and when both are skipped no ICE server is configured;
		// the user name and password go only with the TURN entry.
		iceServers.clear();
		
		if (!TextUtils.isEmpty(stunServer)) 
		{
		    iceServers.add(new PeerConnection.IceServer(stunServer));
		}
		
		if (!TextUtils.isEmpty(turnServer)) 
		{
			iceServers.add(new PeerConnection.IceServer(turnServer,
                    userName, pwd));
		}
		
	}
    
	public void configPeerConnectionFactory(EglBase.Context rendererContext)
	{
	// The same EGL context is passed for both the encoder and the decoder side of hardware video
	// acceleration.
	sessionFactory.setVideoHwAccelerationOptions(rendererContext,
                rendererContext);
	}

	public MediaStream buildLocalMediaStream()
	{
		return sessionFactory.createLocalMediaStream(LOCAL_MEDIA_ID);
	}
	
	public VideoSource buildVideoSource(VideoCapturer mVideoCapturer)
	{
		return sessionFactory.createVideoSource(mVideoCapturer);
	}
	
	/**
	 * Each video track takes VIDEO_TRACK_ID, so two tracks built by one instance share an id.
	 */
	public VideoTrack buildVideoTrack(VideoSource mVideoSource)
	{
		return sessionFactory.createVideoTrack(VIDEO_TRACK_ID, mVideoSource);
	}
	
	public PeerConnection buildPeerConnection(PeerConnection.Observer observer)
	{
		// CPU overuse detection is requested as mandatory. loopback is fixed false, so the
		// DTLS-SRTP key agreement constraint is always added as optional "true".
		PeerConnection.RTCConfiguration mRTCConfiguration = new PeerConnection.RTCConfiguration(iceServers);
		MediaConstraints pcConstraints = new MediaConstraints();
		pcConstraints.mandatory.add(new MediaConstraints.KeyValuePair(CPU_OVERUSE_DETECTION_CONSTRANIT, "true"));
		boolean loopback = false;
		 if (loopback) 
	     {
	       pcConstraints.optional.add(
	           new MediaConstraints.KeyValuePair(DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT, "false"));
	     } else {
	       pcConstraints.optional.add(
	           new MediaConstraints.KeyValuePair(DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT, "true"));
	     }

		return sessionFactory.createPeerConnection(mRTCConfiguration,pcConstraints, observer);
	}

	public AudioSource buildAudioSource()
    {
        // Keep OpenSL ES out of audio playback.
        WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);

        // true for use software  acoustic echo canceler

        if (disableBuiltInAEC) {
            // disableBuiltInAEC is true, so this branch runs and WebRTC's own echo canceller is
            // selected.
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        } else {

            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(false);
        }



        // true for use software  noise suppressor

        if (disableBuiltInNS) {
            // disableBuiltInNS is false, so the else branch runs and the software noise suppressor
            // stays off.
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true);
        } else {

            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(false);
        }

        // Echo cancellation, high-pass filtering and noise suppression are requested as mandatory,
        // while automatic gain control is set off.
        MediaConstraints audioConstraints = new MediaConstraints();
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_ECHO_CANCELLATION_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT, "false"));
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_HIGH_PASS_FILTER_CONSTRAINT, "true"));
        audioConstraints.mandatory.add(
                new MediaConstraints.KeyValuePair(AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true"));
        return sessionFactory.createAudioSource(audioConstraints);

    }

	/**
	 * Every audio track built here takes the same public AUDIO_TRACK_ID.
	 */
	public AudioTrack buildAudioTrack(AudioSource audioSource)
    {
        return sessionFactory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
    }


}
