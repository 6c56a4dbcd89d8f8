/*
 * Fetches the user's personal messages by GET and turns each item of messageList into a
 * BeanPersonNotice whose readable text is assembled on the device. Each item carries a contentType
 * plus a content field that holds JSON inside a string. run() picks the string-resource fragments
 * for that type and splices the content fields between them. The finished PersonMessage is posted
 * on EventBus; an empty reply or malformed JSON gives result false and an error text.
 */
package nbd.network.http;

import android.text.TextUtils;

import nbd.bean.BeanPersonNotice;
import nbd.data.AppData;
import nbd.framework.R;
import nbd.message.HttpMessage;
import nbd.message.PersonMessage;
import nbd.network.NetUrl;
import nbd.utils.UtilNet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * get personal message
 *
 */
public class GetPersonalMessage extends BaseNetWorkThread {

    public GetPersonalMessage() {
        super();
    }

    @Override
    public void run() {
        super.run();
        String data = getRequest(NetUrl.BASE_URL + "?" + HttpRequestParams.getPersonalMessage());

        PersonMessage mMessage = new PersonMessage();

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
                if (mMessage.result) {
                    // Read only on success. A missing messageList, or a bad field in any item,
                    // ends in a parse error, with the items added so far still in the list.
                    JSONArray jsonArray = mJSon.getJSONArray("messageList");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject mjsonObject = jsonArray.getJSONObject(i);
                        BeanPersonNotice notice = new BeanPersonNotice();
                        // content is a string field that holds JSON, so it is parsed a second
                        // time; if it is not valid JSON, the whole call becomes a parse error.
                        JSONObject jsonObject = new JSONObject(mjsonObject.getString("content"));
                        notice.createDate = mjsonObject.getString("createDate");
                        String createType = mjsonObject.getString("contentType");
                        notice.id = mjsonObject.getString("id");
                        // getInt accepts a number or a numeric string; anything else throws and
                        // ends as a parse error.
                        notice.status = mjsonObject.getInt("status");
                        // Tag 2 marks personal notices; the invite and join fetchers use 4 and 3.
                        notice.noticeType = 2;
                        // contentType selects a template, and each branch needs its own keys in
                        // content; for example, create_company reads days and phone, and a missing
                        // one throws. A type not listed here leaves content unset, but the notice
                        // is still added.
                        if (createType.equals("create_company")) {
                            notice.content = getString(R.string.create_company_1) + jsonObject.getString
                                    ("days") + getString(R.string.create_company_2) + jsonObject.getString("phone");
                        } else if (createType.equals("product_expire")) {
                            // For product_expire with product P and month 3, the text is
                            // product_expire_1 + P + product_expire_2 + 3 + product_expire_3.
                            notice.content = getString(R.string.product_expire_1) + jsonObject.getString
                                    ("product") + getString(R.string.product_expire_2) + jsonObject.getString("month")
                                    + getString(R.string.product_expire_3);
                        } else if (createType.equals("product_opened")) {
                            notice.content = getString(R.string.product_opened_1) + jsonObject.getString
                                    ("product") + getString(R.string.product_opened_2) + jsonObject.getString
                                    ("beginDate") + getString(R.string.product_opened_3) + jsonObject.getString
                                    ("endDate");
                        } else if (createType.equals("product_extend")) {
                            notice.content = getString(R.string.product_extend_1) + jsonObject.getString
                                    ("product") + getString(R.string.product_extend_2) + jsonObject.getString
                                    ("beginDate") + getString(R.string.product_opened_3) + jsonObject.getString
                                    ("endDate");
                        } else if (createType.equals("call_time_extend")) {
                            notice.content = getString(R.string.call_time_extend_1) + jsonObject.getString
                                    ("time") + getString(R.string.call_time_extend_2);
                        } else if (createType.equals("space_extend")) {
                            notice.content = getString(R.string.space_extend_1) + jsonObject.getString
                                    ("space") + getString(R.string.space_extend_2);
                        } else if (createType.equals("member_num_extend")) {
                            notice.content = getString(R.string.member_num_extend_1) + jsonObject.getString
                                    ("num") + getString(R.string.member_num_extend_2);
                        } else if (createType.equals("publish_projcet")) {
                            // Here the user name from content comes first and the fragments
                            // follow, unlike the product branches, which open with a fixed
                            // fragment.
                            notice.content = jsonObject.getString("userName") +
                                    getString(R.string.publish_projcet_1) + jsonObject.getString
                                    ("projectName") +
                                    getString(R.string.publish_projcet_2) + jsonObject.getString("publishId") +
                                    getString(R.string.publish_projcet_3);
                        } else if (createType.equals("company_invite")) {
                            notice.content = jsonObject.getString("userName") +
                                    getString(R.string.company_invite_1) + jsonObject.getString("companyName");
                        } else if (createType.equals("deny_company_invite")) {
                            notice.content = jsonObject.getString("userName") +
                                    getString(R.string.deny_company_invite_1);
                        } else if (createType.equals("deny_apply")) {
                            notice.content = jsonObject.getString("userName") +
                                    getString(R.string.deny_apply_1) + jsonObject.getString("companyName") +
                                    getString(R.string.deny_apply_2);
                        } else if (createType.equals("success_join_company")) {
                            notice.content = getString(R.string.success_join_company_1) +
                                    jsonObject.getString("companyName") + getString(R.string.success_join_company_2);
                        } else if (createType.equals("member_exit_company")) {
                            notice.content = jsonObject.getString("userName") +
                                    getString(R.string.member_exit_company_1);
                        }
                        // Added after the type chain, so the date, id and status are kept even for
                        // types without a template.
                        mMessage.messageList.add(notice);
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

    /**
     * Looks up a text fragment by resource id through the context held in AppData; every template
     * in run() is built from these lookups.
     */
    public String getString(int id) {
        return AppData.context.getResources().getString(id);
    }
}
