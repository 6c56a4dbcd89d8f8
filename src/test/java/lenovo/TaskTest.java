/*
 * Follows tasks from the main screen through the task list into a task's steps, all driven by
 * voice words and checked against what Behind's server recorded. Every screen opened through
 * open() is kept so teardown can destroy it, and next() moves on the way Android does, stopping
 * the screen that started the next one. Each step started and then finished must be recorded as
 * two commit_task records of type 1 and type 2. The detail screen closes with result 1000, which
 * then closes the list.
 */
package lenovo;

import android.content.Intent;
import android.widget.TextView;

import com.audio.recognize.bean.RecognizeWorks;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lenovo.electrical.R;
import lenovo.glass.GlassContactActivity;
import lenovo.glass.GlassMainActivity;
import lenovo.glass.GlassTaskDetailActivity;
import lenovo.glass.GlassTaskListActivity;
import nbd.bean.BeanUser;
import nbd.bean.CallType;
import nbd.data.AppData;
import nbd.message.http.BeanTask;
import nbd.network.retrofit.RetrofitUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * Holds every controller opened in a test, in order, so close() can destroy them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before public void behind() throws Exception {
        Behind.loginAs(101, "sess-101-zhangwei");
    }

    @After public void close() throws Exception {
        for (ActivityController<?> c : screens) c.destroy();
        Behind.end();
    }

    private <T extends android.app.Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
        // The intent may be null, as it is for the main screen.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c;
    }

    /** The screen the last one started, brought up the way Android does: the starter goes to the back. */
    private <T extends android.app.Activity> ActivityController<T> next(ActivityController<?> from, Class<T> cls) throws Exception {
        // The next screen may start only after a server reply, so this waits up to 5 s for it.
        assertTrue(Behind.waitFor(() -> shadowOf(from.get()).peekNextStartedActivity() != null, 5000));
        Intent it = shadowOf(from.get()).getNextStartedActivity();
        assertEquals(cls.getName(), it.getComponent().getClassName());
        // Pausing and stopping the starter matches Android sending it to the back before the new
        // screen opens.
        from.pause().stop();
        return open(cls, it);
    }

    private static void say(String word) {
        EventBus.getDefault().post(new RecognizeWorks(word));
    }

    private static String shown(ActivityController<?> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    private static List<String> commits(int taskId) throws Exception {
        List<String> list = new ArrayList<>();
        // Goes through every request the server recorded and keeps this task's commit_task
        // records, each written as "step_id:type". A step 5 start becomes "5:1".
        for (JsonObject r : Behind.server().records())
            if ("commit_task".equals(r.get("action").getAsString()) && r.get("task_id").getAsInt() == taskId)
                list.add(r.get("step_id") + ":" + r.get("type"));
        return list;
    }

    private static BeanTask firstTask() {
        // Uses the app's own Retrofit call, run blocking, and takes the first task of the
        // session's list.
        return RetrofitUtil.getTaskList(AppData.session_id).toBlocking().first().getData().getTask_list().get(0);
    }

    private static Intent detailIntent(BeanTask task) {
        // The detail screen reads its task from the "data" extra.
        return new Intent().putExtra("data", task);
    }

    @Test public void taskFromMainScreenStepsCommittedThenFinishedAndBack() throws Exception {
        ActivityController<GlassMainActivity> main = open(GlassMainActivity.class, null);
        say("任务列表");
        ActivityController<GlassTaskListActivity> list = next(main, GlassTaskListActivity.class);
        // The list screen got its task from the main screen through its intent's "data" extra.
        BeanTask task = (BeanTask) list.getIntent().getSerializableExtra("data");
        assertTrue(Behind.texts(list.get()).contains("任务名称：" + task.getName()));
        say("开始任务");
        ActivityController<GlassTaskDetailActivity> detail = next(list, GlassTaskDetailActivity.class);
        // Commits already on the server are kept aside so that only the commits from this run are
        // compared.
        List<String> before = commits(task.getId());
        List<String> expected = new ArrayList<>();
        int n = task.getTask_steps().size();
        boolean first = true;
        for (int i = 0; i < n; i++) {
            // Steps that already have an end date are skipped. The first open step is shown
            // without "下一步". With 3 steps and step 1 done, the positions checked are "2/3" and
            // "3/3".
            if (!android.text.TextUtils.isEmpty(task.getTask_steps().get(i).getEnd_date())) continue;
            if (!first) say("下一步");
            first = false;
            assertEquals((i + 1) + "/" + n, shown(detail, R.id.tv_position));
            say("开始");
            // Each press waits for a server round trip, after which the button reads 完成 and then
            // 下一步.
            assertTrue(Behind.waitFor(() -> "完成".equals(shown(detail, R.id.tv_finish)), 5000));
            say("完成");
            assertTrue(Behind.waitFor(() -> "下一步".equals(shown(detail, R.id.tv_finish)), 5000));
            int step = task.getTask_steps().get(i).getId();
            expected.add(step + ":1");
            expected.add(step + ":2");
        }
        List<String> now = commits(task.getId());
        // Only the records added during this test are compared, in the order the server got them.
        assertEquals(expected, now.subList(before.size(), now.size()));
        assertEquals("任务全部完成", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(cn.drabenor.widgets.R.id.ver_tv)).getText().toString());
        // "下一步" past the last step, twice, stays on it
        detail.get().findViewById(R.id.tv_finish).performClick();
        detail.get().findViewById(R.id.tv_finish).performClick();
        // Both extra clicks leave the position on the last step.
        assertEquals(n + "/" + n, shown(detail, R.id.tv_position));
        // Two seconds of looper time let the notice go and the screen finish with result 1000.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(detail.get().isFinishing());
        assertEquals(1000, shadowOf(detail.get()).getResultCode());
        // The detail screen's result is handed to the list by hand, and code 1000 finishes the
        // list as well.
        shadowOf(list.get()).receiveResult(detail.getIntent(), 1000, null);
        assertTrue(list.get().isFinishing());
    }

    /** A step started and left unfinished ("返回"): its clock stops with the screen. */
    @Test public void leavingAStartedStepStopsItsClock() throws Exception {
        ActivityController<GlassTaskDetailActivity> detail = open(GlassTaskDetailActivity.class, detailIntent(firstTask()));
        say("开始");
        assertTrue(Behind.waitFor(() -> "完成".equals(shown(detail, R.id.tv_finish)), 5000));
        TextView clock = detail.get().findViewById(R.id.tv_time);
        say("返回");
        // The screen is destroyed here, so it is taken out of the list to keep teardown from
        // destroying it again.
        screens.remove(detail);
        detail.pause().stop().destroy();
        // The time is read after the screen is destroyed, and 3 s more looper time must leave it
        // as it was.
        String time = clock.getText().toString();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(time, clock.getText().toString());
    }

    @Test public void stepsKeepTheirOrderAndHelpGoesThroughTheContacts() throws Exception {
        BeanTask task = firstTask();
        // The number of server records before the screen opens; by the end, nothing in this test
        // may have added one.
        int before = Behind.server().records().size();
        ActivityController<GlassTaskDetailActivity> detail = open(GlassTaskDetailActivity.class, detailIntent(task));
        String position = shown(detail, R.id.tv_position);
        // "完成" before "开始" and "下一步" before "完成" do nothing
        say("完成");
        say("下一步");
        // Runs any posted work, so a late change would show in the checks below.
        ShadowLooper.idleMainLooper();
        assertEquals(position, shown(detail, R.id.tv_position));
        assertEquals("开始", shown(detail, R.id.tv_finish));
        // a call for help goes to the contact list
        say("语音呼叫");
        Intent contacts = shadowOf(detail.get()).getNextStartedActivity();
        assertEquals(GlassContactActivity.class.getName(), contacts.getComponent().getClassName());
        assertEquals(CallType.AUDIO, contacts.getSerializableExtra("type"));
        // The contact list gets the audio call type and intentType 1 from the detail screen.
        assertEquals(1, contacts.getIntExtra("intentType", -1));
        // nobody online (no friends, no groups): the notice instead
        AppData.setOnLineFriends(new ArrayList<BeanUser>());
        AppData.listGroup.clear();
        say("视频呼叫");
        // Nothing started: with no friends online and no groups, the video call shows the notice
        // instead.
        assertNull(shadowOf(detail.get()).getNextStartedActivity());
        assertEquals("暂时无人在线", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(cn.drabenor.widgets.R.id.ver_tip)).getText().toString());
        // a task with no steps: "开始" commits nothing and says so
        BeanTask empty = new Gson().fromJson("{\"id\":" + task.getId() + ",\"name\":\"x\",\"task_steps\":[]}", BeanTask.class);
        // The first detail screen goes to the back, as it would when another screen opens.
        detail.pause().stop();
        ActivityController<GlassTaskDetailActivity> none = open(GlassTaskDetailActivity.class, detailIntent(empty));
        ((TextView) none.get().findViewById(R.id.tv_finish)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("暂无任务步骤", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(cn.drabenor.widgets.R.id.ver_tip)).getText().toString());
        assertFalse(none.get().isFinishing());
        // Gives a late commit time to reach the server before the record count is compared.
        Thread.sleep(300);
        assertEquals(before, Behind.server().records().size());
    }
}
