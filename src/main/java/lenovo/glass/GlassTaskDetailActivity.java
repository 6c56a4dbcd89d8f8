/*
 * Walks a worker through a task's steps one at a time on a voice-driven screen, with a timer for
 * each step. The task arrives serialized in the intent, and parseTask shows the first step that
 * has no end date. Spoken words and taps on the three text views both go through
 * realWearVoiceResult, which sends them to startTask, finishTask, nextStep, a contact list or
 * closing the screen. Start and finish each commit the current step to the server, with status 1
 * and then 2. The flags isStart and isFinish keep the order start, finish, next step, and the
 * timer runs between a successful start and a successful finish.
 */
package lenovo.glass;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabenor.glasswidget.alertview.GlassAlertEntity;

import java.util.ArrayList;

import lenovo.electrical.R;
import lenovo.utils.UtilActivity;

import nbd.bean.CallType;
import nbd.bean.User;
import nbd.data.AppData;
import nbd.message.LogoutMessage;
import nbd.message.http.BeanTask;
import nbd.message.http.CommitTaskResult;
import nbd.network.retrofit.BeanErrorMessage;
import nbd.network.retrofit.MySubscriber;
import nbd.network.retrofit.RetrofitUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlassTaskDetailActivity extends RealWearActivity implements View.OnClickListener {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_has_finish)
    TextView tvHasFinish;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    /**
     * Created on the main thread, so timeRun's view updates run on that thread.
     */
    private Handler timeHandler = new Handler();
    /**
     * Seconds elapsed on the current step; set back to 0 by every successful start.
     */
    private int taskTime = 0;
    /**
     * 1-based position of the shown step, so the list index is always current - 1; it stays 1 if
     * parseTask finds no open step.
     */
    private int current = 1;
    private BeanTask task;
    /**
     * Set by a successful start commit, and again when a finish commit fails; finishTask does
     * nothing until it is true.
     */
    private boolean isStart = false;
    /**
     * Set when a finish commit succeeds and cleared by nextStep; nextStep does nothing while it is
     * false.
     */
    private boolean isFinish = false;
    /**
     * Ticks once per second and reschedules itself, so it runs until the handler's callbacks are
     * removed in finishTask or onDestroy.
     */
    private Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            taskTime++;
            tvTime.setText(getTime(taskTime));
            // Reposts a method reference, not timeRun itself, so removeCallbacks(timeRun) would
            // not stop the chain; callers clear every message with a null token instead.
            timeHandler.postDelayed(this::run, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        ButterKnife.bind(this);
        // A tap sends the tapped view's current text through onClick to realWearVoiceResult, so
        // these labels act as voice commands.
        tvContent.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        tvHasFinish.setOnClickListener(this);
        // The task must be present: parseTask dereferences it straight away.
        task = (BeanTask) getIntent().getSerializableExtra("data");
        parseTask(task);
        initRealWear(this);
    }

    /**
     * Shows the first step whose end date is empty; for end dates [set, empty, empty] it sets
     * current to 2 and shows "2/3". If every step is ended, the content and position views keep
     * their layout text.
     */
    private void parseTask(BeanTask task) {
        for (int i = 0; i < task.getTask_steps().size(); i++) {
            if (TextUtils.isEmpty(task.getTask_steps().get(i).getEnd_date())) {
                current = i + 1;
                tvContent.setText("步骤" + (i + 1) + ":" + this.task.getTask_steps().get(i)
                        .getContent());
                tvPosition.setText(current + "/" + this.task.getTask_steps().size());
                break;
            }
        }
    }

    /**
     * 初始化帮助语音
     */
    @Override
    protected void initHelpWords() {
        helpWords.add("开始");
        helpWords.add("下一步");
        helpWords.add("语音呼叫");
        helpWords.add("视频呼叫");
        helpWords.add("完成");
        helpWords.add("返回");
    }

    /**
     * 去到拨打语音、视频联系人列表
     *
     * @param callType
     */
    public void intentToGlassContract(CallType callType) {
        // With no contacts, an error is posted on EventBus instead of opening the contact screen.
        ArrayList<User> beanUsers = AppData.getContract();
        if (beanUsers.size() == 0) {
            EventBus.getDefault().post(new BeanErrorMessage("",
                    "暂时无人在线"));
        } else {
            UtilActivity.forwardContactActivity(this, beanUsers,
                    callType, 1);
        }
    }

    @Override
    public boolean onVoiceRecognised(String works) {
        return realWearVoiceResult(works);
    }

    /**
     * 处理语音识别结果
     *
     * @param result
     * @return true：直接结束方法，false：还需要等子类再次去执行
     */
    @Override
    protected boolean realWearVoiceResult(String result) {
        // Taps arrive here as well, through onClick, with the text of the tapped view.
        switch (result) {
            case "下一步":
                nextStep();
                return true;
            case "完成":
                finishTask();
                return true;
            case "开始":
                startTask();
                return true;
            case "语音呼叫":
                intentToGlassContract(CallType.AUDIO);
                return true;
            case "视频呼叫":
                intentToGlassContract(CallType.VIDEO);
                return true;
            case "返回":
                finish();
                return true;
        }
        return false;
    }

    /**
     * Formats a second count as zero-padded hours, minutes and seconds: 3725 gives hour 1, minute
     * 125 / 60 = 2, second 5, so "01:02:05". Hours above 99 print all their digits.
     */
    private String getTime(int time) {
        int hour = time / 3600;
        int minute = time % 3600 / 60;
        int second = time % 60;
        String hourStr;
        String minStr;
        String secondStr;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            hourStr = hour + "";
        }
        if (minute < 10) {
            minStr = "0" + minute;
        } else {
            minStr = minute + "";
        }
        if (second < 10) {
            secondStr = "0" + second;
        } else {
            secondStr = second + "";
        }

        return hourStr + ":" + minStr + ":" + secondStr;
    }

    /**
     * 收到登出消息时关闭当前页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutMessage event) {
        finish();
    }

    /**
     * Requires the step to be finished and its end date set; at the last step it does nothing.
     */
    private void nextStep() {
        if (!isFinish) {
            return;
        }
        // finishTask's success writes "-1" as the end date, so this check passes once the step has
        // been finished on the device.
        if (TextUtils.isEmpty(task.getTask_steps().get(current - 1).getEnd_date())) {
            EventBus.getDefault().post(new BeanErrorMessage("任务管理",
                    "当前步骤未完成"));
            return;
        }
        // Checked before the increment, so current never exceeds the list size.
        if (current >= task.getTask_steps().size()) {
            return;
        }
        // Resets the screen to its pre-start state for the new step: timer hidden and zeroed, and
        // the button back to its start label and color.
        current++;
        isFinish = false;
        tvHasFinish.setVisibility(View.INVISIBLE);
        tvTime.setTextColor(getResources().getColor(R.color.white));
        tvTime.setVisibility(View.INVISIBLE);
        tvTime.setText("00:00:00");
        tvFinish.setText(R.string.start);
        tvFinish.setTextColor(getResources().getColor(R.color.scan_board));
        tvContent.setText("步骤" + current + ":" + task.getTask_steps().get(current - 1)
                .getContent());
        tvPosition.setText(current + "/" + task.getTask_steps().size());
    }

    private void startTask() {
        // Without this check, get(current - 1) would throw on an empty step list.
        if (task.getTask_steps().isEmpty()) {
            EventBus.getDefault().post(new BeanErrorMessage("任务管理", "暂无任务步骤"));
            return;
        }
        // Status 1 commits the start of the current step; results are observed on the main thread
        // so the callback can touch views.
        RetrofitUtil.commitTask(task.getId(), AppData.session_id,
                task.getTask_steps().get(current - 1).getId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CommitTaskResult>() {
                    @Override
                    public void onDoNext(CommitTaskResult bean) {
                        isStart = true;
                        taskTime = 0;
                        // A repeated start drops the running chain first, so only one ticks.
                        timeHandler.removeCallbacksAndMessages(null);
                        timeHandler.postDelayed(timeRun, 1000);
                        tvTime.setVisibility(View.VISIBLE);
                        tvFinish.setText(R.string.finish);
                    }
                });
    }

    private void finishTask() {
        if (!isStart) {
            return;
        }
        // Cleared before the request, so a repeated "完成" while the call is in flight is ignored;
        // set again if the request fails, so the step can still be finished.
        isStart = false;
        // Status 2 commits the finish of the same step that was started.
        RetrofitUtil.commitTask(task.getId(), AppData.session_id,
                task.getTask_steps().get(current - 1).getId(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CommitTaskResult>() {
                    @Override
                    public void onDoNext(CommitTaskResult bean) {
                        isFinish = true;
                        timeHandler.removeCallbacksAndMessages(null);
                        tvTime.setTextColor(getResources().getColor(R.color.color_finish));
                        tvFinish.setText(R.string.next_step);
                        // Marks the step done locally with end date "-1", which is what nextStep
                        // checks. The bean is removed and put back at the same index, so the list
                        // order stays the same.
                        BeanTask.TaskStepsBean taskStepsBean = task.getTask_steps().get(current -
                                1);
                        taskStepsBean.setEnd_date("-1");
                        task.getTask_steps().remove(current - 1);
                        task.getTask_steps().add(current - 1, taskStepsBean);
                        tvHasFinish.setVisibility(View.VISIBLE);
                        // Finishing the last step shows the all-done alert; the step stays on
                        // screen.
                        if (current == task.getTask_steps().size()) {
                            mGlassAlert.setAlertEntity(GlassAlertEntity.createVerticalAlert
                                    (10002, R.drawable.glass_task_finish,
                                            "任务全部完成", "")).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps MySubscriber's own error handling before re-arming finish.
                        super.onError(e);
                        isStart = true;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The cast assumes that only the TextViews registered in onCreate use this listener.
        realWearVoiceResult(((TextView) v).getText().toString());
    }

    @Override
    protected void onDestroy() {
        // A step left unfinished stops ticking with the screen.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
