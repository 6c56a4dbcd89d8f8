/*
 * Fetches the files pushed to the given rooms with a GET request on this thread and turns each
 * JSON entry into a BeanItem. It then posts one PushFileMessage on the EventBus, whether the reply
 * was empty, unsuccessful or unparsable. Subscribers read result and msg, and read arrayList when
 * the request succeeded.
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

//推送图片列表请求
public class PushFileRequest extends BaseNetWorkThread{
    public final static int
            TYPE_IMAGE = 1,
            TYPE_VIDEO = 2,
            TYPE_PDF = 3;
    /**
     * Stored as given, not copied, and handed with type to HttpRequestParams.getFileParams to
     * build the query string.
     */
    private ArrayList<String> roomIds;
    /**
     * Expected to be one of TYPE_IMAGE, TYPE_VIDEO or TYPE_PDF. Besides going into the query, it
     * decides whether each item's Imageurl is filled.
     */
    private int type;
    public PushFileRequest(ArrayList<String> roomIds,int type){
        this.roomIds = roomIds;
        this.type = type;
    }

    @Override
    public void run() {
        super.run();
        String result = getRequest(NetUrl.BASE_URL_KEPLER +"?"+ HttpRequestParams.getFileParams(roomIds,type));
        PushFileMessage mMessage = new PushFileMessage();
        // An empty reply counts as a failure. The text reports a timeout if the device still has a
        // connection, otherwise a network error.
        if (TextUtils.isEmpty(result)){
            mMessage.result = false;
            mMessage.msg = UtilNet.isConnectNetWork(AppData.context)?HttpMessage.timeOutError():HttpMessage.netError();
        }else {
            try {
                JSONObject mJSon = new JSONObject(result);
                mMessage.result = mJSon.getBoolean("success");
                // When AppData.isEnvDev is 1 the text comes from AppData.getErrorMsg for the
                // server's errCode; otherwise it is the server's msg. A missing key throws and
                // ends as a parse error.
                if(AppData.isEnvDev == 1) mMessage.msg = AppData.getErrorMsg(mJSon.getString("errCode"));
                else mMessage.msg = mJSon.getString("msg");
                // Every item field is required. If one entry lacks a key the loop stops with a
                // parse error, but items added before it stay in arrayList.
                if(mMessage.result){
                    JSONArray pushFileList = mJSon.getJSONArray("pushFileList");
                    BeanItem beanFile;
                    JSONObject jsonObject;
                    for (int i = 0 ; i < pushFileList.length(); i++){
                        jsonObject = pushFileList.getJSONObject(i);
                        beanFile = new BeanItem();
                        beanFile.createData = jsonObject.getString("createDate");//创建时间
                        beanFile.id = jsonObject.getString("id");//服务器返回的图片或视频文件id
                        beanFile.size = jsonObject.getInt("size");//图片或视频大小
                        beanFile.url = jsonObject.getString("url");//文件url
                        // Only image pushes copy the file url into Imageurl. Video and PDF items
                        // leave that field untouched.
                        if (type == TYPE_IMAGE)
                            beanFile.Imageurl = beanFile.url;
                        beanFile.videoRoomId = jsonObject.getString("videoRoomId");//服务器返回的用户的房间sid
                        beanFile.uname = jsonObject.getString("name");
                        mMessage.arrayList.add(beanFile);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Overrides a success flag that may already have been read as true.
                mMessage.result = false;
                mMessage.msg = HttpMessage.parseError();
            }
        }
        EventBus.getDefault().post(mMessage);
    }
}
