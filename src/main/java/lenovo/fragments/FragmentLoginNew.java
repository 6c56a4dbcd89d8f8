/*
 * Login form fragment: it inflates the phone login layout, starts a spinning loading icon and
 * fills in saved account details. It checks the input when the login button is tapped or the
 * keyboard's Go action is pressed. login() accepts either an 11-digit number starting with 1 or an
 * email address, and accepts only email when AppData.SERVER is 2. On success it disables the
 * button and shows the loading layout. mView must be inflated before initLoading and the field
 * lookups run, because both search it.
 */
package lenovo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lenovo.electrical.R;
import lenovo.utils.UtilNewToast;

import nbd.data.AppData;
import nbd.fragment.BaseFragment;
import nbd.utils.UtilShare;

public class FragmentLoginNew extends BaseFragment implements View.OnClickListener  {
    private static String keyPhone = "phone";
    private static String keyPwd = "pwd";
    private EditText etPhone;
    private EditText etPwd;

    private Button btLogin = null;

    //进度条
    private LinearLayout layout_loading;

    private View mView;


    public static FragmentLoginNew newInstance() {
        return new FragmentLoginNew();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {

        // Inflating with a null parent means the root view takes no layout params from container.
        mView = getActivity().getLayoutInflater().inflate(R.layout.fragment_login_new_phone, null);
        initLoading();
        etPhone = mView.findViewById(R.id.et_phone);
        etPwd = mView.findViewById(R.id.et_pwd);

//添加输入监听接口
        etPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Go action calls login() only while the button is enabled, so an attempt
                // already in progress is not started again. The listener returns login()'s result,
                // so the action counts as handled only when validation passes. btLogin is read
                // when the action fires, by which time it has been assigned below.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (btLogin.isEnabled()) {
                        return login();
                    }
                }
                return false;
            }
        });
        btLogin = mView.findViewById(R.id.bt_login);
        btLogin.setContentDescription("登录");
        btLogin.setOnClickListener(this);
//设置忘记密码和注册的点击事件
        mView.findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        mView.findViewById(R.id.tv_register).setOnClickListener(this);
        // Saved values come back as an array with the account at 0 and the password at 1. Both
        // fields are filled only when both values are non-empty, so a half-saved pair leaves the
        // form blank.
        String[] arr = UtilShare.getString(getContext());
        String phone = arr[0];
        String pwd = arr[1];
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
            etPhone.setText(phone);
            etPwd.setText(pwd);
        }
        return mView;
    }

    /**
     * 初始化等待
     *
     */
    private void initLoading() {
        layout_loading = mView.findViewById(R.id.id_loading);

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotating_loading);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        ImageView iv = mView.findViewById(R.id.iv_loading);
        iv.startAnimation(animation);

    }

    @Override
    public void onDestroy() {
        layout_loading.setVisibility(View.GONE);//移除进度条
        super.onDestroy();
    }

    /**
     * @return 检测输入框是否合法
     */
    public boolean login() {
        boolean b = false;
        // The account is trimmed but the password is not, so spaces inside a password are kept.
        String textPhone = etPhone.getText().toString().trim();
        String textPwd = etPwd.getText().toString();
//1.检测输入框是否为空
        if (TextUtils.isEmpty(textPhone) || TextUtils.isEmpty(textPwd)) {
            UtilNewToast.showToast(R.string.exception_null);
        } else {
//2.判断是否满足手机号或邮箱的合法性
            String re =
                    "^\\w+([-+_.]\\w+)*@\\w+([-_+.]\\w+)*\\.\\w+([-.]\\w+)*$"; //国际邮箱的正则
            if (!textPhone.matches("1\\d{10}") && !textPhone.matches(re)) {
                if (AppData.SERVER == 2) {
                    UtilNewToast.showToast(R.string.exception_Uname_error_ame);
                } else {
                    UtilNewToast.showToast(R.string.exception_Uname_error);
                }
            } else if (AppData.SERVER == 2 && textPhone.matches("1\\d{10}")) {
                UtilNewToast.showToast(R.string.exception_Uname_error_ame);
            } else {
                // A disabled button receives no further taps, and the isEnabled check in the
                // editor listener blocks further Go actions as well.
                btLogin.setEnabled(false);//使登录按钮不可点击
                layout_loading.setVisibility(View.VISIBLE);//显示进度条
                b = true;
            }
        }
        return b;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_login:
                // The click path ignores the result of login().
                login();
                break;

        }


    }
}
