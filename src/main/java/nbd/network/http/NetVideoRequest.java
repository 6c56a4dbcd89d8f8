/*
 * Fetches recorded videos for the given room ids with a GET on the BASE_URL_KEPLER endpoint. It
 * turns each entry of videoList into a BeanItem and posts them together in one PushFileMessage on
 * the EventBus. The flow matches NetImageRequest: empty response, server message and parse failure
 * are handled the same way. Only the service called and the fields read differ.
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

public class NetVideoRequest extends BaseNetWorkThread {
    /**
     * These room ids are sent as a JSON array through getNetVideoParams; the list is held by
     * reference, not copied.
     */
    private ArrayList<String> roomIds;

    public NetVideoRequest(ArrayList<String> roomIds) {
        this.roomIds = roomIds;
    }

    @Override
    public void run() {
        super.run();
        String response = getRequest(NetUrl.BASE_URL_KEPLER +"?" + HttpRequestParams.getNetVideoParams(roomIds));
        PushFileMessage mMessage = new PushFileMessage();
        // Empty means no usable reply; the connectivity check decides between the timeout text and
        // the network error text.
        if (TextUtils.isEmpty(response)) {
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context) ? HttpMessage.timeOutError(): HttpMessage.netError();
        } else {
            try {
                JSONObject mJSon=new JSONObject(response);
                mMessage.result=mJSon.getBoolean("success");
                if (AppData.isEnvDev == 1) {
                    mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                } else {
                    mMessage.msg = mJSon.getString("msg");
                }
                // The list is read only when success is true; otherwise arrayList stays empty and
                // only result and msg are set.
                if (mMessage.result) {
                    JSONArray videoList=mJSon.getJSONArray("videoList");
                    for (int i = 0; i < videoList.length(); i++) {
                        JSONObject jsonObject = videoList.getJSONObject(i);
                        BeanItem beanFile=new BeanItem();
                        beanFile.duration=jsonObject.getString("videoDuration");

                        // Both uname and id get the video id.
                        beanFile.uname=beanFile.id = jsonObject.getString("id");
                        beanFile.transcodingStatus=jsonObject.getInt("transcodingStatus");
                        // userId is read as a long and turned into decimal text, so 1024 becomes
                        // "1024".
                        long id = jsonObject.getLong("userId");
                        beanFile.userId=String.valueOf(id);
                        beanFile.url=jsonObject.getString("videoUrl");
                        beanFile.videoRoomId=jsonObject.getString("videoRoomId");
                        beanFile.size=jsonObject.getInt("videoSize");
                        // The thumbnail address goes into Imageurl, while url keeps the playable
                        // video address.
                        beanFile.Imageurl=jsonObject.getString("videoThumbnails");
                        mMessage.arrayList.add(beanFile);
                    }
                }
            } catch (JSONException e) {
                // Any missing or mistyped field, in the envelope or in an item, ends up here.
                // Entries already added remain in arrayList even though result becomes false.
                e.printStackTrace();
                mMessage.result=false;
                mMessage.msg=HttpMessage.parseError();
            }
        }

        EventBus.getDefault().post(mMessage);
    }
}
