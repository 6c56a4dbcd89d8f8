/*
 * Contact picker for calls on glasses: contacts from the intent are split into pages of pageCount
 * (4). Each page is a BeanShowUser shown as one item of a horizontal RecyclerView, so index is
 * both the page number and the adapter position. Voice words page back and forth, open help, go
 * back, or call or invite a contact whose name matches. Touch navigation through
 * GlassTouchTool.IText moves currentSelectIndex over the contacts plus a trailing help entry. Page
 * and selection changes rebuild the pages through initData, which also passes the names to the
 * recognizer. EventBus events reload the contacts or close the screen on logout.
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
 * 眼镜呼叫联系人页面
 */
public class GlassContactActivity extends RealWearActivity implements View.OnClickListener, GlassTouchTool.IText {
    private static final String TAG = "GlassContactActivity";
    @BindView(R.id.iv_callType)
    ImageView ivCallType;

    @BindView(R.id.recycler_contact)
    RecyclerView recyclerContact;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.tv_help)
    TextView tvHelp;


    private BaseAdapterRecyclerView<BeanShowUser> adapter;

    private CallType callType;//视频通话还是语音通话
    private int index = 0;
    private ArrayList<User> contacts = null;
    /**
     * Holds the intentType extra, or -1 when it is absent. It is passed on to calls and pages, and
     * a value of 2 makes this screen ignore contact-list updates.
     */
    private int type = -1;        //联系人页面类型

    private ArrayList<BeanShowUser> data = new ArrayList<>();

    /**
     * Newline-joined names last sent to the recognizer, kept so an unchanged list is not sent
     * again.
     */
    private String userNames = "";//保存已送识别的用户名
    /**
     * Selected position across all contacts, counted from 0; getSize()-1 stands for the help
     * entry.
     */
    private int currentSelectIndex = 0;
    private int pageCount = 4;//每一页展示的条数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);

        // Without a logged-in user the app exits and no layout is set.
        if (AppData.mUser == null) {
            UtilApp.exit();
        } else {
            // contacts, callType and intentType all come from the launching intent. The video icon
            // is shown only for CallType.VIDEO; any other type shows the audio icon.
            contacts = (ArrayList<User>) getIntent().getSerializableExtra("data");
            setContentView(R.layout.activity_contact_glass);
            ButterKnife.bind(this);
            callType = (CallType) getIntent().getSerializableExtra("type");
            type = getIntent().getIntExtra("intentType", -1);
            getBitmapPageManager().setImageBitmap(ivCallType,
                    callType == CallType.VIDEO ? R.drawable.video_call : R.drawable.audio_call);
            tvHelp.setOnClickListener(this);
            initData();
            initGlassAlert();


            //初始化语音识别
            initRealWear(this);
            getGlassTouchTool().setIText(this);

        }
    }

    @Override
    protected void initHelpWords() {
        helpWords.add("上一页");
        helpWords.add("下一页");
        helpWords.add("返回");
    }


    @Override
    public boolean onVoiceRecognised(String works) {
        // Voice words go to the same handler that the help click uses.
        return realWearVoiceResult(works);
    }


    /**
     * 对呼叫做语音操作
     *
     * @param name
     * @return
     */
    public boolean toGlassMeeting(String name) {
        boolean b = false;
        // The first contact whose name matches, ignoring case, is used. INVITE adds that contact
        // to MeetingData.room; any other type starts a call carrying callType and the page type.
        // The method returns false when nobody matches, so the word counts as unhandled.
        for (User user : contacts) {
            if (name.equalsIgnoreCase(user.getName())) {
                if (CallType.INVITE == callType) {
                    //邀请联系人加入会议
                    NBDApplication.context.getSocketGlobalMessageManager().inviteUser(user, MeetingData.room);
                } else {
                    //创建会议
                    NBDApplication.context.getSocketGlobalMessageManager().callUser(user, callType, type);
                }
                b = true;
                break;
            }
        }
        return b;
    }

    @Override
    protected boolean realWearVoiceResult(String result) {
        boolean b = true;
        switch (result) {
            case "上一页":
                if (null != adapter) {
                    // On the first page index stays 0 and the page is only redrawn.
                    index--;
                    if (index < 0) {
                        index = 0;
                    }
                    // Moving to a page puts the selection on its first contact, e.g. page 2
                    // selects contact 8, unless it is already on that page (touch moving back).
                    if (currentSelectIndex >= (index + 1) * pageCount) {
                        currentSelectIndex = index * pageCount;
                    }
                    recyclerContact.scrollToPosition(index);
                }
                tvIndex.setText((index + 1) + "/" + data.size());
                initData();
                break;
            case "下一页":
                if (null != adapter) {
                    // index is clamped to the last page, then to 0 when there are no pages. For
                    // example, 10 contacts give 3 pages, so from page 2 index stays 2 and the
                    // selection goes to contact 8.
                    index++;
                    if (index >= data.size()) {
                        index = data.size() - 1;
                    }
                    if (index < 0) {
                        index = 0;
                    }
                    currentSelectIndex = index * pageCount;
                    recyclerContact.scrollToPosition(index);
                }
                tvIndex.setText((index + 1) + "/" + data.size());
                initData();
                break;
            case "帮助":
                showHelpDialog();
                break;
            case "返回":
                // Back closes the help dialog when it is showing, and otherwise leaves the screen.
                if (null != helpDialog && helpDialog.isAdded()) {
                    helpDialog.dismiss();
                    helpDialog = null;
                } else {
                    finish();
                }
                break;
            default:
                // Any other word is tried as a contact name.
                b = toGlassMeeting(result);
                break;
        }

        return b;
    }

    private void initData() {
        final String[] names = {""};
        int count = contacts.size();
        Log.i(TAG, "initData: " + count);
        //计算出总页数
        int pageSize;
        // The page count rounds up: 10 contacts give 3 pages, 8 give 2, and none give 0.
        if (count % pageCount == 0) {
            //正好可以分配
            pageSize = count / pageCount;
        } else {
            pageSize = count / pageCount + 1;
        }

        for (int i = pageSize - 1; i < data.size() - 1; i++) {
            data.remove(i);
        }
        // The page list is emptied, so the pages are built anew from the current contacts on each
        // call.
        data.clear();

        for (int i = 0; i < pageSize; i++) {
            int temp;
            // The last page ends at the list size; with 10 contacts, page 2 is subList(8, 10).
            if (i == pageSize - 1) {
                temp = contacts.size();
            } else {
                temp = (i + 1) * pageCount;
            }
            final List<User> beanUsers = contacts.subList(i * pageCount, temp);
            ArrayList<User> list = new ArrayList<>();
            for (User user : beanUsers) {
                list.add(user);
                names[0] = names[0] + "\n" + user.getName();
            }
            int selectIndex = -1;
            // The selection is marked only on its own page, as an offset within it: selection 5
            // marks item 1 of page 1, and every other page gets -1.
            if (i * pageCount <= currentSelectIndex && currentSelectIndex < (i + 1) * pageCount) {
                selectIndex = currentSelectIndex - i * pageCount;
            }
            if (data.size() > i) {
                data.get(i).updateData(list);
                data.get(i).setSelectIndex(selectIndex);
            } else {
                BeanShowUser users = new BeanShowUser(list, getBitmapPageManager(), callType, type);
                data.add(users);
                users.setSelectIndex(selectIndex);
            }
        }

        // The adapter and horizontal layout manager are set up once; later calls only notify the
        // adapter.
        if (null == adapter) {
            adapter = new BaseAdapterRecyclerView<>(data);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerContact.setLayoutManager(manager);
            recyclerContact.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        tvIndex.setText((index + 1) + "/" + data.size());


        //更新人名语音识别
        if (NBDApplication.isStartRecognize && !userNames.equals(names[0])) {

            if (count > 0) {//更新语音识别
                RecognizeUtils.getInstance().updataLexicon(AppData.commandWords + AppData.commandWordsUpdata + names[0]);
                userNames = names[0];
            }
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
     * 通讯录变化时的通知
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResponseQueryUserList message) {
        // With intentType 2, contact-list updates are ignored. Otherwise contacts are reloaded
        // from AppData: an empty list shows a nobody-online alert, and otherwise the touch tool is
        // told the data changed.
        if (type != 2) {
            contacts = AppData.getContract();//联系人数据
            Log.i(TAG, "onEvent: " + contacts.size());
            if (contacts.size() <= 0) {//打开呼叫提示
                mGlassAlert.setAlertEntity(GlassAlertEntity.createVerticalAlert(10002, R.drawable.glass_error, "暂时无人在线", "请稍后重试"))
                        .show();
            } else {
                //联系人页面
                getGlassTouchTool().notifyDataUpdate();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutMessage event) {
        finish();
    }




    @Override
    public String getSelectText(int index) {
        // The last position, getSize()-1, names the help entry and lower positions name contacts.
        // With 10 contacts the size is 11, so position 10 gives the help word.
        int size = getSize();
        if (index >= size - 1) {
            return "帮助";
        } else {
            return contacts.get(index).getName();
        }
    }

    @Override
    public int getSize() {
        // One more than the contact count, for the help entry, or 1 when contacts is null.
        return null == contacts ? 1 : contacts.size() + 1;
    }

    @Override
    public int getCurrentIndex() {
        return currentSelectIndex;
    }

    @Override
    public void onSelect(int currentSelectIndex) {
        // The new selection is stored before initData runs, so the rebuilt pages mark it.
        this.currentSelectIndex = currentSelectIndex;
        initData();
        if (this.currentSelectIndex == getSize() - 1) {//帮助
            tvHelp.setBackgroundResource(GlassTouchTool.selectBg);
        } else {
            tvHelp.setBackgroundResource(R.drawable.text_empty);
            // Moving off the current page posts the page word on EventBus as a RecognizeWorks
            // event. For example, on page 0, moving to contact 4 posts the next-page word.
            if (this.currentSelectIndex >= (index + 1) * pageCount) {//下一页
                EventBus.getDefault().post(new RecognizeWorks("下一页"));
            } else if (this.currentSelectIndex < index * pageCount) {//上一页
                EventBus.getDefault().post(new RecognizeWorks("上一页"));
            }
        }
    }
}
