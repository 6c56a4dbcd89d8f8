/*
 * Deletes the notices whose numbers are given, through a GET query, and reports back with a
 * DeleteNoticeMessage that names the first id and the list position. The reply is handled the same
 * way as in the other request threads: an empty reply means a network or timeout problem, JSON
 * gives success and msg, and bad JSON gives a parse error.
 */
package nbd.network.http;

import android.text.TextUtils;

import java.util.ArrayList;

import nbd.data.AppData;
import nbd.message.DeleteNoticeMessage;
import nbd.message.HttpMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * delete message
 *
 */
public class DeleteMessageRequest extends BaseNetWorkThread {

    /**
     * Must hold at least one entry when the reply parses, because run() reads ids.get(0) to fill
     * the message.
     */
    private ArrayList<String> ids;         //noticeNo
    private int position;  //item position

    /**
     * @param ids       //noticeNo
     * @param position  //item position
     */
    public DeleteMessageRequest(ArrayList<String> ids, int position) {
        super();
        this.ids = ids;
        this.position = position;
    }

    @Override
    public void run() {
        super.run();
        String data = getRequest(NetUrl.BASE_URL + "?" + HttpRequestParams
                .deleteMessageRequest(ids));

        DeleteNoticeMessage mMessage = new DeleteNoticeMessage();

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
                // Only the first id is echoed back, so a receiver that deletes several at once
                // learns just that one plus the position.
                mMessage.id = ids.get(0);
                mMessage.position = position;
            } catch (JSONException e) {
                e.printStackTrace();
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }

}
