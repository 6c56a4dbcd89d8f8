/*
 * Builds notification dialogs by inflating dialog_notification into a KeplerDialog, with a title
 * and body text. One builder takes the body as a String, hides the title when titleid is -1, and
 * turns escaped line breaks into real ones. The other takes the body as a string resource, centres
 * it, and blanks the title when id is -1, so the title view still takes up space.
 */
package lenovo.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import lenovo.electrical.R;
import lenovo.widgets.KeplerDialog;

public class UtilDialog {

    public static UtilDialog getInstanse() {
        return instanse;
    }

    /**
     * Created eagerly and returned by getInstanse.
     */
    private static UtilDialog instanse = new UtilDialog();


    public KeplerDialog createTextDialog(Context context, int titleid, String text) {
        KeplerDialog dialog = new KeplerDialog(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_notification, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        if (titleid == -1)
            tv_title.setVisibility(View.GONE);
        else
            tv_title.setText(titleid);
        // The regex matches a literal backslash followed by n, so text holding the two characters
        // \n gets a CR LF line break there.
        tv_content.setText(text.replaceAll("\\\\n", "\r\n"));
        dialog.addContentView(view);
        return dialog;
    }

    public KeplerDialog createTextDialog(Context context, int id, int stringid) {
        KeplerDialog dialog = new KeplerDialog(context);
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_notification, null);
        TextView tv_title = view.findViewById(R.id.tv_title);

        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setGravity(Gravity.CENTER);
        // A title of -1 only clears the text here, unlike the String version, which hides the
        // view.
        if (id == -1)
            tv_title.setText("");
        else
            tv_title.setText(id);

        tv_content.setText(stringid);
        dialog.addContentView(view);
        return dialog;
    }
}
