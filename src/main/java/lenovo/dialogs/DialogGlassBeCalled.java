/*
 * Shows a full-screen incoming-call prompt for a user or group and turns the callee's choice into
 * a call response sent through the app's web socket client. The caller builds it with getInstance.
 * onCreateView reads that bundle back to fill in the avatar, the name text and the audio, video
 * and hang-up buttons. A ring sound and a circle animation run until the dialog goes. Taps,
 * recognised voice words and the IBeCalled methods all end in answer or hangup, which share the
 * isUserDo flag, so only the first choice acts. Unless state was saved, a teardown with no choice
 * made counts as a denial.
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

import java.util.ArrayList;

import lenovo.bean.DismissBeCalled;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.interfaces.IBeCalled;
import lenovo.lisener.IBeCalledListener;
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
import nbd.utils.UtilDisplay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogGlassBeCalled extends BaseDialog implements View.OnClickListener, IBeCalled {
    private User user;
    private int callType, mediaType;
    private IBeCalledListener listener = null;
    /**
     * isCancel makes cancelCalling send its denial at most once. isUserDo becomes true once the
     * user has answered or hung up, or while state is saved, and it blocks both a second choice
     * and the denial in onDestroy.
     */
    private boolean isCancel = false, isUserDo = false;

    public CallType getResponseType() {
        return responseType;
    }

    /**
     * Set to AUDIO or VIDEO just before answer, by the button or voice word that answered. It
     * stays null otherwise, so getResponseType returns null for a call that was hung up.
     */
    private CallType responseType;
    private CircleView circleView = null;
    private Handler delayHandler = new Handler();

    /**
     * Stores the caller and the two ints as fragment arguments, which survive re-creation, and
     * onCreateView reads them back under the same three keys. The user is later cast to BeanUser
     * when its usertype is User.
     */
    public static DialogGlassBeCalled getInstance(BeanUser user, int mediaType, int callType) {
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        args.putInt("mediaType", mediaType);
        args.putInt("callType", callType);
        DialogGlassBeCalled mDialogBeCalled = new DialogGlassBeCalled();
        mDialogBeCalled.setArguments(args);
        return mDialogBeCalled;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Marks the dialog as handled so that a destroy following saved state does not send a
        // denial. onResume clears the flag again.
        isUserDo = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs first because it edits the dialog window, which onCreateDialog has already built by
        // the time the view is created.
        setDialogInfo();
        user = (User) getArguments().getSerializable("user");
        mediaType = getArguments().getInt("mediaType");
        callType = getArguments().getInt("callType");
        View mView = getActivity().getLayoutInflater().inflate(R.layout.dialog_glass_be_called, null);
        circleView = mView.findViewById(R.id.circle);
        circleView.startCircleAnimation();
        CustomerImageView imgPhoto = mView.findViewById(R.id.img_user_photo);
        TextView tvName = mView.findViewById(R.id.tv_user_name);
        TextView tv_audio = mView.findViewById(R.id.tv_audio);
        TextView tv_video = mView.findViewById(R.id.tv_video);
        TextView tv_hangUp = mView.findViewById(R.id.tv_hangup);
        // Keeps the order video, audio, hang-up. Buttons hidden below are removed, so the glass
        // touch tool gets only the visible ones.
        ArrayList<TextView> listText = new ArrayList<>();
        listText.add(tv_video);
        listText.add(tv_audio);
        listText.add(tv_hangUp);
        // mediaType 1 drops the video button and 2 drops the audio button; any other value keeps
        // all three. For example, mediaType 2 gives the tool [video, hang-up].
        if (mediaType == 1) {
            tv_video.setVisibility(View.GONE);
            listText.remove(tv_video);
        }
        if (mediaType == 2) {
            tv_audio.setVisibility(View.GONE);
            listText.remove(tv_audio);
        }
        super.getGlassTouchTool().setData(listText);
        tv_audio.setOnClickListener(this);
        tv_video.setOnClickListener(this);
        tv_hangUp.setOnClickListener(this);
        // The badge is VIDEO only for mediaType 2; every other value, 1 included, shows AUDIO.
        imgPhoto.setSmallType(mediaType == 2 ? CustomerImageView.SmallType.VIDEO : CustomerImageView.SmallType.AUDIO);
        // A User shows its avatar, or the default picture when the avatar is empty, and a Group
        // shows the group icon. callType 5 or 6 appends the invited text and other values append
        // the called text. Any other usertype keeps the layout's defaults.
        if (user.usertype == UserType.User) {
            if (TextUtils.isEmpty(((BeanUser) user).getAvatar())) {
                this.setImageBitmap(imgPhoto, R.mipmap.glass_user_default);
            } else {
                this.getBitmapPageManager().setImageBitmap(imgPhoto, ((BeanUser) user).getAvatar(), BeanPicInfo.TypeCircleImage);
            }
            if (callType == 5 || callType == 6) {
                tvName.setText(user.getName() + getString(R.string.glass_be_Invited));
            } else {
                tvName.setText(user.getName() + getString(R.string.glass_be_called));
            }
        } else if (user.usertype == UserType.Group) {
            this.setImageBitmap(imgPhoto, R.mipmap.icon_group_call);
            if (callType == 5 || callType == 6) {
                tvName.setText(user.getName() + getString(R.string.glass_be_Invited));
            } else {
                tvName.setText(user.getName() + getString(R.string.glass_be_called));
            }
        }
        // Registered after the view is built and unregistered in both onEvent and onDestroy.
        EventBus.getDefault().register(this);
        UtilPlayer.startBeCalledPlayer(getActivity());
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back on screen, so the flag that saving state set no longer blocks answer and hang up.
        isUserDo = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DismissBeCalled event) {
        EventBus.getDefault().unregister(this);
        dismissView();
    }

    /**
     * Stops the animation, pending posts and ring sound first. Then, if no choice was made and
     * state was not saved, it sends the denial through cancelCalling before the base teardown.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        circleView.stopCircleAnimation();
        delayHandler.removeCallbacksAndMessages(null);
        UtilPlayer.releasePlayer();
        if (!isUserDo) {
            cancelCalling();
        }
        super.onDestroy();
    }

    /**
     * Sizes the window to the full screen reported by UtilDisplay, anchors it bottom-left with no
     * dimming, and makes it non-cancelable so the back key cannot close it.
     */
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

    public void setListener(IBeCalledListener listener) {
        this.listener = listener;
    }

    /**
     * Sends response code 3 with the caller's id and callType, tells the listener onDeny, then
     * dismisses. isCancel keeps a later call from sending again. The dismissal can throw
     * IllegalStateException; it is caught and printed so teardown carries on.
     */
    public void cancelCalling() {
        if (!isCancel) {
            isCancel = true;
            if (callType == 5 || callType == 6) {
                NBDApplication.context.getWebSocketSendClient().callResponse(3, user.getId(), callType);
            } else {
                NBDApplication.context.getWebSocketSendClient().callResponse(3, user.getId(), callType);
            }
            if (listener != null) {
                listener.onDeny();
            }
            try {
                dismissAllowingStateLoss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public boolean onVoiceRecognised(String works) {
        if (works.equals(getString(R.string.voice_receive))) {
            responseType = CallType.AUDIO;
            answer(1);
            return true;
        } else if (works.equals(getString(R.string.video_receive))) {
            responseType = CallType.VIDEO;
            answer(2);
            return true;
        } else if (works.equals(getString(R.string.hangUp))) {
            hangup();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_audio:
                responseType = CallType.AUDIO;
                answer(1);
                break;
            case R.id.tv_video:
                responseType = CallType.VIDEO;
                answer(2);
                break;
            case R.id.tv_hangup:
                hangup();
                break;
        }
    }

    /**
     * Acts only on the first call. It sets isUserDo, stops the ring and pending posts, and sends
     * the response. For callType 5 or 6 the code sent is 1 whatever the type; otherwise it is
     * type, so a video answer to any other call sends 2. The listener then hears onAccept.
     */
    private void answer(int type) {
        if (!isUserDo) {
            isUserDo = true;
            UtilPlayer.releasePlayer();
            delayHandler.removeCallbacksAndMessages(null);
            if (callType == 5 || callType == 6) {
                NBDApplication.context.getWebSocketSendClient().callResponse(1, user.getId(), callType);
            } else {
                NBDApplication.context.getWebSocketSendClient().callResponse(type, user.getId(), callType);
            }
            if (listener != null) {
                listener.onAccept();
            }
            dismissView();
        }
    }

    /**
     * Shares isUserDo with answer, so a hang-up after an answer does nothing. Otherwise
     * cancelCalling sends the denial and dismisses.
     */
    private void hangup() {
        if (!isUserDo) {
            isUserDo = true;
            UtilPlayer.releasePlayer();
            delayHandler.removeCallbacksAndMessages(null);
            cancelCalling();
        }
    }

    @Override
    public void cancelCall() {
        hangup();
    }

    @Override
    public void dismissView() {
        // Allows state loss so the dismissal goes through even after state has been saved.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void otherDone() {

    }
}
