/*
 * Binds GlassTaskListActivity's four TextView fields to their views by id, and clears them again
 * on unbind. The one-argument constructor looks them up under the activity window's decor view.
 */
package lenovo.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lenovo.electrical.R;

public class GlassTaskListActivity_ViewBinding implements Unbinder {
  private GlassTaskListActivity target;

  @UiThread
  public GlassTaskListActivity_ViewBinding(GlassTaskListActivity target) {
    // Looks up views from the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlassTaskListActivity_ViewBinding(GlassTaskListActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or its view is not a TextView;
    // the string names the field in that error.
    target.taskNameValue = Utils.findRequiredViewAsType(source, R.id.task_name_value, "field 'taskNameValue'", TextView.class);
    target.taskPositionValue = Utils.findRequiredViewAsType(source, R.id.task_position_value, "field 'taskPositionValue'", TextView.class);
    target.taskTimeValue = Utils.findRequiredViewAsType(source, R.id.task_time_value, "field 'taskTimeValue'", TextView.class);
    target.tvStartTask = Utils.findRequiredViewAsType(source, R.id.tv_start_task, "field 'tvStartTask'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlassTaskListActivity target = this.target;
    // Unbinding may happen only once; target is cleared first so that a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskNameValue = null;
    target.taskPositionValue = null;
    target.taskTimeValue = null;
    target.tvStartTask = null;
  }
}
