/*
 * Runs the voice login screen: it keeps the recognizer's lexicon filled with login command words
 * fetched from the server, and logs in when one of those words is spoken. onCreate starts
 * recognition if needed and loads the words once, and a Handler then reloads them every 30
 * seconds. Each reload also closes any result-7 error dialog raised by onEvent. A recognised word
 * other than the back word goes to voiceLogin, which chains the login, contact list and config
 * requests, stores the session, user, contacts and server URLs in shared static state, and opens
 * the main screen.
 */
package lenovo.glass;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.audio.recognize.utils.RecognizeUtils;

import java.util.ArrayList;

import lenovo.dialogs.DialogShowError;
import lenovo.electrical.NBDApplication;
import lenovo.electrical.R;
import lenovo.utils.UtilActivity;
import lenovo.utils.UtilNewToast;
import lenovo.widgets.RealWearView;

import nbd.bean.BeanUser;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.message.SocketDisconnectMessage;
import nbd.message.http.BeanGetAllCommand;
import nbd.message.http.BeanGetConfig;
import nbd.message.http.BeanGetContract;
import nbd.message.http.BeanLoginMessage;
import nbd.network.NetUrl;
import nbd.network.retrofit.BeanErrorMessage;
import nbd.network.retrofit.MySubscriber;
import nbd.network.retrofit.RetrofitUtil;
import nbd.utils.UtilApp;
import nbd.utils.UtilShare;
import nbd.utils.UtilTime;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MobileLoginActivity extends RealWearActivity {


    @BindView(R.id.now_time)
    TextView nowTime;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.rv_commands)
    RealWearView rvCommands;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    /**
     * True while a login chain is running. It is set in voiceLogin and reset only in its error
     * callback, so words heard during a request are ignored.
     */
    private boolean isLogin = false;
    /**
     * Set by the result-7 error event and cleared when a command refresh dismisses the dialog, so
     * only one such dialog shows at a time.
     */
    private DialogShowError error = null;
    /**
     * A no-argument Handler binds to the creating thread's looper, which here is the main thread,
     * so both the refresh and the posted UI work run there.
     */
    private Handler handler = new Handler();
    // Refreshes the login command words every 30 seconds
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getCommand();
            // Reposts itself, so refreshing goes on until removeCallbacks runs on login success or
            // in onDestroy.
            handler.postDelayed(runnable, 30000);

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_glass_login);
        ButterKnife.bind(this);
        initGlassAlert();
        initRealWear(this);
        // Shows the time at once; mTimeReceiver only updates it on later minute ticks while the
        // screen is resumed.
        nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilApp.exit();
            }
        });
        // getCommand feeds the lexicon only when this application-wide flag is set, so recognition
        // is started first.
        if (!NBDApplication.isStartRecognize) {
            NBDApplication.startRecognise();
        }
        getCommand();
        handler.postDelayed(runnable, 30000);
    }

    /**
     * Fetches the login words for this device's serial number on an io thread and handles them on
     * the main thread. AppData.command gets every login_command plus the saved userName if it is
     * absent. While recognition is on, a newline-prefixed string is also built for the lexicon.
     * Example: server commands a and b with saved user c give the list [a, b, c] and the string
     * newline a newline b newline c.
     */
    private void getCommand() {
        RetrofitUtil.getLoginCommand(AppData.serial_num).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BeanGetAllCommand>() {
                    @Override
                    public void onDoNext(BeanGetAllCommand bean) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A successful refresh closes any result-7 dialog and clears the
                                // field, so onEvent can show a new one later.
                                if (error != null) {
                                    error.dismissAllowingStateLoss();
                                    error = null;
                                }


                                ArrayList<String> list = new ArrayList<>();
                                // Reset on every refresh so words from earlier calls are not
                                // appended twice; it stays empty while recognition is off.
                                AppData.commandWordsUpdata = "";

                                for (int i = 0; i < bean.getData().getCommands().size(); i++) {

                                    String login_command =
                                            bean.getData().getCommands().get(i).getLogin_command();
                                    list.add(login_command);
                                    if (NBDApplication.isStartRecognize) {
                                        AppData.commandWordsUpdata =
                                                AppData.commandWordsUpdata + "\n" + login_command;

                                    }

                                }

                                String userName = UtilShare.getInfo(AppData.context, "userName");
                                if (!TextUtils.isEmpty(userName)) {
                                    // The name saved after the last successful login is added
                                    // once, so that user can say it even when the server list
                                    // lacks it.
                                    if (!list.contains(userName)) {
                                        list.add(userName);
                                        if (NBDApplication.isStartRecognize) {

                                            AppData.commandWordsUpdata =
                                                    AppData.commandWordsUpdata + "\n" + userName;
                                        }
                                    }

                                }
                                // The lexicon gets the base words followed by the newline-joined
                                // login words.
                                if (NBDApplication.isStartRecognize) {
                                    RecognizeUtils.getInstance()
                                            .updataLexicon(AppData.commandWords + AppData.commandWordsUpdata);
                                }
                                AppData.command = list;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void initHelpWords() {
    }

    /**
     * Non-empty results are tried as a login command and reported as handled; null or empty ones
     * return false.
     */
    @Override
    protected boolean realWearVoiceResult(final String result) {
        if (!TextUtils.isEmpty(result)) {
            voiceLogin(result);
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
        // ACTION_TIME_TICK fires once a minute and reaches only receivers registered in code, so
        // it is registered here and removed in onPause.
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        registerReceiver(mTimeReceiver, iFilter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(mTimeReceiver);
    }


    @Override
    public boolean onVoiceRecognised(String works) {
        // The back string exits; any other text is tried as a login command. The method always
        // returns true, so every result is consumed here.
        if (works.equals(getString(R.string.back))) {
            UtilApp.exit();
        } else {
            voiceLogin(works);
        }
        return true;
    }

    private BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
            }

        }
    };

    /**
     * 语音登录
     */
    private void voiceLogin(final String command) {
        if (!isLogin) {
            isLogin = true;
            handler.postDelayed(runnable, 30000);
            // The chain runs the voice login with the spoken command, then the user and group
            // lists for the new session, then the config. Each step and both callbacks run on io
            // threads.
            RetrofitUtil.voiceLoginRequest(command, AppData.serial_num, AppData.device, "", "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(message -> parseLogin(message))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(contract -> parseContract(contract)).subscribe(new MySubscriber<BeanGetConfig>() {
                        @Override
                        public void onDoNext(BeanGetConfig data) {
                            // Login succeeded, so the word refresh stops before the screen is
                            // left.
                            handler.removeCallbacks(runnable);
                            // The spoken word becomes userName, which getCommand adds to the word
                            // list on later visits.
                            UtilShare.setInfo(MobileLoginActivity.this, "userName", command);
                            NetUrl.WEBRTC_URL = data.getVideo_url();
                            // The socket URL is the server's websocket address, a slash and the
                            // session id: an address W with session S gives W/S.
                            NetUrl.SOCKET_URL = data.getWebsocket_url() + "/" + AppData.session_id;
                            NetUrl.UPLOAD_URL = data.getUpload_url();
                            UtilActivity.intentGlassMain(MobileLoginActivity.this);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clears the guard so the next word can retry. The toast goes through
                            // the handler because this callback runs on an io thread.
                            isLogin = false;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    UtilNewToast.showToast("网络连接失败");
                                }
                            });

                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Only result 1 counts as a login. It stores the session id and the user, marked as
     * UserType.User, in AppData and returns the contact list request for that session. Any other
     * result returns null.
     */
    private Observable<BeanGetContract> parseLogin(BeanLoginMessage message) {
        Observable<BeanGetContract> contract = null;
        if (message.getResult() == 1) {
            AppData.session_id = message.getSession_id();
            BeanUser user = message.getData().setUsertype(UserType.User);
            AppData.mUser = user;
            contract = RetrofitUtil.getUserList(AppData.session_id);
        }
        return contract;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketDisconnectMessage event) {

    }

    /**
     * Stores the user and group lists, then requests the config with the session id that
     * parseLogin saved, so it must run after parseLogin.
     */
    private Observable<BeanGetConfig> parseContract(BeanGetContract contract) {
        AppData.setListFriend(contract.getData().getUser_list(), contract.getData().getGroup_list());
        return RetrofitUtil.getConfig(AppData.session_id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BeanErrorMessage event) {
        // Only result code 7 shows a dialog, and only when none is showing.
        if (event.getResult() == 7 && error == null) {
            error = DialogShowError.getInstance(event.getTitle(), event.getContent(), false);
            MobileLoginActivity.this.showDialog(error);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the 30-second refresh so getCommand is not called after the screen is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
