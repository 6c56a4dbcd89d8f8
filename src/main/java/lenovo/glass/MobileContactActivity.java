/*
 * Lists contacts for an audio call, a video call or a meeting invite, four to a page in a
 * horizontal RecyclerView, and lets the user page through them and pick one by voice or with the
 * glass touch tool. initData slices contacts into BeanShowUser pages, marks the selected entry and
 * feeds the names to the speech recognizer. realWearVoiceResult handles page words itself and
 * matches other words against contact names in toGlassMeeting. The touch tool drives selection
 * through the IText methods and treats the slot after the last contact as the help button;
 * onSelect turns moves across a page edge into page-turn events. A ResponseQueryUserList event
 * replaces contacts with the online list.
 */
package lenovo.glass;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabenor.glasswidget.alertview.GlassAlertEntity;

import com.audio.recognize.bean.RecognizeWorks;
import com.audio.recognize.utils.RecognizeUtils;

import java.util.ArrayList;
import java.util.List;

import lenovo.adapter.BaseAdapterRecyclerView;
import lenovo.bean.BeanShowUser;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;

import nbd.bean.CallType;
import nbd.bean.User;
import nbd.data.AppData;
import nbd.data.MeetingData;
import nbd.message.LogoutMessage;
import nbd.message.socketresponse.ResponseQueryUserList;
import nbd.utils.GlassTouchTool;
import nbd.utils.UtilApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 语音呼叫，视频呼叫，邀请入会联系人列表页
 */

public class MobileContactActivity extends RealWearActivity implements View.OnClickListener,
        GlassTouchTool.IText {

    private static final String TAG = "GlassContactActivity";
    @BindView(R.id.recycler_contact)
    RecyclerView recyclerContact;
    @BindView(R.id.iv_callType)
    ImageView ivCallType;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_help)
    TextView tvHelp;

    /**
     * 0-based page shown; tvIndex displays it as index + 1 over the page count.
     */
    private int index = 0;
    //语音呼叫，视频呼叫，邀请入会联系人的类型
    private CallType callType;
    private ArrayList<User> contacts = null;
    //传入的页面类型，呼叫时一并传给callUser
    private int type = -1;
    //要显示的多种类型联系人列表的总集合
    private ArrayList<BeanShowUser> data = new ArrayList<>();

    /**
     * Names last sent to the recognizer, compared in initData to skip repeat updates.
     */
    private String userNames = "";
    /**
     * Selected slot across all contacts; slot getSize() - 1 is the help button.
     */
    private int currentSelectIndex = 0;


    /**
     * Contacts per page, used for slicing pages and for mapping a selection to its page.
     */
    private int pageCount = 4;
    private BaseAdapterRecyclerView<BeanShowUser> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
        // With no logged-in user the app exits, and no layout is set or bound.
        if (AppData.mUser == null) {
            UtilApp.exit();
        } else {
            // Must be present: initData reads contacts.size() straight away.
            contacts = (ArrayList<User>) getIntent().getSerializableExtra("data");
            setContentView(R.layout.activity_contact_glass);
            ButterKnife.bind(this);
            callType = (CallType) getIntent().getSerializableExtra("type");
            // Passed on to callUser and to each page bean; -1 when absent.
            this.type = getIntent().getIntExtra("intentType", -1);
            getBitmapPageManager().setImageBitmap(ivCallType,
                    callType == CallType.VIDEO ?
                            R.drawable.video_call : R.drawable.audio_call);
            tvHelp.setOnClickListener(this);
            initData();
            initGlassAlert();
            initRealWear(this);
            getGlassTouchTool().setIText(this);
        }
    }

    /**
     * 初始化帮助语音
     */
    @Override
    protected void initHelpWords() {
        helpWords.add("上一页");
        helpWords.add("下一页");
        helpWords.add("返回");
    }


    @Override
    public boolean onVoiceRecognised(String works) {
        return realWearVoiceResult(works);
    }

    /**
     * 点击拨打语音、视频、邀请时调用
     *
     * @param works
     * @return 是否发起语音呼叫、邀请入会等成功
     */
    public boolean toGlassMeeting(String works) {
        // Names are compared ignoring case, and the first match wins, so with duplicate names the
        // earlier contact is always the one reached.
        for (User beanUser : contacts) {
            if (!works.equalsIgnoreCase(beanUser.getName())) {
                continue;
            }

            // Invites go to the room in MeetingData; calls pass the call type and the intent type.
            if (CallType.INVITE == callType) {
                NBDApplication.context.getSocketGlobalMessageManager().inviteUser(beanUser,
                        MeetingData.room);
            } else {
                NBDApplication.context.getSocketGlobalMessageManager().callUser(beanUser, callType
                        , type);
            }
            return true;
        }
        return false;
    }

    /**
     * 处理语音识别结果
     *
     * @param result
     * @return true：直接结束方法，false：还需要等子类再次去执行
     */
    @Override
    protected boolean realWearVoiceResult(String result) {
        switch (result) {
            case "上一页":
                // Clamped at page 0, so repeating "上一页" on the first page stays there.
                if (adapter != null) {
                    index--;
                    if (index < 0) {
                        index = 0;
                    }
                    // Selection jumps to the first contact of the new page, e.g. page 2 with 4 per
                    // page selects contact 8, unless it is already on that page (touch moving back).
                    if (currentSelectIndex >= (index + 1) * pageCount) {
                        currentSelectIndex = index * pageCount;
                    }
                    // Each adapter item is a whole page, so the page index is also the scroll
                    // position.
                    recyclerContact.scrollToPosition(index);
                }
                tvIndex.setText((index + 1) + "/" + data.size());
                initData();
                return true;
            case "下一页":
                if (adapter != null) {
                    index++;
                    // Clamps to the last page; with no pages this gives -1, which the next check
                    // turns into 0.
                    if (index >= data.size()) {
                        index = data.size() - 1;
                    }
                    if (index < 0) {
                        index = 0;
                    }
                    // Turning forward always selects the first contact of the new page, e.g. page
                    // 1 gives slot 4.
                    currentSelectIndex = index * pageCount;
                    recyclerContact.scrollToPosition(index);
                }
                tvIndex.setText((index + 1) + "/" + data.size());
                initData();
                return true;
            case "帮助":
                showHelpDialog();
                return true;
            case "返回":
                // "返回" closes an open help dialog first, and closes the screen only when none is
                // showing.
                if (helpDialog != null && helpDialog.isAdded()) {
                    helpDialog.dismiss();
                    helpDialog = null;
                    return true;
                }
                finish();
                return true;
            default:
                // Any other word is tried as a contact name; false means nobody matched.
                return toGlassMeeting(result);
        }
    }

    /**
     * Rebuilds the page list from contacts, reusing existing page beans to keep adapter items, and
     * updates recognition words when the names change.
     */
    private void initData() {
        String names = "";
        int userCount = contacts.size();
        Log.i(TAG, "initData: " + userCount);
        // Page count is userCount divided by pageCount, rounded up: 9 contacts give 3 pages, the
        // last holding only contact 8.
        int size = userCount % pageCount == 0 ? userCount / pageCount : (userCount / pageCount) +
                1;
        for (int i = size - 1; i < data.size() - 1; i++) {
            data.remove(i);
        }
        data.clear();
        for (int i = 0; i < size; i++) {
            int temp;
            // The last page ends at the list end, the others at the next page boundary.
            if (i == size - 1) {
                temp = contacts.size();
            } else {
                temp = (i + 1) * pageCount;
            }
            List<User> subData = contacts.subList(pageCount * i, temp);
            ArrayList<User> resultData = new ArrayList<>();
            for (User beanUser : subData) {
                resultData.add(beanUser);
                // Collects every name on its own line, in list order, for the recognizer lexicon.
                names += "\n" + beanUser.getName();
            }
            int selectIndex = -1;
            // Only the page that holds the selection gets a position within it, e.g. slot 6 gives
            // page 1 and position 2; every other page gets -1.
            if (pageCount * i <= currentSelectIndex && currentSelectIndex < (i + 1) * pageCount) {
                selectIndex = currentSelectIndex - pageCount * i;
            }
            if (data.size() > i) {
                data.get(i).updateData(resultData);
                data.get(i).setSelectIndex(selectIndex);
            } else {
                BeanShowUser beanShowUser = new BeanShowUser(resultData,
                        getBitmapPageManager(), callType, type);
                data.add(beanShowUser);
                beanShowUser.setSelectIndex(selectIndex);
            }
        }
        // The adapter is built once around the data list; later calls only notify it of changes.
        if (adapter == null) {
            adapter = new BaseAdapterRecyclerView<>(data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerContact.setLayoutManager(layoutManager);
            recyclerContact.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        tvIndex.setText((index + 1) + "/" + data.size());
        // Names are pushed to the recognizer only while it runs and only when they have changed.
        if (NBDApplication.isStartRecognize && !this.userNames.equals(names) && userCount > 0) {
            // The lexicon is the command words followed by the contact names.
            RecognizeUtils.getInstance().updataLexicon(AppData.commandWords +
                    AppData.commandWordsUpdata + names);
            this.userNames = names;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_help:
                realWearVoiceResult("帮助");
                break;
        }
    }

    /**
     * 收到在线用户列表后，刷新联系人列表
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResponseQueryUserList message) {
        // When the intent type is 2, the contacts passed in the intent are kept.
        if (type != 2) {
            contacts = AppData.getContract();
            Log.i(TAG, "onEvent: " + contacts.size());
            if (contacts.size() <= 0) {
                mGlassAlert.setAlertEntity(GlassAlertEntity.createVerticalAlert(10002,
                        R.drawable.glass_error,
                        "暂时无人在线", "请稍后重试")).show();
            } else {
                // Only the touch tool is told here; the pages are rebuilt from the new list on the
                // next initData call.
                getGlassTouchTool().notifyDataUpdate();
            }
        }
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

    @Override
    public String getSelectText(int index) {
        // The last slot, and anything past it, maps to help: with 5 contacts the size is 6 and
        // index 5 returns "帮助".
        int size = getSize();
        if (index >= size - 1) {
            return "帮助";
        } else {
            return contacts.get(index).getName();
        }
    }

    @Override
    public int getSize() {
        // The extra slot is the help button, so with no contact list there is only help.
        return contacts == null ? 1 : contacts.size() + 1;
    }

    @Override
    public int getCurrentIndex() {
        return currentSelectIndex;
    }

    @Override
    public void onSelect(int index) {
        // Rebuilds the pages so the highlight follows the new selection.
        this.currentSelectIndex = index;
        initData();
        // At the help slot only the help view is highlighted; no page turn is posted.
        if (currentSelectIndex == getSize() - 1) {
            tvHelp.setBackgroundResource(GlassTouchTool.selectBg);
        } else {
            tvHelp.setBackgroundResource(R.drawable.text_empty);
            // Moving past either edge of the shown page posts a page-turn word as a RecognizeWorks
            // event, e.g. slot 4 while on page 0 posts "下一页".
            if (currentSelectIndex >= (this.index + 1) * pageCount) {
                EventBus.getDefault().post(new RecognizeWorks("下一页"));
            } else if (currentSelectIndex < this.index * pageCount) {
                EventBus.getDefault().post(new RecognizeWorks("上一页"));
            }
        }
    }
}
