/*
 * Shows a single app-wide loading dialog, kept in a static field, with a custom layout and
 * message. Each showDialog dismisses any dialog it is tracking before creating a new one, so at
 * most one is tracked. cancelDialog dismisses it and resets cancelability to true. The cancelable
 * flag passed to the three-argument overload persists for later two-argument calls until
 * cancelDialog resets it.
 */
package lenovo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lenovo.electrical.R;

public class LoadUtils {
    public static ProgressDialog progressDialog;
    public static boolean isCancelable = true;

    public static void showDialog(Activity activity, String msg, boolean cancelable) {
        isCancelable = cancelable;
        showDialog(activity, msg);
    }

    public static void showDialog(Activity activity, String msg) {
        // A null activity does nothing and leaves any current dialog as it is.
        if (activity != null) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.loading_dia, null);
            TextView messageTextView = view.findViewById(R.id.loading_msg);

            // A null or empty message falls back to the default loading text.
            if (msg != null && !msg.equals("")) {
                messageTextView.setText(msg);
            } else {
                messageTextView.setText("数据加载中...");
            }
            progressDialog = new ProgressDialog(activity);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
            // The window content is replaced after show, because show builds the dialog's own
            // content first; a layout set earlier would be overwritten.
            progressDialog.getWindow().setContentView(view);
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            WindowManager windowManager = activity.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
            // The dialog is square at 30% of the display width: a 1920-px-wide display gives
            // 576x576.
            lp.width = (int) (display.getWidth() * 0.3);
            lp.height = lp.width;
            progressDialog.getWindow().setAttributes(lp);
        }
    }

    public static void cancelDialog() {
        isCancelable = true;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static Dialog dialog2;
}
