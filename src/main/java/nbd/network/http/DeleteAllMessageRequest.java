/*
 * Asks the server, through a form POST, to delete all messages, then posts a DeleteAllMessage that
 * carries only a success flag and a text. An empty reply yields a timeout or no-network text,
 * depending on connectivity, and malformed JSON yields the parse-error text.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.message.DeleteAllMessage;
import nbd.message.HttpMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * delete all message
 *
 */
public class DeleteAllMessageRequest extends BaseNetWorkThread {

    public DeleteAllMessageRequest() {
        super();
    }


    @Override
    public void run() {
        super.run();
        String data = postRequest(NetUrl.BASE_URL, HttpRequestParams.deleteAllMessage());

        DeleteAllMessage mMessage = new DeleteAllMessage();

        if (TextUtils.isEmpty(data)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError
                    () : HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon = new JSONObject(data);
                // A missing success or msg key throws JSONException and is reported as a parse
                // error, not as a server-side failure.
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
