/*
 * Shows messages through one shared Toast that initToast creates with a long duration and empty
 * text, and that showToast retargets and shows again. initToast must run first, because both
 * showToast overloads use that shared instance.
 */
package lenovo.utils.UtilToast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import nbd.data.AppData;
import nbd.log.UtilLog;

public class UtilToast {
    private static Toast toast = null;
    private static View view;

    public static void initToast(Context context) {
        toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
    }

    public static void showToast(String str) {
        if (str == null) {
            UtilLog.e("TOAST", "NULL TOAST");
            return;
        }
        toast.setText(str);
        toast.show();
    }

    public static void showToast(int res) {
        String str = AppData.context.getResources().getString(res);
        showToast(str);
    }
}
