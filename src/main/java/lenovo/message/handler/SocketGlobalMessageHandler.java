package lenovo.message.handler;

import cn.drabenor.glasswidget.alertview.GlassAlertEntity;

import lenovo.bean.DismissBeCalled;
import lenovo.dialogs.DialogGlassBeCalled;
import lenovo.dialogs.DialogGlassCallUser;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.glass.GlassLoginActivity;
import lenovo.glass.MobileLoginActivity;
import lenovo.utils.UtilActivity;

import nbd.activity.BaseNbdActivity;
import nbd.bean.CallType;
import nbd.bean.User;
import nbd.data.AppData;
import nbd.data.MeetingData;
import nbd.message.LogoutMessage;
import nbd.message.OtherLoginMessage;
import nbd.message.socketreceive.ReceiveBeCalledMessage;
import nbd.message.socketreceive.ReceiveCallCancelMessage;
import nbd.message.socketreceive.ReceiveCallResponseMessage;
import nbd.message.socketreceive.ReceiveCallTimeOutMessage;
import nbd.message.socketreceive.ReceiveSessionTimeoutMessage;
import nbd.message.socketreceive.ReceivedInvitedMessage;
import nbd.message.socketreceive.ReceivedJoinRoomMessage;
import nbd.message.socketreceive.ReceivedRoomConfigMessage;
import nbd.network.retrofit.BeanErrorMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全局信令消息处理: 发起呼叫和邀请, 并把没有页面订阅的信令事件交给对话框和页面.
 * NBDApplication creates the one instance; it registers on construction and stays registered.
 */
public class SocketGlobalMessageHandler {

    /**
     * The outgoing call dialog shown by callUser, ended here when the callee refuses.
     */
    private DialogGlassCallUser callUserDialog = null;

    public SocketGlobalMessageHandler() {
        // Every instance registers, so a second one would show each dialog twice.
        EventBus.getDefault().register(this);
    }

    /**
     * 呼叫联系人
     *
     * @param type 联系人页面类型
     */
    public void callUser(User user, CallType callType, int type) {
        // The request goes out before the dialog appears. The dialog takes 1 for audio and 2 for
        // video.
        NBDApplication.context.getWebSocketSendClient().callRequest(String.valueOf(user.getId()), user.usertype, callType);
        // The reference stays until a refusal, a timeout or a room join clears it.
        callUserDialog = DialogGlassCallUser.getInstance(user.usertype, callType == CallType.AUDIO ? 1 : 2, user.getId());
        NBDApplication.context.getCurrentTopActivity().showDialog(callUserDialog);
    }

    /**
     * 邀请联系人加入会议
     */
    public void inviteUser(User user, String room) {
        NBDApplication.context.getWebSocketSendClient().inviteRequest(user.getId(), user.usertype, room);
    }

    /**
     * 来电: mediaType and callType are both the call_type (1 audio, 2 video) and go back in the answer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveBeCalledMessage event) {
        // The found user is passed as is, and call_type fills both mediaType and callType.
        NBDApplication.context.getCurrentTopActivity().showDialog(
                DialogGlassBeCalled.getInstance(AppData.searchFriendUser(event.getCall_user()), event.getCall_type(), event.getCall_type()));
    }

    /**
     * 被邀请入会: DialogGlassBeCalled takes callType 5 (audio) or 6 (video) as an invitation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceivedInvitedMessage event) {
        NBDApplication.context.getCurrentTopActivity().showDialog(
                DialogGlassBeCalled.getInstance(AppData.searchFriendUser(event.getInvite_user()), event.getCall_type(), event.getCall_type() + 4));
    }

    /**
     * 对方取消呼叫
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveCallCancelMessage event) {
        // Only the incoming call dialog is closed; callUserDialog is left untouched.
        EventBus.getDefault().post(new DismissBeCalled());
    }

    /**
     * The caller's dialog ends itself on a timeout; here the ringing on this side ends too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveCallTimeOutMessage event) {
        // Only the reference is dropped, because the outgoing dialog has already ended itself.
        callUserDialog = null;
        EventBus.getDefault().post(new DismissBeCalled());
    }

    /**
     * 对方应答: only a refusal (3) ends the call here; an answer comes back as joined.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveCallResponseMessage event) {
        // Other response codes are ignored. dismissAllowingStateLoss avoids the exception thrown
        // when the event arrives after the activity has saved its state.
        if (event.getResponse() == 3 && callUserDialog != null) {
            callUserDialog.dismissAllowingStateLoss();
            callUserDialog = null;
            EventBus.getDefault().post(new BeanErrorMessage("对方拒绝接听", "请稍后重试"));
        }
    }

    /**
     * 进入会议. Counters in MeetingData add up across rooms unless cleared first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceivedJoinRoomMessage event) {
        // The reference is dropped without dismissing the dialog.
        callUserDialog = null;
        // Clearing must come before init so the new room's counts start from zero.
        MeetingData.clear();
        MeetingData.init(event);
        UtilActivity.forwardGlassMeeting(NBDApplication.context.getCurrentTopActivity());
    }

    /**
     * Runs before the screens' own subscribers, so they read the new room state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    public void onEvent(ReceivedRoomConfigMessage event) {
        MeetingData.setRoomConfig(event);
    }

    /**
     * session过期
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveSessionTimeoutMessage event) {
        // Both a session timeout and another login end in the same logout event.
        EventBus.getDefault().post(new LogoutMessage());
    }

    /**
     * 其他账户登录; NBDApplication shows the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OtherLoginMessage event) {
        EventBus.getDefault().post(new LogoutMessage());
    }

    /**
     * Shows the error as a notice on the top screen; its result is the notice id, which
     * BaseNbdActivity acts on when the notice goes (10002, 10003, 10004). Result 7 (device not
     * licensed) is shown by the voice login screens themselves.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BeanErrorMessage event) {
        BaseNbdActivity activity = NBDApplication.context.getCurrentTopActivity();
        // Result 7 is skipped only when a voice login screen is on top; on other screens it is
        // shown like any error.
        if (event.getResult() != 7 || !(activity instanceof GlassLoginActivity || activity instanceof MobileLoginActivity)) {
            // The result doubles as the notice id, so the actions tied to 10002 to 10004 depend on
            // these values.
            activity.mGlassAlert.setAlertEntity(GlassAlertEntity.createVerticalAlert(event.getResult(),
                    R.drawable.glass_error, event.getTitle(), event.getContent())).show();
        }
    }
}
