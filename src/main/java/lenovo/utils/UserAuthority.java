/*
 * Holds the signed-in user's product rights, read from a login JSON reply. init joins every
 * productId in companyProductList into one string and stores companyType, userType and the end
 * date as epoch milliseconds. hasKepler and hasTitan then look for their product digit in that
 * string and compare the end date with the current time. Callers share one eager instance through
 * getInstance, and init (or the setters) must run before either check, because productId and
 * endDate start out null.
 */
package lenovo.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import nbd.log.UtilLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UserAuthority {
    /**
     * Created when the class loads; the constructor is private, so this is the only instance.
     */
    private static final UserAuthority ourInstance = new UserAuthority();

    /**
     * 没有这个版本号
     */
    public static final int ERROR_NO_PRODUCT = -1;

    /**
     * 过期了
     */
    public static final int ERROR_OUT_OF_DATE = -2;

    /**
     * 真正有权限
     */
    public static final int OK = 1;


    private UserAuthority() {

    }

    /**
     * 获取产品ID
     */
    public String getProductId() {
        return productId;
    }

    /**
     * 到期的时间
     */

    private Long endDate;
    private String productId;


    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    static UserAuthority getInstance() {
        return ourInstance;
    }

    /**
     * 试用
     */
    private boolean isTrial;

    /**
     * 是否是试用权限
     */
    public boolean isIstrial() {
        return isTrial;
    }

    public void setIstrial(boolean istrial) {
        isTrial = istrial;
    }

    /**
     * 产品ID
     */
    public static final String KEPLER = "1";
    public static final String TITAN = "2";

    private int companyType;
    private int userType;

    /**
     * 公司类型
     */
    public int getCompanyType() {
        return this.companyType;
    }

    public int getUseType() {
        return this.userType;
    }


    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public void setUseType(int userType) {
        this.userType = userType;
    }

    /**
     * 是否有开普勒 /开普勒是否真正存在
     */
    public int hasKepler() {

        // This is a substring test on the joined ids, so ids 1 and 2 give "12", which contains
        // both KEPLER and TITAN.
        if (this.productId.contains(KEPLER)) {

            // An end date equal to the current millisecond already counts as expired; an endDate
            // of 0 (no date given) is always expired.
            if (endDate <= System.currentTimeMillis()) {
                return ERROR_OUT_OF_DATE;
            } else {
                return OK;
            }

        } else {
            return ERROR_NO_PRODUCT;
        }


    }

    /**
     * 泰坦是否存在
     */
    public int hasTitan() {

        if (this.productId.contains(TITAN)) {

            if (endDate <= System.currentTimeMillis()) {
                return ERROR_OUT_OF_DATE;
            } else {
                return OK;
            }

        } else {
            return ERROR_NO_PRODUCT;
        }

    }


    /**
     * Parses a yyyy-MM-dd date as midnight in the device's default time zone and returns its epoch
     * milliseconds. Null or empty input returns 0, and badly formed text throws ParseException.
     */
    public long string2long(String time) throws ParseException {
        long endTime = 0L;
        if (!TextUtils.isEmpty(time)) {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date endDate = df.parse(time);
            endTime = endDate.getTime();
        }
        return endTime;
    }

    public void init(String jsonData) throws JSONException, ParseException {
        JSONObject mJSon = new JSONObject(jsonData);
        // getJSONArray and the getInt calls below throw JSONException if the key is missing, so
        // those fields are required.
        JSONArray jsonArray = mJSon.getJSONArray("companyProductList");
        UtilLog.i("登录信息", mJSon.toString());
        String s = "";


        // Ids are joined with no separator, so the order in the array is kept.
        for (int i = 0; i < jsonArray.length(); i++) {
            s = s + jsonArray.getJSONObject(i).getInt("productId");
        }

        productId = s;

        companyType = mJSon.getInt("companyType");
        userType = mJSon.getInt("userType");
        // endDate is optional: a missing key becomes "" and then 0.
        endDate = string2long(mJSon.optString("endDate", ""));
    }
}
