/*
 * Builds the URL-encoded parameter strings sent with each HTTP call in this package, one static
 * builder per server call. Most builders put a "service" name and a "params" JSON string into a
 * string map. That JSON comes from the shared Gson instance, an org.json JSONObject or the literal
 * "{}". Older builders put plain fields in the map instead, with no wrapper. Every builder ends in
 * getRequestParams, which joins the map into key=value pairs separated by "&", with each value
 * percent-encoded as UTF-8. The request threads append the result to a URL after "?" or pass it to
 * postRequest.
 */
package nbd.network.http;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import nbd.common.UtilDevice;
import nbd.data.AppData;
import nbd.utils.UtilDisplay;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *  请求参数的类
 *
 */
public class HttpRequestParams {
    private static Gson gson=new GsonBuilder().disableHtmlEscaping().create();    //json解析类
    /***
     * 获取token
     */
    public static String getProduceTokenParams() {
        // Collects device facts as plain top-level fields, with no service or params wrapper. Each
        // value here that may come back null is replaced by "-1" before it goes in, so
        // getRequestParams gets a string to encode for that field.
        HashMap<String,String> paramsMap=new HashMap<>();

        //获取版本
        paramsMap.put("version", UtilDevice.getVersion(AppData.context));

        //获取渠道
        String channel = UtilDevice.getAppMetaData(AppData.context, "UMENG_CHANNEL");

        if (channel == null) {
            channel = "-1";
        }
        paramsMap.put("channel",channel);

        // The map holds only strings, so numbers are turned into text with + ""; for example, API
        // level 28 becomes "28".
        paramsMap.put("sdk",Build.VERSION.SDK_INT + "");

        //CPU信息
        String info = UtilDevice.getCpuInfo();
        if (info == null) {
            info = "-1";
        }
        paramsMap.put("cpu",info);

        // 手机型号
        String telModel = Build.PRODUCT;
        // Build.PRODUCT is the product name the device reports; it is sent under the key "brand".
        if (telModel == null) {
            telModel = "-1";
        }
        paramsMap.put("brand",telModel);

        // 屏幕宽高
        paramsMap.put("width",UtilDisplay.getScreenWidth(AppData.context)+"");
        // Width and height are sent as separate decimal strings, for example "1080" and "1920".
        paramsMap.put("height",UtilDisplay.getScreenHeight(AppData.context)+"");

        //MAC地址
        String mac = UtilDevice.getMacAddress(AppData.context);
        if (mac == null) {
            mac = "-1";
        }
        paramsMap.put("mac",mac);

        //Imei地址
        String imei = UtilDevice.getImei(AppData.context);
        if (imei == null) {
            imei = "-1";
        }
        paramsMap.put("imei",imei);
        // The result is a flat query such as version=...&channel=...&imei=..., in whatever order
        // the HashMap yields its keys.
        return getRequestParams(paramsMap);
    }

    /***
     * 获取服务器文件列表参数
     */
    public static String getServerFileParams(int type) {
        HashMap<String,String> paramsMap=new HashMap<>();
        // Built with org.json instead of Gson, and both values are strings, so type 3 is sent as
        // "3" inside {"srcType":"4","objectType":"3"}; key order is up to JSONObject.
        JSONObject obj = new JSONObject();
        try {
            obj.put("srcType","4"); //设备类型
            obj.put("objectType",type+"");
        } catch (JSONException e) {
            // If put throws, the method still adds params, holding whatever was put before the
            // failure.
            e.printStackTrace();
        }
        paramsMap.put("params",obj.toString());
        paramsMap.put("service","getObjectList");
        return getRequestParams(paramsMap);
    }

    /***
     * 得到版本信息的参数
     */
    public static String getVersionCheckParams() {
        // No fields are put, so getRequestParams returns an empty string. The same holds for
        // getWelcomeParams, getContactParams and getProduceMidParams.
        HashMap<String,String> paramsMap=new HashMap<>();
        return  getRequestParams(paramsMap);
    }

    /***
     * 获取到欢迎页面的参数信息
     */
    public static String getWelcomeParams() {
        HashMap<String,String> paramsMap=new HashMap<>();
        return getRequestParams(paramsMap);
    }

    /***
     * 得到短信验证码需要的参数信息
     *
     */
    public static String getVcodeParams(String phone,int type) {
        HashMap<String,String> paramsMap=new HashMap<>();
        // Sent as plain top-level fields; the int type is turned into text, so 1 becomes "1".
        paramsMap.put("phone",phone);
        paramsMap.put("type",type+"");
        return  getRequestParams(paramsMap);
    }

    /***
     * 版本更新的参数
     */
    public static String getNewVersion(int device,String channel) {
        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("service","newVersion");
        // A HashMap of Object lets Gson write device and type as JSON numbers and channel as a
        // string. For example, device 1 and channel "x" give {"device":1,"channel":"x","type":2}
        // in map order; type is fixed at 2.
        HashMap<String,Object> paramsMap=new HashMap<>();
        paramsMap.put("device", device);
        paramsMap.put("channel", channel);
        paramsMap.put("type", 2);
        postMap.put("params",gson.toJson(paramsMap));
        return  getRequestParams(postMap);
    }

    /***
     * 删除所有消息
     */
    public static String deleteAllMessage() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "deleteAllMessage");
        // Calls that take no arguments still send params as the literal empty JSON object "{}",
        // which is encoded to %7B%7D.
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 标记所有消息为已读
     */
    public static String markAllMessage() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "readAllMessage");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取注册用户需要的参数
     * @param uname 用户名称
     * @param pwd 密码
     * @param code 短信验证码
     */
    public static String getRegisterParams(String uname,String phone, String pwd, String code) {
        // Older form: phone, pwd, uname and code go as plain top-level fields rather than inside a
        // params JSON.
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("phone",phone);
        paramsMap.put("pwd",pwd);
        paramsMap.put("uname",uname);
        paramsMap.put("code",code);
        return  getRequestParams(paramsMap);
    }

    /***
     * 用于登录需要的参数
     */
    public static String getLoginParams(String phone,String pwd) {
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("phone",phone);
        paramsMap.put("pwd",pwd);
        return  getRequestParams(paramsMap);
    }

    /***
     *
     * 登录需要的参数（新的）
     *
     */
    public static String getNewLoginParams(String phoneOrMail,String pwd) {
        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("service","login");
        // The credentials are nested inside the params JSON under phoneOrMail and userPwd, unlike
        // getLoginParams, which sends phone and pwd at the top level.
        HashMap<String,String> paramsMap=new HashMap<>();
        paramsMap.put("phoneOrMail",phoneOrMail);
        paramsMap.put("userPwd",pwd);
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 眼镜登录需要的参数
     */

    public static String getGlassLoginParams(String token) {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "loginByGlasses");
        postMap.put("params", "{}");
        // The token goes beside service and params at the top level, not inside the params JSON.
        postMap.put("token", token);
        return getRequestParams(postMap);
    }
    /***
     * 获取客服电话
     */
    public static String getSystemParamByCodeParams() {
        HashMap<String,String> postMap = new HashMap<>();
        HashMap<String,String> paramsMap=new HashMap<>();
        // The parameter code is fixed, so this builder always asks for the same system parameter.
        // getAppParams sends a caller-chosen code as a plain field instead.
        paramsMap.put("paramCode","CustomerServiceHotline");
        postMap.put("service","getSystemParamByCode");
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }


    /***
     * 修改头像需要的参数
     *
     * @param url 上传后的服务器的地址
     */
    public static String getUpdateImageParams(String url) {
        HashMap<String,String> postMap = new HashMap<>();
        HashMap<String,String> paramsMap=new HashMap<>();
        postMap.put("service","updateUserAvatar");
        // The url is the address returned after the image upload, stored under userAvatar in the
        // params JSON.
        paramsMap.put("userAvatar",url);
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 上传截图参数
     * @param url 上传截图url
     * @param size 文件size
     * @param mid 录屏房间号
     */
    public static String getUploadCaptureParams(String url,long size,String mid) {
        HashMap<String,String> paramsMap=new HashMap<>();
        JSONObject obj = new JSONObject();
        try {
            // Size is put as text, so 2048 becomes "2048", and mid goes in as videoRoomId.
            obj.put("size", size+"");
            obj.put("url", url);
            obj.put("videoRoomId", mid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        paramsMap.put("params",obj.toString());
        paramsMap.put("service","addScreenshot");
        return  getRequestParams(paramsMap);
    }

    /***
     * 用于注册的(新的)
     */
    public static String getNewRegisterParams(int type, String mailOrPhone, String name, String pwd,String code) {
        HashMap<String,String> paramsMap=new HashMap<>();
        HashMap<String,String> postMap = new HashMap<>();
        // When type equals neither AppData.REGISTER_TYPE_PHONE nor REGISTER_TYPE_MAIL, mailOrPhone
        // is dropped, and the JSON carries only name, password and code.
        if (type==AppData.REGISTER_TYPE_PHONE) {
            paramsMap.put("userPhone",mailOrPhone);
        } else if (type ==AppData.REGISTER_TYPE_MAIL) {
            paramsMap.put("userMail",mailOrPhone);
        }
        paramsMap.put("userName",name);
        paramsMap.put("userPwd",pwd);
        paramsMap.put("verificationCode",code);
        postMap.put("service","register");
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 用于发送验证码（新的）
     */
    public static String getSendRegSmsRequest(String phoneOrMail, String type) {
        HashMap<String,String> paramsMap=new HashMap<>();
        HashMap<String,String> postMap = new HashMap<>();
        //参数赋值
        paramsMap.put("phoneOrMail",phoneOrMail);
        // The caller's type string is passed through unchanged as sendType.
        paramsMap.put("sendType",type);

        //向postMap加入值
        postMap.put("service","sendVerificationCode");
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 修改姓名(新的)
     */
    public static String getUpdateName(String name) {
        HashMap<String,String> paramsMap=new HashMap<>();
        HashMap<String,String> postMap = new HashMap<>();
        paramsMap.put("userName",name);
        postMap.put("service","updateUserName");
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 修改密码(新的)
     */
    public static String getUpdatePwd(String newPwd, String prePwd) {
        HashMap<String,String> paramsMap=new HashMap<>();
        HashMap<String,String> postMap = new HashMap<>();
        paramsMap.put("newPwd",newPwd);
        // prePwd is sent as oldPwd beside newPwd in the same params JSON.
        paramsMap.put("oldPwd",prePwd);
        postMap.put("service","updateUserPwd");
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 忘记密码
     */
    public static String getUpdateForgetPwd(String phoneOrMail, String verificationCode, String newPwd) {
        HashMap<String,String> paramsMap=new HashMap<>();
        HashMap<String,String> postMap = new HashMap<>();
        // The reset carries the account, the verification code and the new password together in
        // one params JSON, with no old password.
        paramsMap.put("newPwd",newPwd);
        paramsMap.put("phoneOrMail",phoneOrMail);
        paramsMap.put("verificationCode",verificationCode);
        postMap.put("service","updateForgetPwd");
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }


    /***
     * 获取用户信息参数
     */
    public static String getUserInfoParams() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service","getUserInfo");
        postMap.put("params","{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取上传签名所需要的参数
     */
    public static String getUpLoadSignatureParams(int bucketId,String content) {
        HashMap<String,Object> paramsMap=new HashMap<>();
        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("service","getPolicy");
        // bucketId is an int in an Object map, so Gson writes it as a JSON number, while content
        // stays a JSON string.
        paramsMap.put("bucket",bucketId);
        paramsMap.put("content",content);
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 获取产品id
     */
    public static String getProductIdParams() {
        HashMap<String,String> postMap = new HashMap<>();
        postMap.put("service","getCompanyProductList");
        postMap.put("params","{}");
        return getRequestParams(postMap);
    }

    /***
     * 请求从SystemParam下载数据的url
     */
    public static String getAppParams(String paramsCode) {
        HashMap<String,String> paramsMap=new HashMap<>();
        // This sends paramCode as a plain field with no service wrapper.
        // getSystemParamByCodeParams wraps the same key inside a params JSON instead.
        paramsMap.put("paramCode",paramsCode);
        return  getRequestParams(paramsMap);
    }

    /***
     * 得到录屏列表，即用于更新页码，历史录屏列表
     */
    public static String getHistoryVideoParams(int currentPage, int pageSize) {
        HashMap<String,String> paramsMap=new HashMap<>();
        // Paging values go as top-level strings here; getRoomIdsParams sends the same names as
        // JSON numbers inside params.
        paramsMap.put("currentPage",currentPage+"");
        paramsMap.put("pageSize",pageSize+"");
        return  getRequestParams(paramsMap);
    }

    /***
     * 获取联系人列表
     */
    public static String getContactParams() {
        HashMap<String,String> paramsMap=new HashMap<>();
        return  getRequestParams(paramsMap);
    }

    /***
     * 获取生产房会议号的参数
     */
    public static String getProduceMidParams() {
        HashMap<String,String> paramsMap=new HashMap<>();
        return  getRequestParams(paramsMap);
    }

    /***
     *
     * 获取录屏的参数（新的）
     */
    public static String getRoomIdsParams(int currentPage, int pageSize,String service) {
        // The Integer map makes Gson write JSON numbers; page 1 with size 20 gives
        // {"currentPage":1,"pageSize":20}. The service name comes from the caller, so one builder
        // serves several list calls.
        HashMap<String, Integer> paramsMap = new HashMap<>();
        HashMap<String, String> postMap = new HashMap<>();
        paramsMap.put("currentPage", currentPage);
        paramsMap.put("pageSize", pageSize);
        postMap.put("service", service);
        postMap.put("params", gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     *获取视频的参数 (新的)
     */

    public static String getNetVideoParams(ArrayList<String> roomIds) {
        HashMap<String,Object> paramsMap=new HashMap<>();
        HashMap<String,String> postMap = new HashMap<>();
        // Gson writes the list as a real JSON array, so ["a","b"] gives {"roomIds":["a","b"]}.
        // getNetImageParams and getFileParams send roomIds the same way.
        paramsMap.put("roomIds",roomIds);
        postMap.put("service","getVideos");
        postMap.put("params",gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     *获取录屏的图片(新的)
     */
    public static String getNetImageParams(ArrayList<String> roomIds) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> postMap = new HashMap<>();
        paramsMap.put("roomIds", roomIds);
        postMap.put("service", "getScreenshots");
        postMap.put("params", gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 获取录屏的文件(新)
     * @param type 文件类型
     */
    public static String getFileParams(ArrayList<String> roomIds, int type) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, String> postMap = new HashMap<>();
        paramsMap.put("roomIds", roomIds);
        // type is added beside roomIds as a JSON number, so the server gets both in one params
        // object.
        paramsMap.put("type", type);
        postMap.put("service", "getPushFiles");
        postMap.put("params", gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 获取未读消息个数的参数（新的）
     *
     */
    public static String getUnReadMessageNum() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "getUnreadMessageNum");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取oss参数
     */
    public static String getOssConnInfo() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "getOssConnInfo");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取弹出消息的参数
     */
    public static String getPopMessage() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "getPopMessageList");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取个人消息列表
     */
    public static String getPersonalMessage() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "getMessageList");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取受邀列表
     */
    public static String getInviteParams() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "getInviteList");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取通知列表
     */
    public static String getNoticeMessage() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "getNoticeList");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     *  获取加入企业的列表
     */
    public static String getJoinCompanyParams() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("service", "getJoinCompanyList");
        postMap.put("params", "{}");
        return getRequestParams(postMap);
    }

    /***
     * 获取受邀请接受的参数
     */
    public static String getAcceptInviteParams(int status,String id) {
        HashMap<String, String> postMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        postMap.put("service", "acceptInvite");
        paramsMap.put("id", id);
        // status is written as a JSON number and id as a JSON string, for example
        // {"id":"7","status":1}. getAcceptJoinParams builds the same shape for a different
        // service.
        paramsMap.put("status", status);
        postMap.put("params", gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 获取消息设置已读参数
     */
    public static String readMessageRequest(ArrayList<String> id) {
        HashMap<String, String> postMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        postMap.put("service", "readMessage");
        // The id list is serialized to a JSON string first and then stored as a string value. So
        // ["a","b"] ends up as {"ids":"[\"a\",\"b\"]"}, a string holding an array, not the nested
        // array that getNetVideoParams sends.
        paramsMap.put("ids", gson.toJson(id));
        postMap.put("params", gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }


    /***
     * 获取消息删除的参数
     */
    public static String deleteMessageRequest(ArrayList<String> id) {
        HashMap<String, String> postMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        postMap.put("service", "deleteMessage");
        // Same double serialization as readMessageRequest: ids reaches the server as a string
        // containing a JSON array.
        paramsMap.put("ids", gson.toJson(id));
        postMap.put("params", gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 获取同意加入企业的参数
     */
    public static String getAcceptJoinParams(int status, String id) {
        HashMap<String, String> postMap = new HashMap<>();
        HashMap<String, Object> paramsMap = new HashMap<>();
        postMap.put("service", "acceptJoinCompany");
        paramsMap.put("id", id);
        paramsMap.put("status", status);
        postMap.put("params", gson.toJson(paramsMap));
        return getRequestParams(postMap);
    }

    /***
     * 把请求参数转换成String类型
     */
    private static String getRequestParams(HashMap<String, String> paramsMap) {
        // Iterates the HashMap key set, whose order follows hashing rather than insertion, so
        // field order in the output can differ from the order of the put calls. Only values are
        // URL-encoded; keys are appended as they are.
        StringBuilder tempParams=new StringBuilder();
        int pos=0;
        for (String key:paramsMap.keySet()) {
            // A "&" goes before every pair except the first. For example, {service=login,
            // params={}} gives "service=login&params=%7B%7D", or the same two pairs in the reverse
            // order.
            if (pos > 0) {
                tempParams.append("&");
            }
            try {
                // URLEncoder uses form encoding, so spaces become + and characters such as {, "
                // and : become %7B, %22 and %3A.
                tempParams.append(String.format("%s=%s", key, URLEncoder.encode(paramsMap.get(key), "utf-8")));
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, that pair is not appended, but the counter still advances.
                e.printStackTrace();
            }
            pos++;
        }
        return tempParams.toString();
    }
}
