/*
 * Binds MobileContactActivity's list, call-type icon, page counter and help view to their views by
 * id, and clears them again on unbind. The one-argument constructor looks them up under the
 * activity window's decor view.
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

public class MobileContactActivity_ViewBinding implements Unbinder {
  private MobileContactActivity target;

  @UiThread
  public MobileContactActivity_ViewBinding(MobileContactActivity target) {
    // Looks up views from the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileContactActivity_ViewBinding(MobileContactActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or its view is of another type; the string
    // names the field in that error.
    target.recyclerContact = Utils.findRequiredViewAsType(source, R.id.recycler_contact, "field 'recyclerContact'", RecyclerView.class);
    target.ivCallType = Utils.findRequiredViewAsType(source, R.id.iv_callType, "field 'ivCallType'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileContactActivity target = this.target;
    // Unbinding may happen only once; target is cleared first so that a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContact = null;
    target.ivCallType = null;
    target.tvIndex = null;
    target.tvHelp = null;
  }
}
