/* Stand-in for the native WebRTC library: an empty shared library so that
 * janus.server.JanusServiceManager's System.loadLibrary("jingle_peerconnection_so") succeeds. */
