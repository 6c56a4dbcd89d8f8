/*
 * Binds GlassLaunchActivity's exit TextView by id from a view tree and clears it again on unbind.
 */
package lenovo.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lenovo.electrical.R;

/**
 * Binds and clears the views of GlassLaunchActivity by view id.
 */
public class GlassLaunchActivity_ViewBinding implements Unbinder {
  private GlassLaunchActivity target;

  @UiThread
  public GlassLaunchActivity_ViewBinding(GlassLaunchActivity target) {
    // Uses the activity's window decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlassLaunchActivity_ViewBinding(GlassLaunchActivity target, View source) {
    this.target = target;

    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlassLaunchActivity target = this.target;
    // Unbind may run only once; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;
  }
}
