/*
 * Connects MobileLoginActivity's clock, note image, command list and exit fields to the views with
 * matching ids under a root view; unbind clears them again.
 */
package lenovo.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lenovo.electrical.R;
import lenovo.widgets.RealWearView;

public class MobileLoginActivity_ViewBinding implements Unbinder {

    private MobileLoginActivity target;

    @UiThread
    public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
        // Without an explicit root, the window's decor view is searched, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileLoginActivity_ViewBinding(MobileLoginActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that message.
        target.nowTime = Utils
                .findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", TextView.class);
        target.ivNote =
                Utils.findRequiredViewAsType(source, R.id.iv_note, "field 'ivNote'", ImageView.class);
        target.rvCommands = Utils
                .findRequiredViewAsType(source, R.id.rv_commands, "field 'rvCommands'", RealWearView.class);
        target.tvExit =
                Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileLoginActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.nowTime = null;
        target.ivNote = null;
        target.rvCommands = null;
        target.tvExit = null;
    }
}
