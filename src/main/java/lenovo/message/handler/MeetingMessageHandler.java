/*
 * Waits on EventBus for the result of obtaining a meeting id. On success it stores the id and
 * reports it to MeetingInfoCallBack; on failure it shows the error message and reports the
 * failure. The constructor registers and exit() unregisters, so exit() must be called when the
 * handler is done.
 */
package lenovo.message.handler;

import lenovo.utils.UtilNewToast;

import nbd.message.ProduceMidMessage;
import nbd.message.SocketDisconnectMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingMessageHandler {

    private String mid;
    private MeetingInfoCallBack mMeetingInfoCallBack = null;

    public MeetingMessageHandler(MeetingInfoCallBack mMeetingInfoCallBack,String mid) {
        EventBus.getDefault().register(this);
        this.mMeetingInfoCallBack = mMeetingInfoCallBack;
        this.mid = mid;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketDisconnectMessage event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProduceMidMessage event) {
        // Any result other than 1 counts as failure. The callback must be non-null, because both
        // branches call it without a check.
        if (event.result != 1) {
            UtilNewToast.showToast(event.msg);
            mMeetingInfoCallBack.onGetMidFail();
        } else {
            mid = event.mid;
            mMeetingInfoCallBack.onGetMid(event.mid);
        }
    }

    public interface MeetingInfoCallBack {

        void onGetMidFail();

        void onGetMid(String mid);
    }

    public void exit() {
        EventBus.getDefault().unregister(this);
    }

}
