package lenovo.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Dialog whose whole content is one view built by UtilDialog.
 */
public class KeplerDialog extends Dialog {

    public KeplerDialog(Context context) {
        super(context);
    }

    /**
     * Replaces any earlier content rather than adding to it, whatever the name suggests.
     */
    public void addContentView(View view) {
        setContentView(view);
    }
}
