/*
 * Connects four views from the contact screen's layout to the matching fields of
 * GlassContactActivity, and clears those fields again when unbind is called.
 */
package lenovo.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lenovo.electrical.R;

public class GlassContactActivity_ViewBinding implements Unbinder {
  private GlassContactActivity target;

  @UiThread
  public GlassContactActivity_ViewBinding(GlassContactActivity target) {
    // With no root view given, the binding searches the whole window through its decor view, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlassContactActivity_ViewBinding(GlassContactActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.recyclerContact = Utils.findRequiredViewAsType(source, R.id.recycler_contact, "field 'recyclerContact'", RecyclerView.class);
    target.ivCallType = Utils.findRequiredViewAsType(source, R.id.iv_callType, "field 'ivCallType'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlassContactActivity target = this.target;
    // A second unbind call throws instead of doing nothing, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to views after unbinding.
    target.recyclerContact = null;
    target.ivCallType = null;
    target.tvIndex = null;
    target.tvHelp = null;
  }
}
