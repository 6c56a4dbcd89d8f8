/*
 * Binds the views of GlassCheckVersionActivity by id: the checking image and note, the update,
 * exit and cancel texts, the progress bar and its text, the version text, and three RelativeLayout
 * sections. It sets them all back to null on unbind.
 */
package lenovo.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lenovo.electrical.R;

/**
 * Binds and clears the views of GlassCheckVersionActivity by view id.
 */
public class GlassCheckVersionActivity_ViewBinding implements Unbinder {
  private GlassCheckVersionActivity target;

  @UiThread
  public GlassCheckVersionActivity_ViewBinding(GlassCheckVersionActivity target) {
    // Uses the activity's decor view as the search root, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlassCheckVersionActivity_ViewBinding(GlassCheckVersionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the tree or its view is not the
    // expected class, and the quoted field name appears in that error.
    target.ivChecking = Utils.findRequiredViewAsType(source, R.id.iv_checking, "field 'ivChecking'", ImageView.class);
    target.tvNoteChecking = Utils.findRequiredViewAsType(source, R.id.tv_note_checking, "field 'tvNoteChecking'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.layoutProgress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
    target.layoutUpdateChoice = Utils.findRequiredViewAsType(source, R.id.layout_update_choice, "field 'layoutUpdateChoice'", RelativeLayout.class);
    target.layoutChecking = Utils.findRequiredViewAsType(source, R.id.layout_checking, "field 'layoutChecking'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlassCheckVersionActivity target = this.target;
    // A second unbind throws IllegalStateException. target is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is cleared here, so a field added to one list must also
    // be added to the other.
    target.ivChecking = null;
    target.tvNoteChecking = null;
    target.tvUpdate = null;
    target.tvExit = null;
    target.tvCancel = null;
    target.mProgress = null;
    target.tvProgress = null;
    target.tvVersion = null;
    target.layoutProgress = null;
    target.layoutUpdateChoice = null;
    target.layoutChecking = null;
  }
}
