/*
 * Runs as a BaseNetWorkThread that POSTs the mark-all-read call built by
 * HttpRequestParams.markAllMessage and reports the outcome as one MarkAllMessage on the EventBus.
 * An empty response becomes a timeout or network error, depending on connectivity. The JSON
 * success flag becomes the result, and a malformed reply becomes a parse error.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.MarkAllMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MarkAllMessageRequest extends BaseNetWorkThread {

    @Override
    public void run() {
        super.run();
        String response = postRequest(NetUrl.BASE_URL, HttpRequestParams.markAllMessage());
        MarkAllMessage mMessage = new MarkAllMessage();
        if (TextUtils.isEmpty(response)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError(): HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon=new JSONObject(response);
                mMessage.result=mJSon.getBoolean("success");
                // When isEnvDev is 1, the text comes from a local lookup of errCode rather than
                // the server's msg.
                if (AppData.isEnvDev == 1) {
                    mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                } else {
                    mMessage.msg = mJSon.getString("msg");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mMessage.result=false;
                mMessage.msg=HttpMessage.parseError();
            }
        }

        EventBus.getDefault().post(mMessage);
    }
}
