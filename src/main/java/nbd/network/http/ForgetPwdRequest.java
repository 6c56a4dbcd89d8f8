/*
 * Sends the phone, verification code and new password in a form POST to reset the password. It
 * then posts an UpdatePwdForgetMessage with the server's success flag and a text.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.UpdatePwdForgetMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * forget passward, use mobile/verification code/new pwd to update pwd
 *
 */
public class ForgetPwdRequest extends BaseNetWorkThread {

    private String phone;
    private String code;
    private String newPwd;

    /**
     * The arguments are only stored here; nothing is sent until start() runs the thread.
     */
    public ForgetPwdRequest(String phone, String code, String newPwd) {
        super();
        this.newPwd = newPwd;
        this.phone = phone;
        this.code = code;
    }

    @Override
    public void run() {
        super.run();
        String data = postRequest(NetUrl.BASE_URL, HttpRequestParams.getUpdateForgetPwd(phone,
                code, newPwd));

        UpdatePwdForgetMessage mMessage = new UpdatePwdForgetMessage();

        // For an empty reply, the text is a timeout error when the device is online and a
        // no-network error otherwise.
        if (TextUtils.isEmpty(data)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError
                    () : HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon = new JSONObject(data);
                // A missing key anywhere in the reply turns the whole result into a parse error
                // with result false.
                mMessage.result = mJSon.getBoolean("success");
                if (AppData.isEnvDev == 1) {
                    mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                } else {
                    mMessage.msg = mJSon.getString("msg");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }

}
