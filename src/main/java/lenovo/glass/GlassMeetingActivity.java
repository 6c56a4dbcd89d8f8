/*
 * onCreate reads the room, pin and user from MeetingData and AppData, joins the room through
 * JanusServiceManager and starts the call timer. Voice words pass through realWearVoiceResult,
 * which mutes, freezes, switches the flashlight, captures, invites, or opens the menu and help.
 * EventBus room messages draw text, arrows and circles, open received files, and track which other
 * users remain. The last other user leaving, room destruction or an exit message ends the meeting.
 * exitMeeting and onDestroy share releaseMeeting, and the isExit flag makes the teardown run once.
 */
package lenovo.glass;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import janus.server.JanusServiceEvent;
import janus.server.JanusServiceManager;
import janus.server.RenderManager;
import janus.server.RoomData;

import java.util.ArrayList;
import java.util.HashSet;

import lenovo.animations.MeetingAnimationInfo;
import lenovo.dialogs.DialogReceivedFile;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.lisener.OnTouchVideo;
import lenovo.message.handler.GlassMeetingFileMessageHandler;
import lenovo.message.handler.MeetingMessageHandler;
import lenovo.message.handler.MeetingUserMessageHandler;
import lenovo.utils.CacheShowArrow;
import lenovo.utils.CacheShowText;
import lenovo.utils.TimerText;
import lenovo.utils.UtilActivity;
import lenovo.utils.VoiceListText;
import lenovo.utils.VoiceString;
import lenovo.widgets.PaintView;
import lenovo.widgets.TextViewMonitor;

import nbd.bean.ArrowBean;
import nbd.bean.BeanFile;
import nbd.bean.BeanMeetingMessage;
import nbd.bean.BeanReceiveText;
import nbd.bean.CallType;
import nbd.bean.User;
import nbd.data.AppData;
import nbd.data.MeetingData;
import nbd.message.ArrowMessage;
import nbd.message.DrawCircleMessage;
import nbd.message.DrawFinishMessage;
import nbd.message.RectReceiveMessage;
import nbd.message.UpdateArrowStateMessage;
import nbd.message.socketreceive.ReceiveHasJoinedRoomMessage;
import nbd.message.socketreceive.ReceiveHasLeavedRoomMessage;
import nbd.message.socketreceive.ReceiveRoomDestroyMessage;
import nbd.message.socketreceive.ReceiveRoomMessage;
import nbd.message.socketreceive.ReceivedExitRoomMessage;
import nbd.message.socketreceive.ReceivedJoinRoomMessage;
import nbd.network.NetUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.webrtc.VideoRenderer;

/**
 * 眼镜会议页面: 以发布者加入Janus房间并订阅对方, 显示通话时间, 执行会议语音命令, 显示房间消息
 */
public class GlassMeetingActivity extends RealWearActivity implements View.OnClickListener,
        JanusServiceManager.CallBack, RenderManager.IRenderMedia, MeetingMessageHandler.MeetingInfoCallBack {

    private View viewVideo;
    private TextViewMonitor tvMute;
    private TextViewMonitor tvFlash;
    private TextViewMonitor tvFreeze;
    private View tvMenu;

    private TimerText timerText;
    private CacheShowText cacheShowText;
    private CacheShowArrow cacheShowArrow;
    private PaintView paintView;
    private ObjectAnimator menuAnimator;
    private GlassMeetingFileMessageHandler fileMessageHandler;
    private MeetingMessageHandler meetingMessageHandler;
    private MeetingUserMessageHandler userMessageHandler;
    private DialogReceivedFile dialogReceivedFile;

    private JanusServiceManager janusServiceManager;
    private String room;                                   //会议房间, MeetingData.clear之后仍然使用
    /**
     * room parsed for the Janus calls, which take a long.
     */
    private long roomId;
    private String display;                                //Janus中自己的名称
    private boolean isShowSelf;                            //大画面是否显示自己
    /**
     * Set by releaseMeeting, and checked by it and by exitMeeting, so teardown and navigation
     * happen once even when several end events arrive.
     */
    private boolean isExit = false;
    private HashSet<Integer> otherUsers = new HashSet<>(); //房间里的其他人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_meeting);
        room = MeetingData.room;
        // A room string that is not a number makes parseLong throw here.
        roomId = Long.parseLong(room);
        // The user's id as text is the name used in Janus.
        display = String.valueOf(AppData.mUser.getId());
        // A remoteRenderId of -1 means the big view shows the local camera. This flag is later
        // passed to VoiceString.getAuthority.
        isShowSelf = MeetingData.remoteRenderId == -1;
        for (ReceivedJoinRoomMessage.UsersBean user : MeetingData.joinRoomMessage.getUsers()) {
            // The user's own id is left out, so the set holds only the others who joined.
            if (user.getId() != AppData.mUser.getId()) {
                otherUsers.add(user.getId());
            }
        }
        initView();
        initRealWear(this);

        janusServiceManager = JanusServiceManager.getInstance(getApplicationContext(), NetUrl.WEBRTC_URL, NetUrl.STUN_URL, NetUrl.TURN_INFO);
        // The service gets this activity as its callback before the room is joined, so connect and
        // join results reach onEvent(JSONObject).
        janusServiceManager.initJanusService(display, this);
        RoomData roomData = new RoomData(roomId, 1280, 720);
        roomData.pin = MeetingData.pin;
        roomData.setSendVideo(MeetingData.Video);
        janusServiceManager.joinMeeting(roomData);
        janusServiceManager.setVideoRender(roomId, this);
        timerText.startTimer();
    }

    private void initView() {
        viewVideo = findViewById(R.id.view_video);
        timerText = new TimerText(findViewById(R.id.tv_time));
        cacheShowText = new CacheShowText(findViewById(R.id.tv_receive_text));
        cacheShowArrow = new CacheShowArrow(findViewById(R.id.rela_arrow));
        paintView = new PaintView(this, AppData.circleShowTime);
        ((FrameLayout) findViewById(R.id.fl_paint)).addView(paintView);

        //点击画面放置箭头, 位置按画面大小的比例发送
        viewVideo.setTag(R.id.tag_add_arrow, false);
        viewVideo.setOnTouchListener(new OnTouchVideo());
        viewVideo.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A zero-size layout is skipped, keeping the last real size in the tags and in
            // paintView.
            if (right - left > 0 && bottom - top > 0) {
                v.setTag(R.id.tag_arrowgroup_w, right - left);
                v.setTag(R.id.tag_arrowgroup_h, bottom - top);
                paintView.setDrawSize(right - left, bottom - top);
            }
        });

        tvMute = findViewById(R.id.tv_mute);
        tvFlash = findViewById(R.id.tv_flash);
        tvFreeze = findViewById(R.id.tv_freeze);
        new VoiceListText(tvMute, tvFlash, tvFreeze);
        tvMute.setSelected(false);
        tvFlash.setSelected(false);
        // Freeze state lives in MeetingData, so the button shows it on entry.
        tvFreeze.setSelected(MeetingData.isFreeze);

        View llMenuRight = findViewById(R.id.ll_menu_right);
        View llMenuBottom = findViewById(R.id.ll_menu_bottom);
        tvMenu = findViewById(R.id.tv_menu);
        MeetingAnimationInfo meetingAnimationInfo = new MeetingAnimationInfo(llMenuRight, llMenuBottom, tvMenu);
        meetingAnimationInfo.setOffset(((ViewGroup.MarginLayoutParams) llMenuRight.getLayoutParams()).bottomMargin,
                ((ViewGroup.MarginLayoutParams) llMenuBottom.getLayoutParams()).rightMargin);
        // ObjectAnimator drives the "percent" property from 0 to 1 over 500 ms by calling a
        // setPercent(float) setter on MeetingAnimationInfo.
        menuAnimator = ObjectAnimator.ofFloat(meetingAnimationInfo, "percent", 0, 1.0f);
        menuAnimator.setDuration(500);
        tvMenu.setOnClickListener(this);

        //触控板切换菜单项, 确认时按说出该项文字处理
        ArrayList<TextView> listMenu = new ArrayList<>();
        listMenu.add(tvMute);
        listMenu.add(tvFlash);
        listMenu.add(tvFreeze);
        listMenu.add(findViewById(R.id.tv_capture));
        listMenu.add(findViewById(R.id.tv_invite));
        listMenu.add(findViewById(R.id.tv_close_menu));
        listMenu.add(findViewById(R.id.tv_help));
        listMenu.add(findViewById(R.id.tv_hangup));
        getGlassTouchTool().setData(listMenu);

        fileMessageHandler = new GlassMeetingFileMessageHandler(room);
        fileMessageHandler.setReceiveFileView(getBitmapPageManager(), findViewById(R.id.rl_show_file),
                findViewById(R.id.tv_promt), findViewById(R.id.rl_capture));
        meetingMessageHandler = new MeetingMessageHandler(this, room);
        userMessageHandler = new MeetingUserMessageHandler(this, findViewById(R.id.lv_user_message));
    }

    @Override
    protected void initHelpWords() {
        helpWords.add(VoiceString.hangup);
        helpWords.add(VoiceString.openMute);
        helpWords.add(VoiceString.closeMute);
        helpWords.add(VoiceString.freezeScreen);
        helpWords.add(VoiceString.unFreezeScreen);
        helpWords.add(VoiceString.openFlashlight);
        helpWords.add(VoiceString.closeFlashlight);
        helpWords.add(VoiceString.capture);
        helpWords.add(VoiceString.invite);
        helpWords.add(VoiceString.back);
        helpWords.add(VoiceString.menuStr);
    }

    @Override
    public boolean onVoiceRecognised(String works) {
        return realWearVoiceResult(works);
    }

    @Override
    protected boolean realWearVoiceResult(String result) {
        // Words that the room type and the current big view do not allow map to VoiceString.empty
        // and are refused with false before the switch.
        if (VoiceString.getAuthority(result, MeetingData.roomType, isShowSelf) == VoiceString.empty) {
            return false;
        }
        boolean b = true;
        switch (result) {
            case VoiceString.hangup:
                // Hang-up tells the server over the websocket before the local teardown. The other
                // ways a meeting ends call exitMeeting alone.
                NBDApplication.context.getWebSocketSendClient().leaveRoom(room);
                exitMeeting();
                break;
            case VoiceString.openMute:
                setMute(true);
                break;
            case VoiceString.closeMute:
                setMute(false);
                break;
            case VoiceString.freezeScreen:
                setFreeze(true, true);
                break;
            case VoiceString.unFreezeScreen:
                setFreeze(false, true);
                break;
            case VoiceString.openFlashlight:
                janusServiceManager.toggleCameraLight(roomId, true);
                // The button turns on at once; a LIGHT_OPEN_ERROR_CODE reply in
                // onEvent(JSONObject) turns it back off.
                tvFlash.setSelected(true);
                break;
            case VoiceString.closeFlashlight:
                janusServiceManager.toggleCameraLight(roomId, false);
                tvFlash.setSelected(false);
                break;
            case VoiceString.capture:
                // The outcome comes back later as CAPTURE_VIDEO_EVENT and is shown as text.
                janusServiceManager.startCaptureVideo(roomId, display);
                break;
            case VoiceString.invite:
                ArrayList<User> users = AppData.getContract();
                // With no contacts, a note is shown instead of opening the contact list.
                if (users.size() == 0) {
                    cacheShowText.addText(R.string.meeting_no_contact);
                } else {
                    UtilActivity.forwardContactActivity(this, users, CallType.INVITE, 2);
                }
                break;
            case VoiceString.back:
                // Back first closes an open help dialog. Otherwise it toggles the menu only when
                // tvMenu is not selected, and does nothing when tvMenu is selected.
                if (null != helpDialog && helpDialog.isAdded()) {
                    helpDialog.dismiss();
                    helpDialog = null;
                } else if (!tvMenu.isSelected()) {
                    toggleMenu();
                }
                break;
            case VoiceString.menuStr:
                // Toggles the menu only when tvMenu is selected, then always opens the help
                // dialog.
                if (tvMenu.isSelected()) {
                    toggleMenu();
                }
                showHelpDialog();
                break;
            default:
                // A word that passed the authority check but has no case here is still reported as
                // not handled.
                b = false;
                break;
        }
        return b;
    }

    private void setMute(boolean isMute) {
        janusServiceManager.muteLocalAudio(roomId, isMute);
        tvMute.setSelected(isMute);
    }

    /**
     * 冻屏/解冻: 停止或恢复本地摄像头采集, 自己发起时通知房间里的其他人
     */
    private void setFreeze(boolean isFreeze, boolean isSend) {
        // isSend is false when a freeze comes from the room, so a received freeze is applied but
        // not sent back.
        janusServiceManager.freezeCamera(roomId, isFreeze);
        MeetingData.isFreeze = isFreeze;
        tvFreeze.setSelected(isFreeze);
        if (isSend) {
            sendRoomMessage(isFreeze ? MeetingData.MESSAGE_FREEZE : MeetingData.MESSAGE_UNFREEZE, "");
        }
    }

    /**
     * 菜单的显示和隐藏, 菜单隐藏时tvMenu为选中状态
     */
    private void toggleMenu() {
        // Commands during the 500 ms animation are ignored rather than restarting it, and tvMenu
        // stops taking clicks once it starts.
        if (!menuAnimator.isRunning()) {
            tvMenu.setClickable(false);
            menuAnimator.start();
        }
    }

    private void sendRoomMessage(int msgType, String msg) {
        NBDApplication.context.getWebSocketSendClient().sendMessage(1, msgType, msg, 0, room);
    }

    private void showReceivedFile(int type, String url) {
        BeanFile file = new BeanFile(BeanFile.REMOTE_LIBRARY);
        file.type = type;
        file.url = url;
        // While a received-file dialog is showing, new files are appended to it; otherwise a new
        // dialog is created and shown.
        if (dialogReceivedFile != null && dialogReceivedFile.isAdded()) {
            dialogReceivedFile.addShowFile(file);
        } else {
            dialogReceivedFile = DialogReceivedFile.newInstance();
            dialogReceivedFile.addShowFile(file);
            showDialog(dialogReceivedFile);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_menu:
                toggleMenu();
                break;
        }
    }

    /**
     * 房间消息: 文字、箭头、圈选、冻屏、推送的文件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveRoomMessage event) {
        // Messages for other rooms are dropped. The join, leave, destroy and exit handlers below
        // check the room the same way.
        if (!room.equals(event.getRoom())) {
            return;
        }
        String msg = event.getMsg();
        switch (event.getMsg_type()) {
            case MeetingData.MESSAGE_TEXT:
                cacheShowText.addText(new BeanReceiveText(msg));
                break;
            case MeetingData.MESSAGE_ARROW:
                // Payload is "x,y" as sent by onEvent(ArrowMessage). Role 2 is used for arrows
                // from the room and role 1 for the user's own.
                String[] xy = msg.split(",");
                ArrowBean arrow = new ArrowBean();
                arrow.x = Float.parseFloat(xy[0]);
                arrow.y = Float.parseFloat(xy[1]);
                arrow.role = 2;
                arrow.uid = event.getSender();
                cacheShowArrow.addArrow(arrow);
                break;
            case MeetingData.MESSAGE_CIRCLE:
                RectReceiveMessage rect = new RectReceiveMessage();
                rect.uid = event.getSender();
                rect.position = msg;
                paintView.drawRect(rect);
                break;
            case MeetingData.MESSAGE_FREEZE:
                // Applied locally without resending, since the sender already told the room.
                setFreeze(true, false);
                break;
            case MeetingData.MESSAGE_UNFREEZE:
                setFreeze(false, false);
                break;
            case MeetingData.MESSAGE_IMAGE:
                showReceivedFile(BeanFile.PIC_TYPE, msg);
                break;
            case MeetingData.MESSAGE_AUDIO:
                showReceivedFile(BeanFile.AUDIO_TYPE, msg);
                break;
            case MeetingData.MESSAGE_VIDEO:
                showReceivedFile(BeanFile.VIDEO_TYPE, msg);
                break;
        }
    }

    /**
     * 自己放置的箭头: 显示并发送 "x,y"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ArrowMessage event) {
        ArrowBean arrow = new ArrowBean();
        arrow.x = event.x;
        arrow.y = event.y;
        arrow.role = 1;
        arrow.uid = AppData.mUser.getId();
        cacheShowArrow.addArrow(arrow);
        sendRoomMessage(MeetingData.MESSAGE_ARROW, event.x + "," + event.y);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateArrowStateMessage event) {
        viewVideo.setTag(R.id.tag_add_arrow, event.isCanAddArrow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawCircleMessage event) {
        paintView.setDrawCircleState(event.isDrawCircle);
    }

    /**
     * 自己画完的圈选: 坐标按 "x1,y1,x2,y2,..." 发送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DrawFinishMessage event) {
        // Interleaves two comma lists: x "1,2" with y "3,4" gives "1,3,2,4". y needs at least as
        // many entries as x.
        String[] x = event.x.split(",");
        String[] y = event.y.split(",");
        StringBuilder position = new StringBuilder();
        for (int i = 0; i < x.length; i++) {
            if (i > 0) {
                position.append(",");
            }
            position.append(x[i]).append(",").append(y[i]);
        }
        sendRoomMessage(MeetingData.MESSAGE_CIRCLE, position.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveHasJoinedRoomMessage event) {
        if (room.equals(event.getRoom())) {
            // Adding to the set keeps the count of others right for the leave handler.
            otherUsers.add(event.getJoined_uid());
            EventBus.getDefault().post(new BeanMeetingMessage(event.getJoined_uid(), BeanMeetingMessage.STATE_ENTER));
        }
    }

    /**
     * 其他人离开, 房间里只剩自己时结束会议
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveHasLeavedRoomMessage event) {
        if (room.equals(event.getRoom())) {
            otherUsers.remove(event.getLeaved_uid());
            // The user who left is removed first. With others {7, 9}, 7 leaving posts a leave
            // notice, and 9 leaving then ends the meeting.
            if (otherUsers.isEmpty()) {
                exitMeeting();
            } else {
                EventBus.getDefault().post(new BeanMeetingMessage(event.getLeaved_uid(), BeanMeetingMessage.CALLER_EXPERT_LEAVE));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveRoomDestroyMessage event) {
        if (room.equals(event.getRoom())) {
            exitMeeting();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceivedExitRoomMessage event) {
        if (room.equals(event.getRoom())) {
            exitMeeting();
        }
    }

    /**
     * Janus回调, 在主线程
     */
    @Override
    public void onEvent(JSONObject event) {
        // optInt yields 0 for a missing key, so an event without a code is treated as code 0.
        int code = event.optInt("code");
        switch (event.optInt("event")) {
            case JanusServiceEvent.SERVICE_CONNECT_EVENT:
                if (code == JanusServiceEvent.CONNECT_ERROR_CODE) {
                    cacheShowText.addText(R.string.meeting_connect_error);
                }
                break;
            case JanusServiceEvent.JOIN_ROOM_EVENT:
                // A failed join only shows a note; the meeting screen stays open.
                if (code != JanusServiceEvent.SUCCESS_CODE) {
                    cacheShowText.addText(R.string.meeting_join_error);
                }
                break;
            case JanusServiceEvent.ROOM_DESTROYED_EVENT:
                exitMeeting();
                break;
            case JanusServiceEvent.CAMERA_OPEN_LIGHT_EVENT:
                if (code == JanusServiceEvent.LIGHT_OPEN_ERROR_CODE) {
                    tvFlash.setSelected(false);
                    cacheShowText.addText(R.string.meeting_light_error);
                }
                break;
            case JanusServiceEvent.CAPTURE_VIDEO_EVENT:
                cacheShowText.addText(code == JanusServiceEvent.SUCCESS_CODE ? R.string.meeting_capture_success : R.string.meeting_capture_fail);
                break;
        }
    }

    /**
     * 画面由webrtc绘制, 帧交回RenderManager释放
     */
    @Override
    public int renderFrame(String id, VideoRenderer.I420Frame frame) {
        return 0;
    }

    @Override
    public int onRenderLocalAudio(byte[] audioData) {
        return 0;
    }

    @Override
    public void onGetMidFail() {
    }

    @Override
    public void onGetMid(String mid) {
        // The mid is handed to the file handler for its later messages.
        fileMessageHandler.updateMid(mid);
    }

    /**
     * 结束会议并回到主页面
     */
    private void exitMeeting() {
        // A second end event after teardown starts no second GlassMainActivity.
        if (isExit) {
            return;
        }
        releaseMeeting();
        Intent intent = new Intent(this, GlassMainActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to an existing GlassMainActivity in the task and
        // closes the activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * 离开Janus房间并关闭连接, 停止各消息处理, 清除会议数据
     */
    private void releaseMeeting() {
        if (isExit) {
            return;
        }
        // Set before the teardown starts, so a call that arrives during the teardown returns at
        // once.
        isExit = true;
        timerText.stopTimer();
        cacheShowText.stop();
        cacheShowArrow.stop();
        fileMessageHandler.exit();
        meetingMessageHandler.exit();
        userMessageHandler.exit();
        // Leaves the Janus room before closing the service, and clears MeetingData after both.
        janusServiceManager.leaveMeeting(roomId);
        janusServiceManager.closeService();
        MeetingData.clear();
    }

    @Override
    protected void onDestroy() {
        // Covers finishes that did not go through exitMeeting. After exitMeeting has run, the
        // isExit flag makes this return at once.
        releaseMeeting();
        super.onDestroy();
    }
}
