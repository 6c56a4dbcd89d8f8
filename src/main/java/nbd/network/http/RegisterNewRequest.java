/*
 * Sends a registration by mail or phone, with user name, password and code, as a POST to
 * NetUrl.BASE_URL. It then posts a NewRegisterMessage on the EventBus. Only the success flag and a
 * text message are kept from the reply.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.NewRegisterMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterNewRequest extends BaseNetWorkThread{
    private String mailOrPhone,uname,pwd;
    private int type;
    private String code;
    /**
     * The constructor takes pwd before uname, while getNewRegisterParams receives uname before
     * pwd. Callers must follow this constructor's order or the two values are sent swapped.
     */
    public RegisterNewRequest(int type,String mailOrPhone,String pwd,String uname,String code){
        this.uname = uname;
        this.pwd = pwd;
        this.type = type;
        this.code = code;
        this.mailOrPhone = mailOrPhone;
    }

    @Override
    public void run() {
        super.run();
        String result = postRequest(NetUrl.BASE_URL,HttpRequestParams.getNewRegisterParams(type,mailOrPhone,uname,pwd,code));
        NewRegisterMessage mRegisterMessage = new NewRegisterMessage();
        // An empty reply is a failure. The text says timeout when a connection exists and network
        // error otherwise.
        if(TextUtils.isEmpty(result)){
            mRegisterMessage.result = false;
            mRegisterMessage.msg = UtilNet.isConnectNetWork(AppData.context)?HttpMessage.timeOutError():HttpMessage.netError();
        }else{
            try {
                JSONObject mJSon = new JSONObject(result);
                mRegisterMessage.result = mJSon.getBoolean("success");
                // Chooses between the text for errCode from AppData.getErrorMsg and the server's
                // own msg, depending on AppData.isEnvDev.
                if(AppData.isEnvDev == 1)mRegisterMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                else mRegisterMessage.msg = mJSon.getString("msg");
            } catch (JSONException e) {
                // Malformed JSON or a missing key ends as result false with the parse error text.
                e.printStackTrace();
                mRegisterMessage.result = false;
                mRegisterMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mRegisterMessage);
    }
}
