/*
 * Adapts one WebRTC video sink to a shared callback, tagging each frame with the stream mid and
 * display it was built for. The three tags are set once in the constructor and only read
 * afterwards.
 */
package janus.server;

import org.webrtc.VideoRenderer;

public class UserRender implements VideoRenderer.Callbacks {

    public UserRender(String mid, String display, long handle_id, UserRenderCallBack mUserRenderCallBack) {
        this.display = display;
        this.mid = mid;
        this.handle_id = handle_id;
        this.mUserRenderCallBack = mUserRenderCallBack;
    }

    private String display;
    private String mid;
    private long handle_id;
    private UserRenderCallBack mUserRenderCallBack;

    @Override
    public void renderFrame(final VideoRenderer.I420Frame frame) {
        // Does not release the frame itself; the callback must do that.
        mUserRenderCallBack.renderFrame(mid, display, frame);
    }

    public String getMid() {
        return mid;
    }

    public String getDisplay() {
        return display;
    }

    public long getHandle_id() {
        return handle_id;
    }

    public interface UserRenderCallBack {
        void renderFrame(String mid, String display, VideoRenderer.I420Frame frame);
    }

}
