/*
 * Static helpers that open the app's screens and system capture apps from a calling Activity. Some
 * of them finish the caller after starting the target, so the new screen replaces it, while the
 * others leave the caller on the back stack. The task-detail, camera and video helpers use
 * startActivityForResult, so the caller's onActivityResult must check their request codes. logout
 * closes the socket client and then exits the app.
 */
package lenovo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.audio.recognize.utils.RecognizeUtils;

import java.io.File;
import java.util.ArrayList;

import lenovo.electrical.LoginActivity;
import lenovo.electrical.NBDApplication;
import lenovo.glass.GlassCheckVersionActivity;
import lenovo.glass.GlassContactActivity;
import lenovo.glass.GlassLoginActivity;
import lenovo.glass.GlassMainActivity;
import lenovo.glass.GlassMeetingActivity;
import lenovo.glass.GlassTaskDetailActivity;
import lenovo.glass.GlassTaskListActivity;

import nbd.activity.BaseNbdActivity;
import nbd.bean.CallType;
import nbd.bean.User;
import nbd.data.MeetingData;
import nbd.message.http.BeanTask;
import nbd.utils.UtilApp;

public class UtilActivity {

    /**
     * 激活程序
     */
    public static void fowardActiveApp(Activity mBaseActivity) {
        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher entry, which leads to the toast branch.
        Intent mIntent = mBaseActivity.getPackageManager().getLaunchIntentForPackage("nbd.glassactive");
        if (mIntent == null) {
            UtilNewToast.showToast("请安装AHSS认领app");
        } else {
            // Auto speech recognition is stopped before this app hands over to the other one and
            // finishes.
            RecognizeUtils.getInstance().stopAutoRecognize();
            // Sends this app's package name so the launched app knows which app started it.
            mIntent.putExtra("package_name", UtilApp.getPackageName(mBaseActivity));
            mBaseActivity.startActivity(mIntent);
            mBaseActivity.finish();
        }
    }

    public static void intentGlassLogin(Activity mBaseActivity) {
        Intent mIntent = new Intent();
        mIntent.setClass(mBaseActivity, GlassLoginActivity.class);
        mBaseActivity.startActivity(mIntent);
        Log.i("GlassLoginActivity", "onCreate: 3");
        mBaseActivity.finish();
    }

    public static void intentLogin(Activity mBaseActivity, ArrayList<String> list) {
        Intent mIntent = new Intent();
        mIntent.setClass(mBaseActivity, LoginActivity.class);
        // The list goes to LoginActivity under the key "command".
        mIntent.putStringArrayListExtra("command", list);
        mBaseActivity.startActivity(mIntent);
        mBaseActivity.finish();
    }

    public static void intentGlassCheckVersion(Activity mBaseActivity) {
        Intent mIntent = new Intent();
        mIntent.setClass(mBaseActivity, GlassCheckVersionActivity.class);
        mBaseActivity.startActivity(mIntent);
        mBaseActivity.finish();
    }

    public static void intentGlassMain(Activity mBaseActivity) {
        Intent mIntent = new Intent();
        mIntent.setClass(mBaseActivity, GlassMainActivity.class);
        mBaseActivity.startActivity(mIntent);
        mBaseActivity.finish();
    }

    public static void intentGlassTask(Activity mBaseActivity, BeanTask task) {
        Intent mIntent = new Intent();
        // The task must be Serializable or Parcelable for putExtra. GlassTaskListActivity reads it
        // under "data".
        mIntent.putExtra("data", task);
        mIntent.setClass(mBaseActivity, GlassTaskListActivity.class);
        mBaseActivity.startActivity(mIntent);
    }

    public static void intentGlassTaskDetail(Activity mBaseActivity, BeanTask task) {
        Intent mIntent = new Intent();
        mIntent.putExtra("data", task);
        mIntent.setClass(mBaseActivity, GlassTaskDetailActivity.class);
        // Request code 1000 identifies this result in the caller's onActivityResult.
        mBaseActivity.startActivityForResult(mIntent, 1000);
    }

    public static void intentCameraActivity(File tempFile, Activity mactivity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full image to tempFile and does not return a thumbnail in the
        // result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        // Photo and video capture both use request code 1, so the caller cannot tell them apart by
        // the code alone.
        mactivity.startActivityForResult(intent, 1);
    }

    public static void intentVideoActivity(File tempFile, Activity mactivity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // For EXTRA_VIDEO_QUALITY, 1 asks for high quality and 0 for low.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        mactivity.startActivityForResult(intent, 1);
    }

    public static void logout() {
        // The WebSocket client is disconnected before the app exits.
        NBDApplication.context.getWebSocketSendClient().disconnect();
        UtilApp.exit();
    }

    /**
     * 眼镜 进入用户来电
     */
    public static void forwardGlassMeeting(Activity mBaseActivity) {
        // The incoming-call type is stored twice: in shared MeetingData and as the intent extra
        // below.
        MeetingData.calltype = 1;
        Intent mIntent = new Intent();
        mIntent.putExtra("callType", 1);
        mIntent.setClass(mBaseActivity, GlassMeetingActivity.class);
        mBaseActivity.startActivity(mIntent);
    }

    /**
     * 转到通讯录界面
     */
    public static void forwardContactActivity(BaseNbdActivity mBaseNbdActivity, ArrayList<User> mArrayList, CallType type, int intentType) {

        // The contact screen reads the call type, the user list and intentType from the extras
        // "type", "data" and "intentType".
        Intent mIntent = new Intent();
        mIntent.setClass(mBaseNbdActivity, GlassContactActivity.class);
        mIntent.putExtra("type", type);
        mIntent.putExtra("data", mArrayList);
        mIntent.putExtra("intentType", intentType);
        mBaseNbdActivity.startActivity(mIntent);
    }

}
