/*
 * Shows a task's name, address and working period, and opens the step screen for the same task
 * when the start view is tapped or "开始任务" is spoken. The task arrives serialized in the intent
 * under "data", and its dates go through UtilTime.string2String before they are shown. The screen
 * closes on "返回", on a logout event, or when a result with request code 1000 comes back.
 */
package lenovo.glass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lenovo.electrical.R;
import lenovo.utils.UtilActivity;

import nbd.message.LogoutMessage;
import nbd.message.http.BeanTask;
import nbd.utils.UtilTime;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlassTaskListActivity extends RealWearActivity {
    @BindView(R.id.tv_start_task)
    TextView tvStartTask;
    @BindView(R.id.task_name_value)
    TextView taskNameValue;
    @BindView(R.id.task_position_value)
    TextView taskPositionValue;
    @BindView(R.id.task_time_value)
    TextView taskTimeValue;
    /**
     * Read once from the intent and passed unchanged to the step screen.
     */
    private BeanTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_task_list);
        ButterKnife.bind(this);
        // Must be present: the lines that follow dereference it without a check.
        task = (BeanTask) getIntent().getSerializableExtra("data");
        initRealWear(this);
        taskNameValue.setText("任务名称：" + task.getName());
        taskPositionValue.setText("任务地点：" + task.getAddress());
        taskTimeValue.setText("工作时间：" + UtilTime.string2String(task.getStart_date()) + "至" +
                UtilTime.string2String(task.getEnd_date()));
        // A tap opens the detail screen directly, without going through realWearVoiceResult.
        tvStartTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilActivity.intentGlassTaskDetail(GlassTaskListActivity.this, task);
            }
        });
    }

    /**
     * 初始化帮助语音
     */
    @Override
    protected void initHelpWords() {
        helpWords.add("开始任务");
        helpWords.add("返回");
    }

    @Override
    public boolean onVoiceRecognised(String works) {
        return realWearVoiceResult(works);
    }

    @Override
    protected boolean realWearVoiceResult(String result) {
        // Words that are not matched return false.
        switch (result) {
            case "开始任务":
                UtilActivity.intentGlassTaskDetail(this, task);
                return true;
            case "返回":
                finish();
                return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with request code 1000 closes this screen, whatever its result code.
        if (requestCode == 1000 && requestCode == 1000) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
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
}
