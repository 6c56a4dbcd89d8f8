/*
 * Fetches the company invitations addressed to the user with a GET request and turns each entry of
 * companyInviteList into a BeanCompanyInviteNotice. These are collected in a
 * CompanyInviteNoticeMessage, which is posted on EventBus. The list is read only when the server
 * reports success, so a failed call leaves it as the message created it. Network failures and bad
 * JSON become result false with a matching text, as in the other request threads.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.bean.BeanCompanyInviteNotice;
import nbd.data.AppData;
import nbd.message.CompanyInviteNoticeMessage;
import nbd.message.HttpMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCompanyInviteNotice extends BaseNetWorkThread {

    public GetCompanyInviteNotice() {
        super();
    }

    @Override
    public void run() {
        super.run();
        String data = getRequest(NetUrl.BASE_URL + "?" + HttpRequestParams.getInviteParams());

        CompanyInviteNoticeMessage mMessage = new CompanyInviteNoticeMessage();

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
                // When success is false, companyInviteList is not read, so its absence then causes
                // no error.
                if (mMessage.result) {
                    JSONArray jsonArray = mJSon.getJSONArray("companyInviteList");
                    // A missing field in any entry throws JSONException, which sets result false
                    // even though the entries parsed before it stay in the list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        BeanCompanyInviteNotice beanCompanyInviteNotice = new BeanCompanyInviteNotice();
                        beanCompanyInviteNotice.companyName = jsonObject.getString("companyName");
                        beanCompanyInviteNotice.managerName = jsonObject.getString("managerName");
                        beanCompanyInviteNotice.createDate = jsonObject.getString("createDate");
                        beanCompanyInviteNotice.id = jsonObject.getString("id");
                        // A fixed type tag; the sibling fetchers here use 3 for join notices and 2
                        // for personal notices.
                        beanCompanyInviteNotice.noticeType = 4; //invite notice
                        mMessage.companyInviteList.add(beanCompanyInviteNotice);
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
