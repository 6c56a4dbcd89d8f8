/*
 * Application object that sets up shared services at launch and turns speech recognition off while
 * WebRTC records audio. onCreate sets up networking, logging, sounds, toasts, device fields in
 * AppData, the image folder copy and the recognizer, then registers itself for activity lifecycle
 * callbacks. Those callbacks keep a list and a count of live activities, so closeAllActivity can
 * finish them and recognition stops when the last one is destroyed. As the WebRTC audio callback
 * it pauses recognition when recording is prepared, feeds recorded PCM into PcmCacheManager, and
 * resumes recognition on close. stopRecognise and startRecognise switch this arrangement through
 * the static isStartRecognize flag.
 */
package lenovo.electrical;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.audio.recognize.PcmCacheManager;
import com.audio.recognize.utils.AudioButtonTools;
import com.audio.recognize.utils.JsonParser;
import com.audio.recognize.utils.L;
import com.audio.recognize.utils.RecognizeUtils;
import com.lzy.okgo.OkGo;

import janus.server.IWebrtcAudioCallback;
import janus.server.SpecialConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lenovo.message.handler.SocketGlobalMessageHandler;
import lenovo.utils.SoundPoolUtils;
import lenovo.utils.UtilNewToast;

import nbd.activity.BaseApplication;
import nbd.bean.BroadCastText;
import nbd.bun.BitmapPageManager;
import nbd.data.AppData;
import nbd.message.OtherLoginMessage;
import nbd.message.ShowMsg;
import nbd.message.SocketConnectMessage;
import nbd.network.UtilLogSave;
import nbd.utils.UtilDisplay;
import nbd.utils.UtilFile;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.voiceengine.WebRtcAudioRecord;

public class NBDApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks, IWebrtcAudioCallback {
    public static NBDApplication context = null;
    private SocketGlobalMessageHandler socketGlobalMessageManager = null;
    /**
     * Gates the recognizer start and stop calls made from onCreate, the lifecycle callbacks and
     * the audio callbacks; only stopRecognise and startRecognise change it.
     */
    public static boolean isStartRecognize = true;
    private List<Activity> activityList = new ArrayList<>();
    /**
     * Tracks activityList.size(); onActivityCreated raises it and onActivityDestroyed lowers it.
     */
    private int countActivity = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can be loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.getInstance().init(this);
        PcmCacheManager.getInstance();
        UtilLogSave.createVideoLogFile();
        SoundPoolUtils.init(this);
        WebRtcAudioRecord.setWebrtcAudioCallback(this);
        context = this;
        UtilNewToast.initToast();
        AppData.device = 2;
        // Both values are sent with the login request in LoginActivity.
        AppData.serial_num = Build.SERIAL;
        final int[] size = UtilDisplay.getScreenSize(this);
        // Matches one display profile, API 17 with an 800 by 480 screen, and sets both JsonParser
        // percentages to 35 for it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1 && size[0] == 800 && size[1] == 480) {
            SpecialConfig.isC100 = true;
            JsonParser.HelpPercent = 35;
            JsonParser.CapturePercent = 35;
        }
        AppData.defaultBitmapManager = new BitmapPageManager();
        socketGlobalMessageManager = new SocketGlobalMessageHandler();
        try {
            // A failed copy is only logged, so start-up continues without it.
            UtilFile.copyFolder(new File(AppData.IMG_PATH), new File(Environment.getExternalStorageDirectory() + "/lenovo_nbd_img"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        initPhotoError();
        AudioButtonTools.getInstance().initeButtonAudio(context);
        AppData.isEnableTouchPad = true;
        if (isStartRecognize)
            RecognizeUtils.getInstance().initRecognize(this, getString(R.string.app_id));
        registerActivityLifecycleCallbacks(this);
    }

    public SocketGlobalMessageHandler getSocketGlobalMessageManager() {
        return socketGlobalMessageManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtherLoginMessage event) {
        UtilNewToast.showToast(event.message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowMsg event) {
        UtilNewToast.showToast(event.getMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BroadCastText event) {
        UtilNewToast.showToast(event.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketConnectMessage event) {
        // Each socket connect event starts the heart-beat on the base class's send client.
        getWebSocketSendClient().heartBeat();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 处理android  7.0  FileProvider
     */
    private void initPhotoError() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities are added on creation and removed on destruction, so the list holds every
        // activity created and not yet destroyed.
        activityList.add(activity);
        if (isStartRecognize && 0 == countActivity) {
        }
        countActivity++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Dismisses any toast once an activity stops, so it does not linger over the next screen.
        UtilNewToast.dismissToast();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityList.remove(activity);
        countActivity--;
        // Uses <= rather than ==, so a count that falls below zero still stops recognition.
        if (countActivity <= 0 && isStartRecognize)
            RecognizeUtils.getInstance().stopAutoRecognize();
    }

    /**
     * 关闭所有的Activity
     */
    @Override
    public void closeAllActivity() {
        // Finishes each tracked activity, then clears the list; countActivity drops later as each
        // onActivityDestroyed arrives.
        for (int i = 0; i < activityList.size(); i++) {
            activityList.get(i).finish();
        }
        activityList.clear();
    }

    /**
     * 捕获异常
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Activities are finished before the base handler deals with the crash.
        closeAllActivity();
        super.uncaughtException(thread, ex);
    }

    public static void stopRecognise() {
        RecognizeUtils.getInstance().stopAutoRecognize();
        isStartRecognize = false;
        // Also unregisters this object as the WebRTC audio callback, so the audio hooks below stop
        // being called from WebRtcAudioRecord.
        WebRtcAudioRecord.setWebrtcAudioCallback(null);
    }

    public static void startRecognise() {
        RecognizeUtils.getInstance().startAutoRecognize();
        isStartRecognize = true;
        // Registers the static context again; it stays null until onCreate has run.
        WebRtcAudioRecord.setWebrtcAudioCallback(context);
    }

    @Override
    public void onPrepareAudio() {
        // Pauses the recognizer when WebRTC prepares to record; onAudioClose restarts it if the
        // flag is still set.
        if (isStartRecognize)
            RecognizeUtils.getInstance().stopAutoRecognize();
        L.e("=====", "onPrepareAudio");
    }

    @Override
    public void onAudioOpended(int sampleRate, int channel) {
        L.e("=====", "sampleRate=" + sampleRate + "  channel" + channel);
    }

    @Override
    public void onRecordAudio(byte[] data) {
        // Every recorded buffer is passed on unchanged to PcmCacheManager.
        PcmCacheManager.getInstance().addPcm(data);
    }

    @Override
    public void onAudioClose() {
        L.e("=====", "onAudioClose");
        if (isStartRecognize)
            RecognizeUtils.getInstance().startAutoRecognize();
    }
}
