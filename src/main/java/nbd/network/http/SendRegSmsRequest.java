/*
 * Posts a request to NetUrl.BASE_URL for the given phone number or mail address, then posts a
 * SendRegMessage on the EventBus holding the success flag and a text message.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.SendRegMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SendRegSmsRequest extends BaseNetWorkThread{
    private String phoneOrMail;
    /**
     * Kept as a String and passed unchanged to getSendRegSmsRequest.
     */
    private String type;

    public SendRegSmsRequest(String phoneOrMail,String type){
        this.phoneOrMail = phoneOrMail;
        this.type = type;
    }

    @Override
    public void run() {
        super.run();
        String result = postRequest(NetUrl.BASE_URL,HttpRequestParams.getSendRegSmsRequest(phoneOrMail,type));
        SendRegMessage mMessage = new SendRegMessage();
        // An empty reply is a failure, with timeout text when connected and network error text
        // otherwise.
        if (TextUtils.isEmpty(result)){
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context)?HttpMessage.timeOutError():HttpMessage.netError();
        }else {
            try {
                JSONObject mJSon = new JSONObject(result);
                mMessage.result = mJSon.getBoolean("success");
                // With AppData.isEnvDev equal to 1 the text is looked up from errCode; otherwise
                // the server's msg is used.
                if(AppData.isEnvDev == 1) mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                else mMessage.msg = mJSon.getString("msg");
            } catch (JSONException e) {
                // Any JSON problem, including a missing key, ends as result false with the parse
                // error text.
                e.printStackTrace();
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }
}
