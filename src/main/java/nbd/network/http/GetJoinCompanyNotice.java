/*
 * Fetches, with a GET request, the pending requests from users to join the company and posts them
 * as a JoinCompanyNoticeMessage. On success, every item of companyJoinList becomes a
 * BeanJoinCompanyNotice with a user name, a date, an id and a notice type of 3. On failure, the
 * list stays as constructed and msg explains why.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.bean.BeanJoinCompanyNotice;
import nbd.data.AppData;
import nbd.message.HttpMessage;
import nbd.message.JoinCompanyNoticeMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetJoinCompanyNotice extends BaseNetWorkThread {

    public GetJoinCompanyNotice() {
        super();
    }

    @Override
    public void run() {
        super.run();
        String data = getRequest(NetUrl.BASE_URL + "?" + HttpRequestParams.getJoinCompanyParams());

        JoinCompanyNoticeMessage mMessage = new JoinCompanyNoticeMessage();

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
                // Entries are read only when success is true; msg has already been set either way.
                if (mMessage.result) {
                    JSONArray jsonArray = mJSon.getJSONArray("companyJoinList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        BeanJoinCompanyNotice beanJoinCompanyNotice = new BeanJoinCompanyNotice();
                        // All three keys must exist on every entry. One absent key stops the loop
                        // with a parse error, which keeps the entries added so far but marks
                        // result false.
                        beanJoinCompanyNotice.userName = jsonObject.getString("userName");
                        beanJoinCompanyNotice.createDate = jsonObject.getString("createDate");
                        beanJoinCompanyNotice.id = jsonObject.getString("id");
                        // Tag 3 sets these apart from invite notices (4) and personal notices (2),
                        // which the sibling fetchers build.
                        beanJoinCompanyNotice.noticeType = 3;
                        mMessage.companyJoinList.add(beanJoinCompanyNotice);
                    }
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
