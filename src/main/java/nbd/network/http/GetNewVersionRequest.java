/*
 * Asks the server, through a form POST, for the newest app version for an app type and
 * distribution channel. It posts a GetVersionMessage that carries the update details when success
 * is true. Empty replies and malformed JSON are reported as network, timeout or parse errors, as
 * in the other request threads.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.GetVersionMessage;
import nbd.message.HttpMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * get new version info
 *
 */
public class GetNewVersionRequest extends BaseNetWorkThread {

    private String channel;
    private int type;

    public GetNewVersionRequest(int type,String channel) {
        super();
        this.type = type;
        // the test channel is queried as the regular "nbd" channel
        this.channel=channel.equals("nbd_test")?"nbd":channel;
    }

    @Override
    public void run() {
        super.run();
        String data = postRequest(NetUrl.BASE_URL, HttpRequestParams.getNewVersion(type,channel));

        GetVersionMessage mMessage = new GetVersionMessage();

        if (TextUtils.isEmpty(data)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError
                    () : HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon = new JSONObject(data);
                mMessage.result = mJSon.getBoolean("success");
                if (AppData.isEnvDev == 1) {
                    mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                } else {
                    mMessage.msg = mJSon.getString("msg");
                }
                // Only a successful reply is read for the version object; otherwise the update
                // fields keep their defaults.
                if (mMessage.result) {
                    JSONObject json = mJSon.getJSONObject("version");
                    // The pattern matches a literal backslash followed by n in the text, so
                    // escaped line breaks sent by the server become real CRLF breaks for display.
                    mMessage.desciption = json.getString("desciption").replaceAll("\\\\n", "\r\n");
                    mMessage.flag = json.getInt("flag");
                    mMessage.updateInfo = json.getString("updateInfo").replaceAll("\\\\n", "\r\n");
                    mMessage.url = json.getString("url");
                    // The dots are stripped and the rest is read as an integer, so "2.1.3" becomes
                    // 213.
                    mMessage.version = Integer.valueOf(json.getString("version").replaceAll("\\.", ""));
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
