/*
 * Connects the login screen's clock text, note image, command list and exit button to
 * GlassLoginActivity's fields, and clears them when unbind is called.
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

public class GlassLoginActivity_ViewBinding implements Unbinder {
  private GlassLoginActivity target;

  @UiThread
  public GlassLoginActivity_ViewBinding(GlassLoginActivity target) {
    // Without a root view, the whole window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlassLoginActivity_ViewBinding(GlassLoginActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails at bind time, and the quoted field name appears in
    // the error.
    target.nowTime = Utils.findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", TextView.class);
    target.ivNote = Utils.findRequiredViewAsType(source, R.id.iv_note, "field 'ivNote'", ImageView.class);
    target.rvCommands = Utils.findRequiredViewAsType(source, R.id.rv_commands, "field 'rvCommands'", RealWearView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlassLoginActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nowTime = null;
    target.ivNote = null;
    target.rvCommands = null;
    target.tvExit = null;
  }
}
