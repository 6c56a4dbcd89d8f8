/*
 * Provides a base AppCompat activity with dialog display, soft-keyboard helpers, toasts and a
 * chained runtime-permission flow. checkSelfPermissions asks for audio first. Each grant that
 * arrives in onRequestPermissionsResult triggers the next request (camera, then storage), and any
 * denial finishes the activity. Subclasses supply initUIandEvent and deInitUIandEvent, and the
 * latter runs from onDestroy before the framework teardown.
 */
package nbd.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Arrays;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Uses the simple name of the runtime subclass, so log lines name the concrete activity rather
     * than this base class.
     */
    protected String TAG = getClass().getSimpleName();
    private FragmentTransaction mFragmentTransaction = null;
    private FragmentManager mFragmentManager = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Each call begins a new transaction because a committed transaction cannot be reused, so it
     * must run before every add.
     */
    private void initManage() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }


    protected abstract void initUIandEvent();

    protected abstract void deInitUIandEvent();

    public void showDialog(DialogFragment mDialogFragment) {
        initManage();
        // The class name is used as the fragment tag, so two dialogs of the same class share one
        // tag.
        mFragmentTransaction.add(mDialogFragment, mDialogFragment.getClass().getName());
        // Commits even if the activity state has already been saved; the cost is that the addition
        // may be lost if the activity is recreated.
        mFragmentTransaction.commitAllowingStateLoss();
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }


    /**
     * Returns true only when all three permissions are already granted. Because && short-circuits,
     * at most one request is fired per call: the first missing permission. The remaining ones are
     * chained from onRequestPermissionsResult.
     */
    public boolean checkSelfPermissions() {
        return checkSelfPermission(Manifest.permission.RECORD_AUDIO, ConstantApp.PERMISSION_REQ_ID_RECORD_AUDIO) &&
                checkSelfPermission(Manifest.permission.CAMERA, ConstantApp.PERMISSION_REQ_ID_CAMERA) &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, ConstantApp.PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);
    }


    @Override
    protected void onDestroy() {
        // Subclass teardown runs before super.onDestroy, while the activity is still intact.
        deInitUIandEvent();
        super.onDestroy();
    }

    public final void closeIME(View v) {

        InputMethodManager mgr = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Unlike closeIMEWithoutFocus, this also takes focus away from v.
        v.clearFocus();
    }

    public final void closeIMEWithoutFocus(View v) {
        InputMethodManager mgr = (InputMethodManager) getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public void openIME(EditText v) {
        v.requestFocus();
        // Posts only when requestFocus actually gave the view focus; for example, a non-focusable
        // view gets no keyboard.
        if (v.hasFocus()) {
            // Posting defers showSoftInput to a later pass of the main message queue, after the
            // focus change has been processed.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {

                @Override
                public void run() {
                    InputMethodManager mgr = (InputMethodManager) getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(v,
                            InputMethodManager.SHOW_FORCED);
                }
            });
        }
    }


    /**
     * Returns true when the permission is already held. Otherwise it fires an asynchronous request
     * tagged with requestCode and returns false, and the outcome arrives later in
     * onRequestPermissionsResult.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        Log.d("checkSelfPermission ", permission + " " + requestCode);
        if (PermissionChecker.checkSelfPermission(this, permission) !=
                PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            return false;
        }
        if(Manifest.permission.CAMERA.equals(permission)){

        }
        return true;
    }


    public final void showLongToast(final String msg) {
        // runOnUiThread lets worker threads call this, since a toast must be shown from the UI
        // thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG)
                        .show();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        Log.d("onRequestPerm ", requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));

        // Chain example: audio granted leads to a camera request, and camera granted leads to a
        // storage request. A denial, or an empty grantResults from a cancelled request, finishes
        // the activity. Only index 0 is checked because each request carries a single permission.
        switch (requestCode) {
            case ConstantApp.PERMISSION_REQ_ID_RECORD_AUDIO: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(Manifest.permission.CAMERA, ConstantApp.PERMISSION_REQ_ID_CAMERA);
                } else {
                    finish();
                    Toast.makeText(getApplicationContext(), "录音权限未获取", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case ConstantApp.PERMISSION_REQ_ID_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, ConstantApp.PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE);

                } else {
                    finish();
                    Toast.makeText(getApplicationContext(), "相机权限未获取", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case ConstantApp.PERMISSION_REQ_ID_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    // A storage denial finishes the activity without a toast.
                    finish();
                }
                break;
            }
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Returns the real display height minus the app-usable height, e.g. 1920 − 1794 = 126 px.
     * Below API 17 both reads use getMetrics, so the result is 0.
     */
    protected int virtualKeyHeight() {
        boolean hasMenuKey = ViewConfigurationCompat.hasPermanentMenuKey(ViewConfiguration.get(this.getApplication()));
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        int fullHeight = metrics.heightPixels;
        // Overwrites the same metrics object, which is why the full height is saved first.
        display.getMetrics(metrics);
        return fullHeight - metrics.heightPixels;
    }
}
