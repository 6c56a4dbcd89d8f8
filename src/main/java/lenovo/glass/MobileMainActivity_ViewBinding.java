/*
 * Connects fourteen MobileMainActivity fields to the views with their ids under a root view. They
 * cover the name and clock text, the call, task, photo, video, voice helper, exit and version
 * controls, the command list, and the root and action layouts. unbind sets them all back to null.
 */
package lenovo.glass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lenovo.electrical.R;
import lenovo.widgets.RealWearView;

public class MobileMainActivity_ViewBinding implements Unbinder {

    private MobileMainActivity target;

    @UiThread
    public MobileMainActivity_ViewBinding(MobileMainActivity target) {
        // The one-argument form searches the activity's window decor view, which holds the content
        // only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileMainActivity_ViewBinding(MobileMainActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type throws at once, naming the quoted field, so every
        // id here must exist in the bound layout.
        target.tvName =
                Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.nowTime = Utils
                .findRequiredViewAsType(source, R.id.now_time, "field 'nowTime'", TextView.class);
        target.tvVoiceCall = Utils
                .findRequiredViewAsType(source, R.id.tv_voice_call, "field 'tvVoiceCall'",
                        TextView.class);
        target.tvVideoCall = Utils
                .findRequiredViewAsType(source, R.id.tv_video_call, "field 'tvVideoCall'",
                        TextView.class);
        // The id here is task_list rather than a tv_ name, so renaming either the id or the field
        // must keep this pair in step.
        target.tvTaskList = Utils
                .findRequiredViewAsType(source, R.id.task_list, "field 'tvTaskList'",
                        TextView.class);
        target.tvPhoto =
                Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.tvVideo =
                Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        // The voice helper fields use the ids tv_voice_recog and img_recognise, whose names do not
        // follow the field names.
        target.tvToggleVoiceHelper = Utils
                .findRequiredViewAsType(source, R.id.tv_voice_recog, "field 'tvToggleVoiceHelper'",
                        TextView.class);
        target.imgToggleVoiceHelper = Utils
                .findRequiredViewAsType(source, R.id.img_recognise, "field 'imgToggleVoiceHelper'",
                        ImageView.class);
        target.tvExit =
                Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.tvVersion =
                Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'",
                        TextView.class);
        target.rvCommands = Utils
                .findRequiredViewAsType(source, R.id.rv_commands, "field 'rvCommands'",
                        RealWearView.class);
        // The root RelativeLayout and the action LinearLayout are bound too, so both layout types
        // must match the XML.
        target.activityMain = Utils
                .findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'",
                        RelativeLayout.class);
        target.llAction = Utils
                .findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileMainActivity target = this.target;
        // A second unbind throws because target was already cleared. Each field below is nulled so
        // the activity no longer holds the bound views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.nowTime = null;
        target.tvVoiceCall = null;
        target.tvVideoCall = null;
        target.tvTaskList = null;
        target.tvPhoto = null;
        target.tvVideo = null;
        target.tvToggleVoiceHelper = null;
        target.imgToggleVoiceHelper = null;
        target.tvExit = null;
        target.tvVersion = null;
        target.rvCommands = null;
        target.activityMain = null;
        target.llAction = null;
    }
}
