package lenovo;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import lenovo.electrical.NBDApplication;
import nbd.bean.BeanUser;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.bun.BitmapLoadManager;
import nbd.message.http.BeanGetConfig;
import nbd.message.http.BeanGetContract;
import nbd.network.NetUrl;
import nbd.network.ThreadHeartBeat;
import nbd.network.retrofit.RetrofitHelper;
import nbd.network.retrofit.RetrofitUtil;
import nbd.network.websocket.WebSocketSendClient;
import nbd.utils.UtilShare;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedSystemClock;

import stubserver.StubServer;

/**
 * Test support: the replacement server (stubs/server) in-process, the "base_url" setting pointed
 * at it, and the state a login leaves for a held account, so that tries of the jobs behind the
 * device-licence check begin behind it (the licence check itself always refuses).
 */
public final class Behind {
    /** SystemClock.sleep that sleeps, as on a device: Robolectric's only moves its clock, so the app's sleeping loops would spin it on. */
    @Implements(SystemClock.class)
    public static class RealSleep extends ShadowPausedSystemClock {
        /**
         * Blocks the calling thread for real. An interrupt ends the sleep early and is flagged
         * again, so the caller's loop can see it.
         */
        @Implementation protected static void sleep(long ms) {
            try { Thread.sleep(ms); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
    }

    /**
     * One server for the whole test JVM, started on first use and never stopped.
     */
    private static StubServer server;

    public static StubServer server() throws Exception {
        // The path is relative to the working directory the tests run in.
        if (server == null) server = StubServer.start(new File("stubs/server/data.json"));
        return server;
    }

    /** The setting that points the app at this machine's server. */
    public static void pointAtServer() throws Exception {
        // Sets both the stored setting and the live NetUrl value, then rebuilds Retrofit, because
        // RetrofitHelper reads BASE_URL only when it is built.
        UtilShare.setInfo(NBDApplication.context, "base_url", server().baseUrl());
        NetUrl.BASE_URL = server().baseUrl();
        RetrofitHelper.initRetrofitHelper();
    }

    /** What a login leaves: session, user, friend lists and the NetUrl values of query_config. */
    public static void loginAs(int id, String sessionId) throws Exception {
        // The earlier applications' threads and subscribers are cleared first, so they cannot
        // react to this login's events.
        onlyThisApp();
        pointAtServer();
        AppData.session_id = sessionId;
        // Blocking call: the test thread waits for the reply. A result other than 1 ends the login
        // with an ApiException.
        BeanGetContract contract = RetrofitUtil.getUserList(sessionId).toBlocking().first();
        AppData.setListFriend(contract.getData().getUser_list(), contract.getData().getGroup_list());
        BeanUser me = new BeanUser(UserType.User);
        me.setId(id);
        // The id must be among the users just loaded for its name to be found.
        me.setName(AppData.searchFriendUser(id).getName());
        AppData.mUser = me;
        BeanGetConfig bean = RetrofitUtil.getConfig(sessionId).toBlocking().first();
        NetUrl.WEBRTC_URL = bean.getVideo_url();
        // The socket URL ends with the session, and Peer swaps that last segment for its own
        // session.
        NetUrl.SOCKET_URL = bean.getWebsocket_url() + "/" + sessionId;
        NetUrl.UPLOAD_URL = bean.getUpload_url();
        NetUrl.STUN_URL = bean.getStun_url();
        NetUrl.TURN_INFO = bean.getTurn_info();
    }

    /**
     * Robolectric makes an application for every test, but earlier ones live on: their heart-beat
     * threads (a beat on a client that never connected crashes) and their EventBus subscribers.
     */
    @SuppressWarnings("unchecked")
    private static void onlyThisApp() throws Exception {
        NBDApplication app = NBDApplication.context;
        // A private field read by reflection. Renaming it in ThreadHeartBeat makes this throw
        // NoSuchFieldException at run time.
        java.lang.reflect.Field own = ThreadHeartBeat.class.getDeclaredField("mWebSocketSendClient");
        own.setAccessible(true);
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t instanceof ThreadHeartBeat && own.get(t) != app.getWebSocketSendClient()) t.interrupt();
        // EventBus's private subscriber map. Its keys are copied before the loop, because
        // unregister removes entries from it.
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new java.util.ArrayList<>(((java.util.Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet()))
            if (s != app && s != app.getSocketGlobalMessageManager() && s != BitmapLoadManager.getInstance()) EventBus.getDefault().unregister(s);
    }

    /** Runs the main looper until cond holds or the time is up (network replies come from other threads). */
    public static boolean waitFor(java.util.function.BooleanSupplier cond, long millis) throws InterruptedException {
        // Uses wall-clock time, because the awaited replies come from real threads.
        long end = System.currentTimeMillis() + millis;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last run after the time is up, so work posted at the very end is not missed.
        ShadowLooper.idleMainLooper();
        return cond.getAsBoolean();
    }

    /** Ends the test's socket and heart-beat thread and waits until the socket is closed, since the next test's screen reads the same static connected flag (the login state is left empty, so nothing reconnects). */
    public static void end() throws Exception {
        AppData.session_id = "";
        // Stops every heart-beat, this test's own included.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t instanceof ThreadHeartBeat) t.interrupt();
        // Waits out a connect still in progress, so it cannot complete after the disconnect below.
        waitFor(() -> WebSocketSendClient.isConnectServer() || !WebSocketSendClient.isConnecting, 5000);
        if (WebSocketSendClient.isConnectServer()) NBDApplication.context.getWebSocketSendClient().disconnect();
        // Connected and connecting must both be false before the next test opens its screen.
        waitFor(() -> !WebSocketSendClient.isConnecting && !WebSocketSendClient.isConnectServer(), 5000);
    }

    /** Another account on the signalling socket (a plain WebSocket client); keeps the frames it gets. */
    public static class Peer extends WebSocketClient {
        private final BlockingQueue<JSONObject> got = new LinkedBlockingQueue<>();

        public Peer(String session) throws Exception {
            super(URI.create(NetUrl.SOCKET_URL.substring(0, NetUrl.SOCKET_URL.lastIndexOf('/') + 1) + session));
            // Fails unless the server accepts the connection within 5 s.
            if (!connectBlocking(5, TimeUnit.SECONDS)) throw new AssertionError("socket");
        }

        @Override public void onOpen(ServerHandshake h) { }
        @Override public void onMessage(String m) {
            // Only JSON objects are kept and other text frames are dropped. Malformed JSON throws
            // an AssertionError carrying the frame.
            try { if (m.startsWith("{")) got.add(new JSONObject(m)); } catch (org.json.JSONException e) { throw new AssertionError(m); }
        }
        @Override public void onClose(int code, String reason, boolean remote) { }
        @Override public void onError(Exception e) { }

        /** The next event (data.event) or reply (action) of that name; the main looper runs meanwhile. */
        public JSONObject next(String name) throws Exception {
            // Gives up after 10 s. Frames with other names are taken off the queue and are lost.
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
                JSONObject m = got.poll(20, TimeUnit.MILLISECONDS);
                // The main looper runs on every poll, so the app can answer while the peer waits.
                ShadowLooper.idleMainLooper();
                if (m == null) continue;
                JSONObject d = m.optJSONObject("data");
                // A reply is returned whole, an event only as its data object.
                if (name.equals(m.optString("action")) || d != null && name.equals(d.optString("event"))) return m.has("action") ? m : d;
            }
            throw new AssertionError("no " + name);
        }
    }

    /** The texts a screen shows, in view order. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        // Views that are not visible are skipped, together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Each text is followed by " | ", so two labels A and B give "A | B | ".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
