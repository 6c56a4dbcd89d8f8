/*
 * Shows a full-screen outgoing-call screen, with a ring tone and circle animation, while a user or
 * group is being called. getInstance resolves the callee and call kind into arguments, and
 * onCreateView reads them back to build the name text and avatar. A join-room event closes the
 * screen without cancelling. A timeout, the cancel button, the hang-up word or a double back leads
 * to a cancel request. Destruction with no such outcome and no saved state also cancels. isUserDo
 * and isCancel limit the cancel request to one send.
 */
package lenovo.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.audio.recognize.bean.RecognizeWorks;

import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.utils.UtilPlayer;
import lenovo.widgets.CircleView;
import lenovo.widgets.CustomerImageView;

import nbd.bean.BeanUser;
import nbd.bean.CallType;
import nbd.bean.User;
import nbd.bean.UserType;
import nbd.bun.BeanPicInfo;
import nbd.data.AppData;
import nbd.dialog.BaseDialog;
import nbd.message.socketreceive.ReceiveCallTimeOutMessage;
import nbd.message.socketreceive.ReceivedJoinRoomMessage;
import nbd.network.retrofit.BeanErrorMessage;
import nbd.utils.UtilDisplay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogGlassCallUser extends BaseDialog {
    private User beCalledUser;
    private CallType callType;
    private boolean isCancel = false, isUserDo = false;
    private CircleView circleView = null;
    private Handler delayHandler = new Handler();

    /**
     * Looks the callee up in AppData by type and uid, and uses the signed-in user itself when uid
     * is its own id. callType 1 maps to AUDIO, 101 to INVITE and any other value to VIDEO; for
     * example, 2 gives VIDEO.
     */
    public static DialogGlassCallUser getInstance(UserType userType, int callType, int uid) {
        Bundle args = new Bundle();
        User beCalledUser = AppData.findCallUser(userType, uid);
        if (uid == AppData.mUser.getId()) {
            beCalledUser = AppData.mUser;
        }
        args.putSerializable("user", beCalledUser);
        args.putSerializable("type", callType == 1 ? CallType.AUDIO : callType == 101 ? CallType.INVITE : CallType.VIDEO);
        DialogGlassCallUser mDialogBeCalled = new DialogGlassCallUser();
        mDialogBeCalled.setArguments(args);
        return mDialogBeCalled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Treats saved state like a handled call, so a destroy right after it sends no cancel
        // request. onResume resets the flag.
        isUserDo = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setDialogInfo();
        beCalledUser = (User) getArguments().getSerializable("user");
        // Registered before the view is built, so join-room and timeout events can arrive from
        // here on. onDestroy unregisters.
        EventBus.getDefault().register(this);
        callType = (CallType) getArguments().getSerializable("type");
        View mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_glass_call_user, null);
        circleView = mView.findViewById(R.id.circle);
        circleView.startCircleAnimation();
        CustomerImageView imgPhoto = mView.findViewById(R.id.img_user_photo);
        TextView tvName = mView.findViewById(R.id.tv_user_name);
        TextView tv_hang_up = mView.findViewById(R.id.tv_cancel_call);
        // INVITE uses the invited text, and AUDIO and VIDEO use the called text. The badge is
        // AUDIO only for AUDIO calls, so INVITE shows the video badge.
        if (callType != CallType.INVITE) {
            tvName.setText(getString(R.string.glass_called) + beCalledUser.getName());
        } else {
            tvName.setText(getString(R.string.glass_invited) + beCalledUser.getName());
        }
        imgPhoto.setSmallType(callType == CallType.AUDIO ? CustomerImageView.SmallType.AUDIO : CustomerImageView.SmallType.VIDEO);

        // A user gets its avatar, or the default picture if the avatar is empty, and a group gets
        // the group icon.
        if (beCalledUser.usertype == UserType.User) {
            if (TextUtils.isEmpty(((BeanUser) beCalledUser).getAvatar())) {
                this.setImageBitmap(imgPhoto, R.mipmap.glass_user_default);
            } else {
                this.getBitmapPageManager().setImageBitmap(imgPhoto, ((BeanUser) beCalledUser).getAvatar(), BeanPicInfo.TypeCircleImage);
            }
        } else if (beCalledUser.usertype == UserType.Group) {
            this.setImageBitmap(imgPhoto, R.mipmap.icon_group_call);
        }
        UtilPlayer.startCallPlayer(getActivity());
        tv_hang_up.setOnClickListener(view -> hangup());
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on screen, so the flag that saving state set no longer blocks hang up.
        isUserDo = false;
    }

    @Override
    public boolean onVoiceRecognised(String works) {
        // The match ignores case, and only the hang-up word is taken; anything else returns false.
        if (works.equalsIgnoreCase(getString(R.string.hangUp))) {
            hangup();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        circleView.stopCircleAnimation();
        delayHandler.removeCallbacksAndMessages(null);
        UtilPlayer.releasePlayer();
        EventBus.getDefault().unregister(this);
        if (!isUserDo) {
            cancelCall();
        }
        super.onDestroy();
    }

    private void setDialogInfo() {
        int[] screenSize = UtilDisplay.getScreenSize(AppData.context);
        Window mWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes(); // 获取对话框当前的参数值
        mWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        lp.dimAmount = 0.0f;
        lp.y = 0;
        lp.x = 0;
        getDialog().getWindow().setLayout(screenSize[0], screenSize[1]);
        getDialog().setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    /**
     * Sends cancelCallRequest once with the callee's id and usertype, guarded by isCancel, then
     * dismisses. A dismissal that throws IllegalStateException is caught and printed.
     */
    public void cancelCall() {
        if (!isCancel) {
            isCancel = true;
            NBDApplication.context.getWebSocketSendClient().cancelCallRequest(beCalledUser.getId(), beCalledUser.usertype);
            try {
                dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceivedJoinRoomMessage event) {
        isUserDo = true;
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveCallTimeOutMessage event) {
        EventBus.getDefault().post(new BeanErrorMessage("暂时无人应答", "请稍后重试"));
        hangup();
    }

    /**
     * Acts once, and isUserDo is shared with the join-room handler, so a hang-up after joining
     * does nothing. The extra dismissal here closes the dialog even when cancelCall skips its own.
     */
    private void hangup() {
        if (!isUserDo) {
            isUserDo = true;
            UtilPlayer.releasePlayer();
            delayHandler.removeCallbacksAndMessages(null);
            cancelCall();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDoubleBackClick() {
        EventBus.getDefault().post(new RecognizeWorks("挂断"));
    }
}
