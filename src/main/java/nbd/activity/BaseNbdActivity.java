/*
 * Extends BaseActivity with the voice-command and input plumbing shared by the app's screens.
 * Recognized words arrive as RecognizeWorks events on the main thread. A visible activity offers
 * them first to its own onVoiceRecognised and then to its most recently shown BaseDialog. Touch
 * and key input go through GlassTouchTool, whose tap and back callbacks post the same
 * RecognizeWorks events. Lifecycle methods keep the application's top-activity and
 * network-listener registrations current, and permission results are passed on to
 * PermissionHelper.
 */
package nbd.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.drabenor.glasswidget.alertview.GlassAlert;

import com.audio.recognize.bean.RecognizeWorks;
import com.audio.recognize.utils.AudioButtonTools;

import janus.server.SpecialConfig;

import java.util.ArrayList;

import nbd.BroadcastReceiver.NetBroadcastReceiver;
import nbd.bun.BitmapPageManager;
import nbd.dialog.BaseDialog;
import nbd.fragment.BaseFragment;
import nbd.permission.PermissionHelper;
import nbd.permission.PermissionModel;
import nbd.utils.GlassTouchTool;
import nbd.utils.UtilApp;
import nbd.utils.UtilDisplay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseNbdActivity extends BaseActivity implements NetBroadcastReceiver.NetEvevt, GlassTouchTool.ITouchCallBack {

    private FragmentTransaction mFragmentTransaction = null;
    private FragmentManager mFragmentManager = null;
    public GlassAlert mGlassAlert;
    public ProgressBar mProgressbar;
    public PermissionHelper mPermissionHelper;
    /**
     * Set true on attach and resume and false on detach and pause; it gates voice events.
     */
    public boolean isVisible = false;
    private BitmapPageManager mBitmapPageManager = null;
    private GlassTouchTool mGlassTouchTool = null;
    /**
     * Holds dialogs shown through showDialog. The last entry counts as the top one, and entries
     * leave only through onDialigDestoryed.
     */
    private ArrayList<BaseDialog> listDialog = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UtilDisplay.initDisplay(this);
        super.onCreate(savedInstanceState);
        // Registration is undone in finish and again in onDestroy.
        EventBus.getDefault().register(this);
        mGlassTouchTool = new GlassTouchTool(this);
        initGlassAlert();
        mBitmapPageManager = new BitmapPageManager();
        ((BaseApplication) getApplication()).updateCurrentTopActivity(this);
    }


    public BitmapPageManager getBitmapPageManager() {
        return mBitmapPageManager;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isVisible = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isVisible = true;
    }

    protected void setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecognizeWorks event) {
        // Activities that are not visible ignore events, so screens lower in the stack do not
        // react to words meant for the top one.
        if (isVisible) {
            boolean result = onVoiceRecognised(event.getWorks());
            if (result) {
                showToast(event.works);
                AudioButtonTools.getInstance().startButtonAudio();
            } else if(listDialog.size()>0){
                if(listDialog.get(listDialog.size()-1).onVoiceRecognised(event.getWorks())){
                    showToast(event.works);
                    AudioButtonTools.getInstance().startButtonAudio();
                }
            }
        }
    }


    /**
     * Returns true when the activity handled the words, which triggers the echo toast and audio
     * cue.
     */
    public abstract boolean onVoiceRecognised(String works);

    public abstract void showToast(String worksTex);

    @Override
    protected void onStart() {
        super.onStart();
        ((BaseApplication) getApplication()).updateCurrentTopActivity(this);
    }

    @Override
    protected void onRestart() {
        UtilDisplay.initDisplay(this);
        super.onRestart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Display values are refreshed here and in onRestart so they follow rotation and screen
        // changes.
        UtilDisplay.initDisplay(this);
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        ((BaseApplication) getApplication()).addNetBroadcastReceiver(this);
        ((BaseApplication) getApplication()).updateCurrentTopActivity(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering on pause means only the resumed activity receives network callbacks.
        isVisible = false;
        ((BaseApplication) getApplication()).removeNetBroadcastReceiver(this);
        if (mGlassAlert != null && mGlassAlert.isShowing()) {
            mGlassAlert.dismiss();
        }
    }

    private void initManage() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }


    @Override
    protected void initUIandEvent() {

    }

    @Override
    protected void deInitUIandEvent() {

    }


    public void showFragment(int idResourceLayout, BaseFragment mFragment) {
        initManage();
        // Replaces whatever fragment the container held.
        mFragmentTransaction.replace(idResourceLayout, mFragment);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    public void showDialog(BaseDialog mDialogBase) {
        // The dialog is tracked before the commit, and removal depends on it calling
        // onDialigDestoryed.
        listDialog.add(mDialogBase);
        initManage();
        mFragmentTransaction.add(mDialogBase, mDialogBase.getClass().getName());
        mFragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    public void initGlassAlert() {
        mGlassAlert = new GlassAlert(this);
        // The alert dismisses itself after 2000 ms.
        mGlassAlert.setDismissTimeMillis(2000);
        mGlassAlert.setOnAlertDismissCallback(new GlassAlert.IGlassAlertDismissCallback() {

            @Override
            public void onAlertDismissed(int id, boolean cancelledByBackgound) {
                // Id 10002 sets result 1000 and finishes, 10003 only finishes, 10004 calls
                // UtilApp.exit, and any other id does nothing.
                switch (id) {
                    case 10002:
                        setResult(1000);
                        finish();
                        break;
                    case 10003:
                        finish();
                        break;
                    case 10004:
                        UtilApp.exit();
                        break;
                    default:
                        break;
                }
            }

        });

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // After teardown, a bare TextView replaces the content view, detaching the previous layout
        // tree from the window.
        super.setContentView(new TextView(this));

        EventBus.getDefault().unregister(this);
        // mGlassAlert is created in onCreate, so it is non-null here.
        if (mGlassAlert.isShowing()) {
            mGlassAlert.dismiss();
        }
        mBitmapPageManager.onDestory();
    }

    @Override
    public void onNetChange(int netMobile) {

    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each call creates a new helper that replaces the previous one. Below API 23, or when
     * everything is already granted, the listener runs synchronously. Otherwise results come later
     * through onRequestPermissionsResult and onActivityResult.
     */
    public void applyPermissions(PermissionModel[] permissionModels, PermissionHelper.OnApplyPermissionListener listener) {
        mPermissionHelper = new PermissionHelper(this);
        mPermissionHelper.mPermissionModels = permissionModels;
        mPermissionHelper.setOnApplyPermissionListener(listener);

        // Android 6.0以下，不需要动态申请权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.d(TAG, "The api level of system is lower than 23, so run app logic directly.");
            listener.onAfterApplyAllPermission();
        } else {
            // 先判断是否有权限
            if (mPermissionHelper.isAllRequestedPermissionGranted()) {
                Log.d(TAG, "All of requested permissions has been granted, so run app logic directly.");
                // 如果有这个权限，直接执行我们的操作
                listener.onAfterApplyAllPermission();
            } else {
                Log.i(TAG, "Some of requested permissions hasn't been granted, so apply permissions first.");
                // 没有这个权限，申请权限
                mPermissionHelper.applyPermissions(permissionModels);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base chain runs first and may request more permissions or finish; the helper still
        // receives every result.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionHelper != null) {
            mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPermissionHelper != null) {
            mPermissionHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With isC100 set, touches go only to GlassTouchTool and skip normal view dispatch.
        if (SpecialConfig.isC100){
            return mGlassTouchTool.onTouchCall(ev);
        }else {
            return super.dispatchTouchEvent(ev);
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to GlassTouchTool; super.dispatchKeyEvent is not called here.
        return mGlassTouchTool.onKeyEvent(event);
    }

    public GlassTouchTool getGlassTouchTool() {
        return mGlassTouchTool;
    }

    /**
     * Timestamp of the last accepted tap, used to debounce onClickText.
     */
    private long clickTime = 0;

    @Override
    public void onClickText(String text) {
        long current = System.currentTimeMillis();
        // Example: taps at 1000 and 1200 ms are 200 ms apart, so the second is dropped. A tap at
        // 1400 ms passes, because only accepted taps update clickTime.
        if (current - clickTime > 300) {
            EventBus.getDefault().post(new RecognizeWorks(text));
            clickTime = current;
        }

    }

    @Override
    public void onSelect(int index) {

    }

    @Override
    public void onSelectChanged() {
        AudioButtonTools.getInstance().startButtonAudio();
    }

    @Override
    public void onDoubleBackClick() {

    }

    @Override
    public void onBack() {
        // Back presses become a fixed recognized-word event, handled the same way as spoken words.
        EventBus.getDefault().post(new RecognizeWorks("返回"));
    }


    /**
     * Called when a dialog is destroyed so it stops receiving recognized words.
     */
    public void onDialigDestoryed(BaseDialog mBaseDialog) {
        listDialog.remove(mBaseDialog);
    }
}
