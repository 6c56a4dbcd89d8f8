/*
 * Signs a user in with phone and password, then loads the data the main screen needs. login()
 * chains three requests on io threads. First the login call, whose reply parseLogin stores as the
 * session id and current user before asking for the contact list. Then parseContract stores users
 * and groups in AppData and asks for the server config. Finally the main-thread subscriber writes
 * the video, socket and upload URLs into NetUrl and opens the main glass screen. The button stays
 * disabled and the spinner visible while the chain runs, and both are restored on error. Saved
 * credentials fill both fields on start.
 */
package lenovo.electrical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import lenovo.utils.UtilActivity;
import lenovo.utils.UtilNewToast;

import nbd.activity.BaseNbdActivity;
import nbd.bean.BeanUser;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.message.http.BeanGetConfig;
import nbd.message.http.BeanGetContract;
import nbd.message.http.BeanLoginMessage;
import nbd.message.socketreceive.ReceiveBeListenCancelMessage;
import nbd.network.NetUrl;
import nbd.network.retrofit.MySubscriber;
import nbd.network.retrofit.RetrofitUtil;
import nbd.utils.UtilShare;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseNbdActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.login_loading)
    LinearLayout loginLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // Starts the spinner animation at once; it only shows when loginLoading is made visible.
        initLoading();

        // The keyboard's Go action submits only while the button is enabled, so a login already
        // under way is not started twice; any other action returns false and gets default
        // handling.
        etPwd.setOnEditorActionListener((v, actionId, event) -> {
            return actionId == EditorInfo.IME_ACTION_GO
                    && btLogin.isEnabled() ? login() : false;

        });
        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                login();
            }
        });

        //自动填充账号密码
        String[] arr = UtilShare.getString(this);
        // Expects index 0 to hold the phone and index 1 the password; the fields are filled only
        // when both are non-empty.
        String phone = arr[0];
        String pwd = arr[1];
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            etPhone.setText(phone);
            etPwd.setText(pwd);
        }
    }

    @Override
    public boolean onVoiceRecognised(String works) {
        return false;
    }

    @Override
    public void showToast(String toast) {
        UtilNewToast.showToast(toast);
    }

    private void initLoading() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotating_loading);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        ivLoading.startAnimation(anim);
    }


    public boolean login() {
        // Only the phone is trimmed; the password is sent exactly as typed, so leading or trailing
        // spaces count.
        String textPhone = etPhone.getText().toString().trim();
        String textPwd = etPwd.getText().toString();
        // Returns true when a request was started, and false with a toast when either field is
        // empty; the editor-action listener passes this value back.
        if (!TextUtils.isEmpty(textPhone) && !TextUtils.isEmpty(textPwd)) {
            btLogin.setEnabled(false);
            loginLoading.setVisibility(View.VISIBLE);
            // Sends the credentials together with the serial number and device value that the
            // application's onCreate put into AppData.
            RetrofitUtil.voiceLoginRequest("", AppData.serial_num, AppData.device, textPhone, textPwd)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(this::parseLogin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(this::parseContract)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MySubscriber<BeanGetConfig>() {
                        @Override
                        public void onDoNext(BeanGetConfig bean) {
                            NetUrl.WEBRTC_URL = bean.getVideo_url();
                            // The socket URL ends with the session id stored by parseLogin; a base
                            // X and session S give X/S.
                            NetUrl.SOCKET_URL = bean.getWebsocket_url() + "/" + AppData.session_id;
                            NetUrl.UPLOAD_URL = bean.getUpload_url();

                            UtilActivity.intentGlassMain(LoginActivity.this);


                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Re-enables the button and hides the spinner so the user can retry;
                            // on success both stay as they are while the main screen takes over.
                            btLogin.setEnabled(true);
                            loginLoading.setVisibility(View.GONE);
                        }
                    });
            return true;
        } else {
            UtilNewToast.showToast(R.string.exception_null);
            return false;
        }


    }


    private Observable<BeanGetContract> parseLogin(BeanLoginMessage msg) {
        // A result of 1 marks success; the session id must be stored before getUserList, because
        // every later request in the chain sends it.
        if (msg.getResult() == 1) {
            AppData.session_id = msg.getSession_id();
            AppData.mUser = (BeanUser) msg.getData().setUsertype(UserType.User);
            return RetrofitUtil.getUserList(AppData.session_id);
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReceiveBeListenCancelMessage event) {

    }

    private Observable<BeanGetConfig> parseContract(BeanGetContract contract) {
        // Runs on an io thread before the config request is made, so AppData's friend lists are
        // filled before the config reply reaches the main thread.
        AppData.setListFriend(contract.getData().getUser_list(), contract.getData().getGroup_list());
        return RetrofitUtil.getConfig(AppData.session_id);
    }


}
