/*
 * Fetches the screenshots for a list of recording room ids with a GET on the BASE_URL_KEPLER
 * endpoint. It then posts one PushFileMessage on the EventBus, holding the result, a message text
 * and one BeanItem per screenshot. An empty response means a timeout or no network, depending on
 * connectivity, and bad JSON means a parse error.
 */
package nbd.network.http;

import android.text.TextUtils;

import java.util.ArrayList;

import nbd.bean.BeanItem;
import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.PushFileMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取录屏图片的请求
 */

public class NetImageRequest extends BaseNetWorkThread {
    private ArrayList<String> roomIds; //录屏id值

    public NetImageRequest(ArrayList<String> roomIds) {
        this.roomIds = roomIds;
    }

    @Override
    public void run() {
        super.run();
        // The query comes from getNetImageParams, so the room ids travel as a JSON array inside
        // the encoded params value.
        String response = getRequest(NetUrl.BASE_URL_KEPLER +"?" + HttpRequestParams.getNetImageParams(roomIds));
        PushFileMessage mMessage = new PushFileMessage();
        if (TextUtils.isEmpty(response)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError(): HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon=new JSONObject(response);
                mMessage.result=mJSon.getBoolean("success");
                // When isEnvDev is 1, the message text comes from a local lookup of errCode
                // instead of the server's msg.
                if (AppData.isEnvDev == 1) {
                    mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                } else {
                    mMessage.msg = mJSon.getString("msg");
                }
                // Items are read only on success. A missing or mistyped field in any item throws,
                // which sets result to false while items already added stay in arrayList.
                if (mMessage.result) {
                    JSONArray screenshotList=mJSon.getJSONArray("screenshotList");
                    for (int i = 0; i < screenshotList.length(); i++) {
                        JSONObject jsonObject = screenshotList.getJSONObject(i);
                        BeanItem beanFile=new BeanItem();
                        beanFile.createData=jsonObject.getString("createDate");
                        beanFile.id=jsonObject.getString("id");
                        beanFile.size=jsonObject.getInt("size");
                        beanFile.url=jsonObject.getString("url");
                        // A screenshot serves as its own preview, so Imageurl repeats the download
                        // url.
                        beanFile.Imageurl=beanFile.url;
                        beanFile.videoRoomId=jsonObject.getString("videoRoomId");
                        mMessage.arrayList.add(beanFile);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                mMessage.result=false;
                mMessage.msg=HttpMessage.parseError();
            }
        }

        // Exactly one message is posted per run, whichever branch was taken.
        EventBus.getDefault().post(mMessage);
    }
}
