/*
 * Sets up process-wide services when the application starts and routes network and location
 * callbacks to the rest of the app. onCreate prepares directories, crash handling, image loading,
 * a web-socket client with a heartbeat thread, a connectivity receiver, the thread pool, the disk
 * cache and location, and stores itself in AppData.context. Connectivity changes arrive at
 * onNetChange and are forwarded to every registered listener. Location fixes refresh
 * AppData.gpsInfo.
 */
package nbd.activity;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.service.LocationService;
import com.baidu.mapapi.SDKInitializer;

import java.io.File;
import java.util.ArrayList;

import nbd.BroadcastReceiver.NetBroadcastReceiver;
import nbd.BroadcastReceiver.NetBroadcastReceiver.NetEvevt;
import nbd.bun.BitmapCacheCheckTask;
import nbd.bun.BitmapLoadManager;
import nbd.bun.ImageLoadTask;
import nbd.common.DiskCacheManager;
import nbd.data.AppData;
import nbd.exception.CrashHandler;
import nbd.manager.ThreadPoolManager;
import nbd.message.GpsInfo;
import nbd.network.ThreadHeartBeat;
import nbd.network.websocket.WebSocketSendClient;
import nbd.utils.UtilPath;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseApplication extends Application implements Thread.UncaughtExceptionHandler, NetEvevt, BDLocationListener {

    private CrashHandler mCrashHandler;

    private WebSocketSendClient mWebSocketSendClient = null;

    private NetBroadcastReceiver mNetBroadcastReceiver = null;

    /**
     * Duplicates are allowed: adding the same listener twice makes it notified twice, and remove
     * drops only the first matching entry.
     */
    private ArrayList<NetEvevt> listNetLisener = new ArrayList<>();

    public LocationService locationService = null;
    public BaseNbdActivity currentTopActivity = null;
    /**
     * Ensures the location option is switched only once, after the first usable fix.
     */
    private boolean isFirstGetGps = true;

    @Override
    public void onCreate() {
        super.onCreate();

        UtilPath.initDir();

        mCrashHandler = new CrashHandler(this);
        // The application installs itself as the default handler and forwards to mCrashHandler,
        // which is why mCrashHandler is created first.
        Thread.setDefaultUncaughtExceptionHandler(this);

        initImageLoad();

        AppData.context = this;

        initSocketClient();

        registerBroadReceiver();

        ThreadPoolManager.initThreadPool();
        // The image path must be set before DiskCacheManager.init receives it.
        AppData.IMG_PATH = getCacheDir().getAbsolutePath() +File.separator+ "img";
        DiskCacheManager.init(this, AppData.IMG_PATH);

        locationService = new LocationService(getApplicationContext());

        SDKInitializer.initialize(getApplicationContext());

        EventBus.getDefault().register(this);

        startGps();

    }

    //开启定位
    public void startGps(){
        // The listener is registered right after start; fixes are handled in onReceiveLocation.
        locationService.start();// 定位SDK
        locationService.registerListener(this);
    }

    public void updateCurrentTopActivity(BaseNbdActivity currentTopActivity) {
        this.currentTopActivity = currentTopActivity;
    }

    public BaseNbdActivity getCurrentTopActivity() {
        return currentTopActivity;
    }

    private void initImageLoad() {
        (new BitmapCacheCheckTask(5000)).start();//图片加载缓存定时任务
        BitmapLoadManager.initInstance(this);
        ImageLoadTask.initTask();
    }


    private void initSocketClient() {
        mWebSocketSendClient = new WebSocketSendClient();
        mWebSocketSendClient.start();

        // The heartbeat thread is given the same client instance that getWebSocketSendClient later
        // returns.
        ThreadHeartBeat mThreadHeartBeat = new ThreadHeartBeat(mWebSocketSendClient);
        mThreadHeartBeat.start();
    }

    public WebSocketSendClient getWebSocketSendClient() {
        return mWebSocketSendClient;
    }

    /**
     * 注册广播接收者
     */
    private void registerBroadReceiver() {
        // Connectivity broadcasts reach this application through its NetEvevt callback,
        // onNetChange.
        mNetBroadcastReceiver = new NetBroadcastReceiver(this);
        IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetBroadcastReceiver, mFilter);
    }

    public abstract void closeAllActivity();


    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        mCrashHandler.uncaughtException(thread, ex);
    }


    public void addNetBroadcastReceiver(NetEvevt mNetBroadcastReceiver) {
        listNetLisener.add(mNetBroadcastReceiver);
    }

    public void removeNetBroadcastReceiver(NetEvevt mNetBroadcastReceiver) {
        listNetLisener.remove(mNetBroadcastReceiver);
    }


    @Override
    public void onNetChange(int netMobile) {
        // Forwards the value unchanged to each listener, in registration order.
        for (NetEvevt mNetBroadcastReceiver : listNetLisener) {
            mNetBroadcastReceiver.onNetChange(netMobile);
        }
    }


    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Null fixes and server-error fixes are ignored, so the previous AppData.gpsInfo stays in
        // place.
        if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError) {
            AppData.gpsInfo = new GpsInfo(bdLocation.getLatitude(), bdLocation.getLongitude());
        }

        // On the first fix, the location option switches to AppData.distanceScanGps. The flag then
        // stops further updateOption calls.
        if(AppData.gpsInfo!=null&&isFirstGetGps){
            locationService.updateOption(AppData.distanceScanGps);
            isFirstGetGps = false;
        }



    }
    @Override
    public void onConnectHotSpotMessage(String s, int i) {

    }
}
