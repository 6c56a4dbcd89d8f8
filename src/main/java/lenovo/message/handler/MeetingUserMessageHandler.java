/*
 * Keeps a ListView of per-user meeting status entries in step with EventBus events, through
 * AdapterMeetingUserMessage. The constructor registers, attaches the adapter and seeds one
 * status-1 entry for each user from AppData.getConsultationUsers(1). Entering a room seeds those
 * entries again. A user entering, a refused call and any posted BeanMeetingMessage add entries,
 * and a socket disconnect clears the list. exit() unregisters.
 */
package lenovo.message.handler;

import android.content.Context;
import android.widget.ListView;

import java.util.ArrayList;

import lenovo.adapter.AdapterMeetingUserMessage;

import nbd.bean.BeanMeetingMessage;
import nbd.bean.BeanUser;
import nbd.data.AppData;
import nbd.message.CallUserResponseMessage;
import nbd.message.EnterRoomMessage;
import nbd.message.SocketDisconnectMessage;
import nbd.message.UserEnterRoomMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingUserMessageHandler {

    private AdapterMeetingUserMessage mAdapterMeetingUserMessage = null;

    public MeetingUserMessageHandler(Context context, ListView listView) {
        EventBus.getDefault().register(this);
        mAdapterMeetingUserMessage = new AdapterMeetingUserMessage(context);
        listView.setAdapter(mAdapterMeetingUserMessage);
        ArrayList<BeanUser> listUser = AppData.getConsultationUsers(1);
        for (final BeanUser mUser : listUser) {
            mAdapterMeetingUserMessage.updateList(new BeanMeetingMessage(mUser.getId(), 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserEnterRoomMessage event) {
        // Role 3 gets status 1 and every other role gets status 5.
        if (event.mBeanUser.role == 3) {
            mAdapterMeetingUserMessage.updateList(new BeanMeetingMessage(event.mBeanUser.getId(), 1));
        } else {
            mAdapterMeetingUserMessage.updateList(new BeanMeetingMessage(event.mBeanUser.getId(), 5));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallUserResponseMessage event) {
        // Only accept values other than 1 add an entry, with status 3; an accepted call adds
        // nothing here.
        if (event.accept != 1) {
            mAdapterMeetingUserMessage.updateList(new BeanMeetingMessage(event.uid, 3));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketDisconnectMessage event) {
        // Clears all entries; a later EnterRoomMessage seeds them again.
        mAdapterMeetingUserMessage.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnterRoomMessage event) {
        // Same seeding as the constructor, which rebuilds the list after a disconnect has cleared
        // it.
        ArrayList<BeanUser> listUser = AppData.getConsultationUsers(1);
        for (final BeanUser mUser : listUser) {
            mAdapterMeetingUserMessage.updateList(new BeanMeetingMessage(mUser.getId(), 1));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BeanMeetingMessage event) {
        // Messages posted by other code pass to the adapter unchanged.
        mAdapterMeetingUserMessage.updateList(event);
    }

    public void exit() {
        EventBus.getDefault().unregister(this);
    }

}
