/*
 * Tests picture loading through BitmapLoadManager, BitmapPageManager and BitmapLoadUtil on paths
 * no screen test covers, with native graphics. The paths are loads with no listener, a failure
 * message that no view waits on, a page's list of views, and a download cut off midway. Private
 * lists are read by reflection to check what the managers still hold.
 */
package lenovo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import lenovo.electrical.R;
import nbd.bun.BeanPicInfo;
import nbd.bun.BitmapLoadManager;
import nbd.bun.BitmapLoadMessage;
import nbd.bun.BitmapLoadUtil;
import nbd.bun.BitmapPageManager;
import nbd.common.DiskCacheManager;
import nbd.common.MD5Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Picture loading (nbd.bun) on the paths that no screen's test takes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoadTest {
    /**
     * Reads a private List field declared on c by reflection. o is null for a static field, as
     * with the manager's listener list.
     */
    private static List<?> list(Class<?> c, Object o, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (List<?>) f.get(o);
    }

    @Test public void picturesWithNoListenerAndAFailedLoadThatNoViewWaitsOn() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View shown = new View(a), other = new View(a);
        // a type other than 2 is a background, also when decoded at once
        BitmapLoadManager.setViewPic(shown, new BeanPicInfo(0, R.drawable.glass_error), true, null);
        assertNotNull(shown.getTag(R.id.tag_backgroud));
        BitmapLoadManager.setViewPic(other, new BeanPicInfo(1, R.drawable.glass_error), false, null); // cached
        // Sets a second picture on the same view with immediate decoding and no listener. It must
        // go through without a failure.
        BitmapLoadManager.setViewPic(other, new BeanPicInfo(1, R.drawable.empty), true, null);
        // A result-2 message for a picture no view is waiting on is posted straight to the bus.
        // listFail must stay empty after it.
        BitmapLoadMessage failed = new BitmapLoadMessage();
        failed.info = new BeanPicInfo(1, R.drawable.glass_error);
        failed.result = 2;
        EventBus.getDefault().post(failed);
        assertTrue(list(BitmapLoadManager.class, BitmapLoadManager.getInstance(), "listFail").isEmpty()); // not retried
    }

    @Test public void aPageHoldsEachViewAndItselfOnce() throws Exception {
        ImageView img = new ImageView(Robolectric.buildActivity(Activity.class).setup().get());
        BitmapPageManager page = new BitmapPageManager();
        page.setViewPic(img, new BeanPicInfo(2, "/none/1.png"), false);
        // The same ImageView is given two different pictures, yet the page must list it only once.
        page.setViewPic(img, new BeanPicInfo(2, "/none/2.png"), false);
        assertEquals(1, list(BitmapPageManager.class, page, "listView").size());
        // After onDestory, the page must no longer be among the manager's static listeners.
        page.onDestory();
        assertFalse(list(BitmapLoadManager.class, null, "listLisener").contains(page));
    }

    @Test public void aDownloadBrokenOffLeavesTheCacheEntryFreeForTheNext() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 PNG serves as the body, and its byte count is the length both answers announce.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] body = png.toByteArray();
        // The server listens on loopback with a system-picked port and a backlog of 2. Its thread
        // answers exactly two connections and returns on the first IO error.
        ServerSocket server = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            for (int i = 0; i < 2; i++) try (Socket s = server.accept()) {
                OutputStream out = s.getOutputStream();
                // Content-Length always states the full size, so the first answer's half body ends
                // the stream before the promised length.
                out.write(("HTTP/1.1 200 OK\r\nConnection: close\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes());
                out.write(body, 0, i == 0 ? body.length / 2 : body.length); // the first answer breaks off
            } catch (IOException e) {
                return;
            }
        }).start();
        String url = "http://localhost:" + server.getLocalPort() + "/pic.png";
        // The first decode sees a short body and returns null. The second decode of the same URL
        // must then succeed, and afterwards the disk cache must hold an entry under the URL's MD5
        // key.
        assertNull(BitmapLoadUtil.decodeBitmap(url, false, 0, 0));
        assertNotNull(BitmapLoadUtil.decodeBitmap(url, false, 0, 0).mBitmap);
        assertNotNull(DiskCacheManager.getDiskLruCache().get(MD5Utils.getMD5Str(url)));
        server.close();
    }
}
