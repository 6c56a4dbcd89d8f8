package nbd.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for the runtime permissions of mPermissionModels one at a time; when all are granted the
 * listener's onAfterApplyAllPermission runs, at the first refusal onAfterDenyAllPermission with
 * that permission's request code. The activity forwards onRequestPermissionsResult to it.
 * Request codes stay clear of the ones BaseActivity asks under (2 to 4).
 */
public class PermissionHelper {

    /**
     * What the glasses app needs: microphone, camera and storage.
     */
    public static PermissionModel[] mPermissionModels1 = new PermissionModel[]{
            new PermissionModel(Manifest.permission.RECORD_AUDIO, 101),
            new PermissionModel(Manifest.permission.CAMERA, 102),
            new PermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE, 103)
    };

    /**
     * Set by applyPermissions and null until then. isAllRequestedPermissionGranted iterates over
     * it, so applyPermissions must come first.
     */
    public PermissionModel[] mPermissionModels;

    private final Activity mActivity;
    private OnApplyPermissionListener mOnApplyPermissionListener;

    public PermissionHelper(Activity activity) {
        mActivity = activity;
    }

    public void setOnApplyPermissionListener(OnApplyPermissionListener listener) {
        mOnApplyPermissionListener = listener;
    }

    public boolean isAllRequestedPermissionGranted() {
        for (PermissionModel model : mPermissionModels) {
            if (!isGranted(model.permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the first of permissionModels not yet granted; the answer comes back through
     * onRequestPermissionsResult, which asks for the next.
     */
    public void applyPermissions(PermissionModel[] permissionModels) {
        // Stored before asking, so the result callback can recognise its own codes and resume the
        // same list.
        mPermissionModels = permissionModels;
        // One permission is asked per request, and the rest wait for its answer. An empty array
        // goes straight to onAfterApplyAllPermission.
        for (PermissionModel model : permissionModels) {
            if (!isGranted(model.permission)) {
                ActivityCompat.requestPermissions(mActivity, new String[]{model.permission}, model.requestCode);
                return;
            }
        }
        if (mOnApplyPermissionListener != null) {
            mOnApplyPermissionListener.onAfterApplyAllPermission();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores the results of other requests, such as BaseActivity's codes 2 to 4, and any
        // result arriving before applyPermissions.
        if (mPermissionModels == null || !isOwnRequestCode(requestCode)) {
            return;
        }
        // Empty grantResults, as with an interrupted request, counts as a refusal. A grant rescans
        // the whole list, so permissions already granted are skipped rather than asked again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            applyPermissions(mPermissionModels);
        } else if (mOnApplyPermissionListener != null) {
            // A refusal ends the sequence, and the permissions after it in the list are never
            // asked.
            mOnApplyPermissionListener.onAfterDenyAllPermission(requestCode);
        }
    }

    /**
     * This helper starts no activity for a result; nothing to do.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Matches only against the list of the latest applyPermissions call.
     */
    private boolean isOwnRequestCode(int requestCode) {
        for (PermissionModel model : mPermissionModels) {
            if (model.requestCode == requestCode) {
                return true;
            }
        }
        return false;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public interface OnApplyPermissionListener {
        void onAfterApplyAllPermission();

        void onAfterDenyAllPermission(int requestCode);
    }
}
