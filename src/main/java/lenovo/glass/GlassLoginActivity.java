/*
 * Logs a user in by voice. On creation it starts speech recognition if it is not running, then
 * fetches the login command words for this device serial, now and every 30 s. Recognized text goes
 * to voiceLogin, which sends a login request. On success the session and user are stored,
 * getUserList stores the contacts, and getConfig stores the server URLs, saves the spoken name,
 * stops polling and opens the main screen. isLogin blocks a second request while one chain is
 * running, and each failure resets it. The clock text is kept current by a time-tick receiver
 * registered between onResume and onPause.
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
import nbd.bean.CommandsBean;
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

public class GlassLoginActivity extends RealWearActivity {

  @BindView(R.id.now_time)
  TextView nowTime;
  @BindView(R.id.iv_note)
  ImageView ivNote;
  @BindView(R.id.rv_commands)
  RealWearView rvCommands;
  @BindView(R.id.tv_exit)
  TextView tvExit;

  /**
   * The phrase used by the pending login. It is saved as userName only after the whole chain
   * succeeds.
   */
  private String voiceStr = null;
  private boolean isLogin = false;
  /**
   * Set after the first successful command fetch. Until then onVoiceRecognised ignores every word
   * except "back".
   */
  private boolean isDeviceActive = false;

  /**
   * Assigned only for a result-7 error and never set back to null, so that dialog is shown at most
   * once per activity.
   */
  private DialogShowError error = null;

  private Handler handler = new Handler();

  /**
   * Refetches the commands and posts itself again, so polling continues every 30 s until
   * removeCallbacks runs in getConfig or onDestroy.
   */
  private Runnable runnable = new Runnable() {
    @Override public void run() {
      getCommand();
      handler.postDelayed(this, 30000);
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    setFullScreen();
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_glass_login);
    ButterKnife.bind(this);
    initGlassAlert();
    initRealWear(this);
    nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
    tvExit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        UtilApp.exit();
      }
    });

    if (!NBDApplication.isStartRecognize) {
      NBDApplication.startRecognise();
    }

    // The first fetch is immediate and the first repeat comes 30 s later.
    getCommand();
    handler.postDelayed(runnable, 30000);
  }


  /**
   * 获取config
   */
  private void getConfig() {
    RetrofitUtil.getConfig(AppData.session_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MySubscriber<BeanGetConfig>() {
          @Override public void onDoNext(BeanGetConfig bean) {
            // removeCallbacks drops every pending post of the runnable, which ends polling before
            // the main screen opens.
            handler.removeCallbacks(runnable);
            // The spoken name is saved only here, so later command fetches can add it to the word
            // list.
            UtilShare.setInfo(GlassLoginActivity.this, "userName", voiceStr);
            NetUrl.WEBRTC_URL = bean.getVideo_url();
            // The socket URL joins the server's base and the session id. For example, base "X" and
            // session "S" give "X/S".
            NetUrl.SOCKET_URL = bean.getWebsocket_url() + "/" + AppData.session_id;
            NetUrl.UPLOAD_URL = bean.getUpload_url();
            NetUrl.STUN_URL = bean.getStun_url();
            NetUrl.TURN_INFO = bean.getTurn_info();
            NetUrl.downloadResourcesUrl = bean.getDownloadResourcesUrl();

            UtilActivity.intentGlassMain(GlassLoginActivity.this);
          }


          @Override public void onError(Throwable e) {
            // Clearing isLogin lets the next recognized phrase start a new login.
            isLogin = false;
            handler.post(new Runnable() {
              @Override public void run() {
                UtilNewToast.showToast("网络连接失败");
              }
            });
            super.onError(e);
          }
        });
  }

  /**
   * 获取联系人列表
   */
  private void getUserList() {
    RetrofitUtil.getUserList(AppData.session_id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MySubscriber<BeanGetContract>() {
          @Override public void onDoNext(BeanGetContract bean) {
            // A result of 1 means success. Any other result only clears isLogin and shows no
            // toast.
            if (bean.getResult() == 1) {
              AppData.setListFriend(bean.getData().getUser_list(), bean.getData().getGroup_list());
              getConfig();
            } else {
              isLogin = false;
            }
          }

          @Override public void onError(Throwable e) {
            isLogin = false;
            handler.post(new Runnable() {
              @Override public void run() {
                UtilNewToast.showToast("网络连接失败");
              }
            });
            super.onError(e);
          }
        });
  }

  /**
   * 获取登录界面的命令
   */
  private void getCommand() {
    RetrofitUtil.getLoginCommand(AppData.serial_num)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new MySubscriber<BeanGetAllCommand>() {
          @Override public void onDoNext(BeanGetAllCommand bean) {
            // Any successful response marks the device active, even if its command list is empty.
            isDeviceActive = true;
            handler.post(new Runnable() {
              @Override public void run() {
                if (error != null) {
                  error.dismissAllowingStateLoss();
                }
                ArrayList<String> list = new ArrayList<String>();
                // The extra words are rebuilt from empty on every poll, each one prefixed by a
                // newline. They are added only while recognition is running.
                AppData.commandWordsUpdata = "";
                for (int i = 0; i < bean.getData().getCommands().size(); i++) {
                  String login_command = ((CommandsBean) bean.getData().getCommands().get(i)).getLogin_command();
                  list.add(login_command);
                  if (NBDApplication.isStartRecognize) {
                    AppData.commandWordsUpdata += "\n" + login_command;
                  }
                }
                String userName = UtilShare.getInfo(AppData.context, "userName");
                // The saved name is added only if it is not empty and not already listed. With
                // commands ["a","b"], a saved "b" leaves the list as it is, while a saved "c"
                // gives ["a","b","c"].
                if ((!TextUtils.isEmpty(userName)) && (!list.contains(userName))) {
                  list.add(userName);
                  if (NBDApplication.isStartRecognize) {
                    AppData.commandWordsUpdata += "\n" + userName;
                  }
                }

                if (NBDApplication.isStartRecognize) {
                  // The lexicon is the base words loaded at launch followed by this poll's words.
                  RecognizeUtils.getInstance().updataLexicon(AppData.commandWords + AppData.commandWordsUpdata);
                }

                // The global command list is replaced as a whole on every successful poll.
                AppData.command = list;
              }
            });
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }
        });
  }

  @Override protected void initHelpWords() {

  }

  @Override
  protected boolean realWearVoiceResult(String result) {
    // Any non-empty result starts a login attempt. Empty text returns false.
    if (!TextUtils.isEmpty(result)) {
      voiceLogin(result);
      return true;
    }
    return false;
  }

  @Override protected void onResume() {
    super.onResume();
    nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
    // Registered in onResume and unregistered in onPause. These calls must stay paired, because
    // unregistering a receiver that is not registered throws.
    registerReceiver(mTimeReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
  }

  @Override protected void onPause() {
    super.onPause();
    unregisterReceiver(mTimeReceiver);
  }

  @Override
  public boolean onVoiceRecognised(String works) {
    // "back" always exits. Before the device is active other words return false, and after that
    // every word is tried as a login phrase.
    if (works.equals(getString(R.string.back))) {
      UtilApp.exit();
    } else if (!isDeviceActive) {
      return false;
    } else {
      voiceLogin(works);
    }
    return true;
  }

  private void voiceLogin(String string) {
    // Only one login chain can run at a time, and phrases arriving during it are dropped.
    if (!isLogin) {
      isLogin = true;
      voiceStr = string;
      handler.postDelayed(runnable, 30000);
      RetrofitUtil.voiceLoginRequest(string, AppData.serial_num, AppData.device, "", "")
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new MySubscriber<BeanLoginMessage>() {
            @Override public void onDoNext(BeanLoginMessage msg) {
              AppData.session_id = msg.getSession_id();
              // The logged-in user is given the plain User type before the contact fetch.
              AppData.mUser = (BeanUser) msg.getData().setUsertype(UserType.User);
              getUserList();
            }

            @Override public void onError(Throwable e) {
              isLogin = false;
              super.onError(e);
            }
          });
    }
  }

  private Observable<BeanGetContract> parseLogin(BeanLoginMessage msg) {
    Observable<BeanGetContract> user_list = null;
    if (msg.getResult() == 1) {
      AppData.session_id = msg.getSession_id();
      AppData.mUser = (BeanUser) msg.getData().setUsertype(UserType.User);
      user_list = RetrofitUtil.getUserList(AppData.session_id);
    }

    return user_list;
  }


  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(SocketDisconnectMessage event) {
  }

  private Observable<BeanGetConfig> parseContract(BeanGetContract contract) {
    AppData.setListFriend(contract.getData().getUser_list(), contract.getData().getGroup_list());
    return RetrofitUtil.getConfig(AppData.session_id);
  }

  private BroadcastReceiver mTimeReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
        nowTime.setText(UtilTime.getCurrentTimeInHourMinString());
      }
    }
  };

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BeanErrorMessage event) {
    // Only result 7 is handled. It shows one error dialog, which the next successful command fetch
    // dismisses.
    switch (event.getResult()) {
      case 7:
        if (error == null) {
          error = DialogShowError.getInstance(event.getTitle(), event.getContent(), false);
          showDialog(error);
        }
        break;
    }
  }

  @Override protected void onDestroy() {
    // Removing the runnable stops the command polling once the activity is destroyed.
    handler.removeCallbacks(runnable);
    super.onDestroy();
  }
}
