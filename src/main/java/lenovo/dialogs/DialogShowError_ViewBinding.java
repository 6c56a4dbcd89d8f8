/*
 * Wires DialogShowError's title, content and exit TextViews from a given view tree, and sets them
 * back to null on unbind.
 */
package lenovo.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lenovo.electrical.R;

/**
 * Binds and clears the views of DialogShowError by view id.
 */
public class DialogShowError_ViewBinding implements Unbinder {
  private DialogShowError target;

  @UiThread
  public DialogShowError_ViewBinding(DialogShowError target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or its view is not a TextView, and the
    // quoted field name appears in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShowError target = this.target;
    // A second unbind throws. target is cleared first, so this binding keeps no reference to the
    // dialog afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvExit = null;
  }
}
