/*
 * Routes decoded WebRTC video frames from per-stream renderers to listeners registered by stream
 * mid. buildRenderCallBack creates a UserRender for each mid, display and handle, caches it, and
 * hands it to WebRTC. Each frame that renderer receives comes back through renderFrame here, which
 * looks up the listener for that mid. The renderer list and the listener map are guarded by
 * separate locks, so caching and routing change independently.
 */
package janus.server;

import java.util.ArrayList;
import java.util.HashMap;

import org.webrtc.VideoRenderer;

public class RenderManager implements UserRender.UserRenderCallBack {

    /**
     * Keeps a strong reference to every renderer handed out; entries leave only through
     * deleteRenderCallBack, removeRenderCallBackCache or clearAll.
     */
    private ArrayList<UserRender> listAllCacheCallBack = new ArrayList<>();
    private Object lockRenderCallBack = new Object();

    /**
     * Holds one listener per mid; registering again for the same mid replaces the earlier one.
     */
    private HashMap<String, IRenderMedia> mapNeedRendCallBack = new HashMap<>();
    private Object lockMap = new Object();

    //MID是webrtc流的ID HANDLE是插件句柄 DISPLAY相当于用户ID

    //用户依照MID 注册了 所有可显示的userRender
    public synchronized VideoRenderer.Callbacks buildRenderCallBack(final String mid, final String display, final long handle_id) {
        UserRender mUserRender = new UserRender(mid, display, handle_id, this);
        synchronized (lockRenderCallBack) {
            listAllCacheCallBack.add(mUserRender);
            return mUserRender;
        }
    }

    public void deleteRenderCallBack(String mid, long handle_id) {
        synchronized (lockRenderCallBack) {
            // Walks backwards so that removing index i does not shift entries still waiting to be
            // checked.
            for (int i = listAllCacheCallBack.size() - 1; i >= 0; i--) {
                if (listAllCacheCallBack.get(i).getMid().equals(mid) && listAllCacheCallBack.get(i).getHandle_id() == handle_id) {
                    listAllCacheCallBack.remove(i);
                }
            }
        }
    }

    public void clearAll() {

        synchronized (lockMap) {
            mapNeedRendCallBack.clear();
        }

        synchronized (lockRenderCallBack) {
            listAllCacheCallBack.clear();
        }
    }

    public void addNeedRenderCallBack(String mid, IRenderMedia mCallbacks) {
        synchronized (lockMap) {
            mapNeedRendCallBack.put(mid, mCallbacks);
        }
    }

    private void removeNeedRenderCallBack(String mid) {
        synchronized (lockMap) {
            mapNeedRendCallBack.remove(mid);
        }
    }

    public void removeRenderCallBackCache(String mid) {
        synchronized (lockRenderCallBack) {
            for (int i = listAllCacheCallBack.size() - 1; i >= 0; i--) {
                // Matches on mid alone, so the renderers for every handle of that stream are
                // dropped, unlike deleteRenderCallBack, which also needs the handle to match.
                if (listAllCacheCallBack.get(i).getMid().equals(mid)) {
                    listAllCacheCallBack.remove(i);
                }
            }
        }

        removeNeedRenderCallBack(mid);

    }

    //来自UserRender回调
    @Override
    public void renderFrame(String mid, String display, VideoRenderer.I420Frame frame) {
        int renderResult = 0;
        // The listener runs while lockMap is held, so registering or removing a listener waits for
        // any frame in progress.
        synchronized (lockMap) {
            if (mapNeedRendCallBack.containsKey(mid)) {
                IRenderMedia mIRenderMedia = mapNeedRendCallBack.get(mid);
                renderResult = mIRenderMedia.renderFrame(display, frame);
            }
        }
        // A result of 0, or no listener for the mid, releases the frame here; any other value
        // means the listener kept the frame and must release it itself.
        if (renderResult == 0) {
            VideoRenderer.renderFrameDone(frame);
        }
    }

    public interface IRenderMedia {

        int renderFrame(String id, VideoRenderer.I420Frame frame);

        int onRenderLocalAudio(byte[] audioData);
    }

}
