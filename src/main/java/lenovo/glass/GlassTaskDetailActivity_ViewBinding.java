/*
 * The constructor looks up five required TextViews in the source view and stores them in the
 * activity's fields, keeping the activity as target; unbind later clears the same five fields and
 * drops the target.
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
 * Binds and clears the views of GlassTaskDetailActivity by view id.
 */
public class GlassTaskDetailActivity_ViewBinding implements Unbinder {
  private GlassTaskDetailActivity target;

  @UiThread
  public GlassTaskDetailActivity_ViewBinding(GlassTaskDetailActivity target) {
    // The one-argument form searches the activity's whole decor view, so the activity must have
    // set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlassTaskDetailActivity_ViewBinding(GlassTaskDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source, and the quoted field name is
    // used in that error message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHasFinish = Utils.findRequiredViewAsType(source, R.id.tv_has_finish, "field 'tvHasFinish'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlassTaskDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvHasFinish = null;
    target.tvContent = null;
    target.tvFinish = null;
    target.tvPosition = null;
  }
}
