// Stand-in for org.webrtc.PeerConnection of Google's native WebRTC library (not runnable here). It
// writes offers and answers that a Janus gateway accepts (audio and video m-lines, ICE credentials,
// a DTLS fingerprint and setup attribute, send-only or receive-only as the constraints ask) and
// keeps the descriptions it is given, but does no ICE, DTLS or media: once both descriptions are set
// it reports one host candidate on a loopback UDP port and then COMPLETE.
package org.webrtc;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PeerConnection {
    /** The stand-in never reports a signalling state. */
    public enum SignalingState {}

    /** The stand-in never reports an ICE connection state; these are the ones janus.server handles. */
    public enum IceConnectionState {FAILED, DISCONNECTED, CLOSED}

    /**
     * This lacks Google's NEW state; gathering goes straight to GATHERING.
     */
    public enum IceGatheringState {GATHERING, COMPLETE}

    /** The stand-in does no ICE, so the servers are not kept. */
    public static class IceServer {
        public IceServer(String uri) {
        }

        public IceServer(String uri, String username, String password) {
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    private static final SecureRandom random = new SecureRandom();
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final Observer observer;
    private final long sessionId = random.nextLong() & Long.MAX_VALUE;
    private int sessionVersion = 0;
    private final String iceUfrag = randomString(8);
    private final String icePwd = randomString(24);
    private final String fingerprint;
    private final String cname = randomString(16);
    private final long ssrcAudio = random.nextInt() & 0x7fffffffL;
    private final long ssrcVideo = random.nextInt() & 0x7fffffffL;
    private SessionDescription localDescription = null;
    private SessionDescription remoteDescription = null;
    private DatagramSocket iceSocket = null;

    PeerConnection(Observer observer) {
        this.observer = observer;
        // SHA-256 指纹: 32 个随机字节 (替身没有 DTLS 证书)
        byte[] digest = new byte[32];
        random.nextBytes(digest);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b & 0xff));
        }
        fingerprint = sb.toString();
    }

    /**
     * This keeps nothing and returns true; Google's adds the stream's tracks, which then shape
     * offers and answers.
     */
    public boolean addStream(MediaStream stream) {
        return true;
    }

    /**
     * This calls back at once on the calling thread, where Google's calls back later from its
     * signalling thread. Each m-line is recvonly or sendonly by the constraints alone, never
     * sendrecv.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        StringBuilder sdp = sessionHeader().append("a=group:BUNDLE 0 1\r\n");
        appendMedia(sdp, "audio", "9", "UDP/TLS/RTP/SAVPF 111", "0", "a=rtpmap:111 opus/48000/2\r\n",
                isTrue(constraints, "OfferToReceiveAudio") ? "recvonly" : "sendonly", "actpass", ssrcAudio);
        appendMedia(sdp, "video", "9", "UDP/TLS/RTP/SAVPF 96 98", "1", "a=rtpmap:96 VP8/90000\r\na=rtpmap:98 VP9/90000\r\n",
                isTrue(constraints, "OfferToReceiveVideo") ? "recvonly" : "sendonly", "actpass", ssrcVideo);
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    /**
     * Answers each m-line of the remote offer: audio and video with the offer's first payload type,
     * received when the offer sends it and the constraints ask for it; any other m-line rejected.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) {
            sdpObserver.onCreateFailure("No remote offer");
            return;
        }
        StringBuilder bundle = new StringBuilder("a=group:BUNDLE");
        StringBuilder media = new StringBuilder();
        String[] sections = remoteDescription.description.split("\r?\n(?=m=)");
        for (int i = 1; i < sections.length; i++) {
            String[] lines = sections[i].split("\r?\n");
            String[] m = lines[0].substring(2).split(" ");
            String payload = m.length > 3 ? m[3] : "0";
            String mid = String.valueOf(i - 1);
            String maps = "";
            String offerDirection = "sendrecv";
            for (String line : lines) {
                if (line.startsWith("a=mid:")) {
                    mid = line.substring(6);
                } else if (line.startsWith("a=rtpmap:" + payload + " ") || line.startsWith("a=fmtp:" + payload + " ")) {
                    maps += line + "\r\n";
                } else if (line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                    offerDirection = line.substring(2);
                }
            }
            boolean accept = !"0".equals(m[1]) && ("audio".equals(m[0]) || "video".equals(m[0]));
            boolean receive = offerDirection.startsWith("send")
                    && isTrue(constraints, "audio".equals(m[0]) ? "OfferToReceiveAudio" : "OfferToReceiveVideo");
            if (accept) {
                bundle.append(' ').append(mid);
            }
            appendMedia(media, m[0], accept ? "9" : "0", m[2] + " " + payload, mid, maps, accept && receive ? "recvonly" : "inactive", "active", 0);
        }
        StringBuilder sdp = sessionHeader().append(bundle).append("\r\n").append(media);
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp.toString()));
    }

    /**
     * This takes any description without parsing and succeeds at once; Google's checks it and may
     * call onSetFailure.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        gatherCandidates();
    }

    /**
     * A remote offer brings one remote stream with a track for each audio or video m-line it keeps.
     */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // No onAddStream is fired here; Google's reports the remote stream through it as well as
        // through onAddTrack.
        remoteDescription = sdp;
        if (sdp.type == SessionDescription.Type.OFFER) {
            MediaStream stream = new MediaStream("janus");
            for (String line : sdp.description.split("\r?\n")) {
                if (line.startsWith("m=audio ") && !line.startsWith("m=audio 0 ")) {
                    stream.addTrack(new AudioTrack());
                } else if (line.startsWith("m=video ") && !line.startsWith("m=video 0 ")) {
                    stream.addTrack(new VideoTrack());
                }
            }
            for (int i = 0; i < stream.audioTracks.size() + stream.videoTracks.size(); i++) {
                observer.onAddTrack(new RtpReceiver(), new MediaStream[]{stream});
            }
        }
        sdpObserver.onSetSuccess();
        gatherCandidates();
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public void dispose() {
        if (iceSocket != null) {
            iceSocket.close();
        }
        localDescription = null;
        remoteDescription = null;
    }

    /**
     * Runs once, when both descriptions are set: one host candidate on a UDP port of 127.0.0.1 (for
     * the first m-line, which bundles the others), then COMPLETE.
     */
    private void gatherCandidates() {
        if (localDescription == null || remoteDescription == null || iceSocket != null) {
            return;
        }
        try {
            iceSocket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            Logging.w("PeerConnection", "No UDP port for the host candidate", e);
            return;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        Matcher mid = Pattern.compile("a=mid:(\\S+)").matcher(localDescription.description);
        observer.onIceCandidate(new IceCandidate(mid.find() ? mid.group(1) : "0", 0,
                "candidate:1 1 udp 2122260223 127.0.0.1 " + iceSocket.getLocalPort() + " typ host generation 0"));
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private StringBuilder sessionHeader() {
        sessionVersion++;
        return new StringBuilder("v=0\r\no=- " + sessionId + " " + sessionVersion + " IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
    }

    private void appendMedia(StringBuilder sdp, String kind, String port, String protoPayloads, String mid, String maps,
                             String direction, String setup, long ssrc) {
        sdp.append("m=").append(kind).append(' ').append(port).append(' ').append(protoPayloads).append("\r\n")
                .append("c=IN IP4 0.0.0.0\r\n")
                .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                .append("a=ice-pwd:").append(icePwd).append("\r\n")
                .append("a=ice-options:trickle\r\n")
                .append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
                .append("a=setup:").append(setup).append("\r\n")
                .append("a=mid:").append(mid).append("\r\n")
                .append("a=").append(direction).append("\r\n")
                .append("a=rtcp-mux\r\n")
                .append(maps);
        if ("sendonly".equals(direction)) {
            sdp.append("a=ssrc:").append(ssrc).append(" cname:").append(cname).append("\r\n");
        }
    }

    /**
     * This reads only the mandatory pairs and wants the exact text "true"; Google's also honours
     * optional constraints.
     */
    private static boolean isTrue(MediaConstraints constraints, String key) {
        for (MediaConstraints.KeyValuePair pair : constraints.mandatory) {
            if (pair.getKey().equals(key)) {
                return "true".equals(pair.getValue());
            }
        }
        return false;
    }

    private static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
