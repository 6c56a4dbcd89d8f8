/*
 * Base for activities that close on a LogoutMessage event and show toasts through UtilNewToast;
 * finish dismisses any toast and clears isVisible before the activity ends.
 */
package lenovo.electrical;

import lenovo.utils.UtilNewToast;

import nbd.activity.BaseNbdActivity;
import nbd.message.LogoutMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class NbdActivity extends BaseNbdActivity {


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutMessage event) {
        finish();
    }

    @Override
    public void showToast(String toast) {
        UtilNewToast.showToast(toast);
    }

    @Override
    public void finish() {
        UtilNewToast.dismissToast();
        this.isVisible = false;
        super.finish();
    }
}
