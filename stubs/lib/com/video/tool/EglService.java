// Stand-in for com.video.tool.EglService (the video tool library that came with the native WebRTC
// build, not runnable here): hands out one org.webrtc.EglBase stand-in, which holds no EGL context.
package com.video.tool;

import org.webrtc.EglBase;

public class EglService {
    private static final EglBase eglBase = new EglBase();

    public static EglBase getEglBaseInstance() {
        return eglBase;
    }
}
