package lenovo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import lenovo.electrical.NBDApplication;
import nbd.bean.BeanUser;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.message.http.BeanGetConfig;
import nbd.message.http.BeanGetContract;
import nbd.network.NetUrl;
import nbd.network.retrofit.RetrofitHelper;
import nbd.network.retrofit.RetrofitUtil;
import nbd.utils.UtilShare;

import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * Test support: the replacement server (stubs/server) in-process, the "base_url" setting pointed
 * at it, and the state a login leaves for a held account, so that tries of the jobs behind the
 * device-licence check begin behind it (the licence check itself always refuses).
 */
public final class Behind {
    private static StubServer server;

    public static StubServer server() throws Exception {
        if (server == null) server = StubServer.start(new File("stubs/server/data.json"));
        return server;
    }

    /** The setting that points the app at this machine's server. */
    public static void pointAtServer() throws Exception {
        UtilShare.setInfo(NBDApplication.context, "base_url", server().baseUrl());
        NetUrl.BASE_URL = server().baseUrl();
        RetrofitHelper.initRetrofitHelper();
    }

    /** What a login leaves: session, user, friend lists and the NetUrl values of query_config. */
    public static void loginAs(int id, String sessionId) throws Exception {
        pointAtServer();
        AppData.session_id = sessionId;
        BeanGetContract contract = RetrofitUtil.getUserList(sessionId).toBlocking().first();
        AppData.setListFriend(contract.getData().getUser_list(), contract.getData().getGroup_list());
        BeanUser me = new BeanUser(UserType.User);
        me.setId(id);
        AppData.mUser = me;
        BeanGetConfig bean = RetrofitUtil.getConfig(sessionId).toBlocking().first();
        NetUrl.WEBRTC_URL = bean.getVideo_url();
        NetUrl.SOCKET_URL = bean.getWebsocket_url() + "/" + sessionId;
        NetUrl.UPLOAD_URL = bean.getUpload_url();
        NetUrl.STUN_URL = bean.getStun_url();
        NetUrl.TURN_INFO = bean.getTurn_info();
    }

    /** Runs the main looper until cond holds or the time is up (network replies come from other threads). */
    public static boolean waitFor(java.util.function.BooleanSupplier cond, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return cond.getAsBoolean();
    }

    /** The texts a screen shows, in view order. */
    public static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }
}
