/*
 * Shows a splash screen and then moves on to the version check. onCreate sets full screen and
 * global session defaults, loads two animations and, once the centre image has been laid out,
 * builds two slide animations and sends OK to the handler. The handler then runs a timed chain:
 * slide at 0 ms, rotate at 1000 ms, fade at 2000 ms, and a permission request about 2000 ms after
 * that. If every permission is granted it opens the version-check screen. If all are denied it
 * finishes through onBackPressed. Key events go to a GlassViewOnKeyEvent. The spoken "back" word
 * or a camera double click exits the app.
 */
package lenovo.glass;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.audio.recognize.utils.FucUtil;
import com.audio.recognize.utils.L;
import com.audio.recognize.utils.RecognizeUtils;

import lenovo.electrical.NBDApplication;
import lenovo.electrical.NbdActivity;
import lenovo.electrical.R;
import lenovo.lisener.GlassKeyLisener;
import lenovo.lisener.GlassViewOnKeyEvent;
import lenovo.utils.DisplayUtil;
import lenovo.utils.UtilActivity;

import nbd.bean.BeanUser;
import nbd.bean.UserType;
import nbd.data.AppData;
import nbd.permission.PermissionHelper;
import nbd.utils.UtilApp;

public class GlassLaunchActivity extends NbdActivity implements GlassKeyLisener.GlassKeyCallBack {

  private RelativeLayout layout;
  private ImageView iv_small;
  private ImageView iv_big;
  private ImageView iv_nbd;
  private ImageView iv_center;

  private TranslateAnimation smallAnim;
  private TranslateAnimation bigAnim;

  private Animation alphaAnimation;
  private Animation roteAnimation;
  private float centerY;
  private int dip2px;

  @BindView(R.id.tv_exit)
  TextView tvExit;

  private static final int ANIM_TRANS = 1;
  private static final int ANIM_ROTE = 2;
  private static final int ANIM_ALPHA = 3;
  private static final int ANIM_END = 4;
  private static final int OK = 6;

  /**
   * Each message is one step of the splash sequence. startAnim sends the first three, and the
   * ANIM_ALPHA step sends ANIM_END itself.
   */
  @SuppressLint("HandlerLeak") private Handler mhandler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      switch (msg.what) {
        case ANIM_TRANS:
          bigAnim.setDuration(1000);
          bigAnim.setFillAfter(true);
          iv_big.startAnimation(bigAnim);
          iv_small.startAnimation(smallAnim);
          // The one loaded alphaAnimation is shared by iv_center and iv_nbd. It runs for 2000 ms
          // here and is set to 1000 ms when ANIM_ALPHA reuses it.
          alphaAnimation.setDuration(2000);
          iv_center.startAnimation(alphaAnimation);
          break;

        case ANIM_ROTE:
          layout.startAnimation(roteAnimation);
          break;

        case ANIM_ALPHA:
          iv_nbd.setVisibility(View.VISIBLE);
          // The centre fade is stopped before the shared alpha animation is started on iv_nbd.
          iv_center.clearAnimation();
          alphaAnimation.setDuration(1000);
          iv_nbd.startAnimation(alphaAnimation);
          // ANIM_ALPHA arrives 2000 ms after startAnim, so the permission step starts at about
          // 4000 ms.
          mhandler.sendEmptyMessageDelayed(ANIM_END, 2000);
          break;

        case ANIM_END:
          applyMyPermissions();
          break;

        case OK:
          startAnim();
          break;

        default:
          return true;
      }
      return false;
    }
  });

  private GlassViewOnKeyEvent mGlassViewOnKeyEvent = null;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The window flags are set before super.onCreate and setContentView so they apply from the
    // first frame.
    setFullScreen();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    super.onCreate(savedInstanceState);
    checkSelfPermissions();
    mGlassViewOnKeyEvent = new GlassViewOnKeyEvent(this);
    AppData.mUser = new BeanUser(UserType.User);
    AppData.isEnvDev = 1;

    // 75 dp in pixels, doubled in each slide distance. On a screen with density 2 this is 150, so
    // the big image moves down by centerY + 300 px.
    dip2px = DisplayUtil.dip2px(this, 75);

    alphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_launch);
    roteAnimation = AnimationUtils.loadAnimation(this, R.anim.rotating_launch);

    setContentView(R.layout.activity_glass_launch);
    ButterKnife.bind(this);

    tvExit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        UtilApp.exit();
      }
    });

    AppData.deviceFlag = "3";
    iv_center = findViewById(R.id.imageView_center);
    // The post runs only after layout, so getY returns the real position. OK is sent only from
    // here, so the slide animations always exist before ANIM_TRANS uses them. The image fields
    // below are set before this runnable runs.
    iv_center.post(() -> {
      centerY = iv_center.getY();

      // The big image slides down and the small one slides up by the same distance. setFillAfter
      // keeps both at their end positions.
      bigAnim = new TranslateAnimation(0, 0, 0, centerY + (dip2px * 2));
      bigAnim.setDuration(1000);
      bigAnim.setFillAfter(true);

      smallAnim = new TranslateAnimation(0, 0, 0, -centerY - (dip2px * 2));
      smallAnim.setDuration(1000);
      smallAnim.setFillAfter(true);

      mhandler.sendEmptyMessage(OK);
    });
    iv_small = findViewById(R.id.imageView_small);
    iv_big = findViewById(R.id.imageView_big);
    iv_nbd = findViewById(R.id.imageView_nbd);

    layout = findViewById(R.id.layout_rotate);

    // When recognition is already running, the hotwords2 text is loaded and its CRLF line breaks
    // become LF before it is given to the recognizer. AppData.commandWords is also the base that
    // the login screen adds its own words to.
    if (NBDApplication.isStartRecognize) {
      AppData.commandWords = FucUtil.readFile(this, "hotwords2", "utf-8");
      AppData.commandWords = AppData.commandWords.replaceAll("\r\n", "\n");
      RecognizeUtils.getInstance().updataLexicon(AppData.commandWords);
    }
  }

  private int REQUEST_CODE_WRITE_SETTINGS = 10001;

  /**
   * Only the string resource "back" is handled here. Any other word returns false and is left
   * unhandled.
   */
  @Override public boolean onVoiceRecognised(String works) {
    if (works.equals(getString(R.string.back))) {
      UtilApp.exit();
      return true;
    }
    return false;
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override public void onCameraClick() {

  }

  @Override public void onCameraDoubleClick() {
    UtilApp.exit();
  }

  private void startAnim() {

    // ANIM_TRANS runs at once, ANIM_ROTE at 1000 ms and ANIM_ALPHA at 2000 ms, all on the main
    // thread.
    mhandler.sendEmptyMessage(ANIM_TRANS);
    mhandler.sendEmptyMessageDelayed(ANIM_ROTE, 1000);
    mhandler.sendEmptyMessageDelayed(ANIM_ALPHA, 2000);
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {

    // Once onCreate has created the key handler, every key event goes to it with a null view, and
    // the default dispatch is skipped.
    return mGlassViewOnKeyEvent != null ? mGlassViewOnKeyEvent.onKey(null, event.getKeyCode(), event)
        : super.dispatchKeyEvent(event);
  }

  @Override protected void onDestroy() {
    super.onDestroy();

  }

  private void requestWriteSettings() {
    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
  }

  private void applyMyPermissions() {
    // The version-check screen is opened only after every permission in mPermissionModels1 is
    // granted.
    applyPermissions(PermissionHelper.mPermissionModels1,
        new PermissionHelper.OnApplyPermissionListener() {
          @Override public void onAfterApplyAllPermission() {
            UtilActivity.intentGlassCheckVersion(GlassLaunchActivity.this);
            // canWrite exists only from API 23, so it is checked under the version guard. Its
            // result is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              boolean canWrite = Settings.System.canWrite(GlassLaunchActivity.this);
              Log.e("canWrite============", canWrite + "");
            }
          }

          @Override public void onAfterDenyAllPermission(final int requestCode) {
            L.e("onAfterDenyAllPermission:" + requestCode);
            GlassLaunchActivity.this.onBackPressed();
          }
        });
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // finish is called after super.onBackPressed.
    finish();
  }
}
