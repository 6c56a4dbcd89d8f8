/*
 * Runs the glass home screen: onCreate binds the views, registers this screen's command words and
 * connects the signalling socket. Spoken words, touch-pad selections and clicks all end in
 * realWearVoiceResult, which acts on the label text by opening contacts, the first task or camera
 * and video capture, toggling recognition or logging out. The clock label is refreshed on resume
 * and by a minute-tick receiver that is held only between onResume and onPause.
 */
package lenovo.glass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import janus.server.VideoConfig;

import java.io.File;
import java.util.ArrayList;

import lenovo.electrical.BuildConfig;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.utils.UtilActivity;
import lenovo.widgets.RealWearView;

import nbd.bean.CallType;
import nbd.bean.User;
import nbd.data.AppData;
import nbd.message.http.BeanTaskList;
import nbd.network.NetUrl;
import nbd.network.retrofit.BeanErrorMessage;
import nbd.network.retrofit.MySubscriber;
import nbd.network.retrofit.RetrofitUtil;
import nbd.utils.UtilTime;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 眼镜主页面: 连接信令服务器, 显示用户和时间; 语音呼叫、视频呼叫、任务列表、拍照、录像、语音开关、退出.
 * GlassMainActivity extends it and binds through MobileMainActivity_ViewBinding.
 */
public class MobileMainActivity extends RealWearActivity implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.now_time)
    TextView nowTime;
    @BindView(R.id.tv_voice_call)
    TextView tvVoiceCall;
    @BindView(R.id.tv_video_call)
    TextView tvVideoCall;
    @BindView(R.id.task_list)
    TextView tvTaskList;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_voice_recog)
    TextView tvToggleVoiceHelper;
    @BindView(R.id.img_recognise)
    ImageView imgToggleVoiceHelper;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rv_commands)
    RealWearView rvCommands;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.ll_action)
    LinearLayout llAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_main);
        // Binding must follow setContentView, because the generated binding searches the window's
        // decor view; every @BindView field stays null until this line.
        ButterKnife.bind(this);
        initGlassAlert();
        // initRealWear fills helpWords through initHelpWords below and registers them on the
        // content frame, so it needs the layout already set.
        initRealWear(this);
        // Assumes a logged-in user is already stored in AppData.mUser.
        tvName.setText(AppData.mUser.getName());
        nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
        tvVersion.setText("V" + BuildConfig.VERSION_NAME);
        updateVoiceHelper();

        // Touch-pad order; ENTER on a label sends its text as the spoken word.
        ArrayList<TextView> listText = new ArrayList<>();
        listText.add(tvVoiceCall);
        listText.add(tvVideoCall);
        listText.add(tvTaskList);
        listText.add(tvPhoto);
        listText.add(tvVideo);
        listText.add(tvToggleVoiceHelper);
        listText.add(tvExit);
        for (TextView textView : listText) {
            textView.setOnClickListener(this);
        }
        imgToggleVoiceHelper.setOnClickListener(this);
        getGlassTouchTool().setData(listText);

        //连接信令服务器
        NBDApplication.context.getWebSocketSendClient().connect(NetUrl.SOCKET_URL);
    }

    @Override
    protected void initHelpWords() {
        // These words are registered for recognition and listed in the help menu;
        // realWearVoiceResult also handles 帮助 and 返回, which are not added here.
        helpWords.add("语音呼叫");
        helpWords.add("视频呼叫");
        helpWords.add("任务列表");
        helpWords.add("拍照");
        helpWords.add("录像");
        // Both toggle words are registered, and either one acts whatever the label currently
        // shows.
        helpWords.add("开启语音");
        helpWords.add("关闭语音");
        helpWords.add("退出");
    }

    @Override
    public boolean onVoiceRecognised(String works) {
        // Recognised words take the same dispatch as touch-pad selections and clicks.
        return realWearVoiceResult(works);
    }

    @Override
    protected boolean realWearVoiceResult(String result) {
        // Returns true when the word was acted on; an unknown word, or 返回 with no help menu open,
        // returns false.
        switch (result) {
            case "语音呼叫":
                intentToGlassContract(CallType.AUDIO);
                return true;
            case "视频呼叫":
                intentToGlassContract(CallType.VIDEO);
                return true;
            case "任务列表":
                getTaskList();
                return true;
            case "拍照":
                // The file is named by the current millisecond time, so captures taken in
                // different milliseconds get different files.
                UtilActivity.intentCameraActivity(new File(VideoConfig.capturePicDir + System.currentTimeMillis() + ".jpg"), this);
                return true;
            case "录像":
                UtilActivity.intentVideoActivity(new File(VideoConfig.capturePicDir + System.currentTimeMillis() + ".mp4"), this);
                return true;
            case "开启语音":
                // After starting or stopping, updateVoiceHelper re-reads isStartRecognize, so the
                // label then offers the opposite action.
                NBDApplication.startRecognise();
                updateVoiceHelper();
                return true;
            case "关闭语音":
                NBDApplication.stopRecognise();
                updateVoiceHelper();
                return true;
            case "退出":
                UtilActivity.logout();
                return true;
            case "帮助":
                showHelpDialog();
                return true;
            case "返回":
                // The main screen stays; back only closes the help menu.
                if (null != helpDialog && helpDialog.isAdded()) {
                    helpDialog.dismiss();
                    helpDialog = null;
                    return true;
                }
                // Leaves the switch, so an unhandled 返回 returns false.
                break;
        }
        return false;
    }

    /**
     * 去到拨打语音、视频联系人列表
     */
    private void intentToGlassContract(CallType callType) {
        ArrayList<User> beanUsers = AppData.getContract();
        // With no contacts the error event is shown as a notice on the top screen by
        // SocketGlobalMessageHandler.
        if (beanUsers.size() == 0) {
            EventBus.getDefault().post(new BeanErrorMessage("暂时无人在线", "请稍后重试"));
        } else {
            UtilActivity.forwardContactActivity(this, beanUsers, callType, 0);
        }
    }

    /**
     * 获取任务, 打开第一个任务
     */
    private void getTaskList() {
        RetrofitUtil.getTaskList(AppData.session_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BeanTaskList>() {
                    @Override
                    public void onDoNext(BeanTaskList bean) {
                        // Only index 0 is opened; a list of three tasks opens the first and
                        // ignores the other two.
                        if (bean.getData().getTask_list().size() == 0) {
                            EventBus.getDefault().post(new BeanErrorMessage("任务管理", "暂无任务"));
                        } else {
                            UtilActivity.intentGlassTask(MobileMainActivity.this, bean.getData().getTask_list().get(0));
                        }
                    }
                });
    }

    /**
     * The label names the action to take: while recognition runs it offers "关闭语音".
     */
    private void updateVoiceHelper() {
        // With recognition on, the label reads 关闭语音 and the icon is fully opaque; with it off, the
        // label reads 开启语音 and the icon shows at 40 percent.
        tvToggleVoiceHelper.setText(NBDApplication.isStartRecognize ? "关闭语音" : "开启语音");
        imgToggleVoiceHelper.setAlpha(NBDApplication.isStartRecognize ? 1f : 0.4f);
    }

    @Override
    public void onClick(View v) {
        // The icon has no text of its own, so it borrows the toggle label's current text as the
        // command.
        if (v == imgToggleVoiceHelper) {
            realWearVoiceResult(tvToggleVoiceHelper.getText().toString());
        } else {
            // Every other view given this listener is a TextView, so the cast holds and its label
            // is the command word.
            realWearVoiceResult(((TextView) v).getText().toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed here because minute ticks are not received while the screen is paused.
        nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
        // ACTION_TIME_TICK arrives once a minute and only to receivers registered in code; onPause
        // unregisters it, keeping the two calls paired.
        registerReceiver(mTimeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mTimeReceiver);
    }

    private BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action even though the filter only admits time ticks.
            if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
                nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
            }
        }
    };
}
