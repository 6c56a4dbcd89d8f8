/*
 * Stores and reads typed values in one private SharedPreferences file named by savaName, opening
 * it afresh through the given Context on every call, so the methods share state only through that
 * file. Getters return a fixed default when a key is absent. Setters write one key and commit
 * before returning, so a later getter sees the value. getString reads the stored uname and pwd
 * keys and returns them either as stored or after Base64 decoding.
 */
package nbd.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * <p>
 * =方法摘要==<br>
 * 保存String,getInfo获取值，setInfo保存值,clearInfo清除集合。<br>
 * 保存Integer,getInteger获取值，setInfo保存值,clearInfo清除集合。<br>
 * 保存boolean,getBoolean获取值，setInfo保存值,clearInfo清除集合。
 */
public class UtilShare {

    //文件保存名
    public static final String savaName = "nbdinfo";

    /**
     * 取出String
     * @param context
     * @param keys
     * @return
     */
    public static String getInfo(Context context, String keys) {
        SharedPreferences preference;
        preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        // An absent key yields "" rather than null, which lets getString call contains on the
        // result without a null check.
        String value = preference.getString(keys, "");
        return value;
    }

    /**
     * 取出Boolean
     * @param context
     * @param keys
     * @return
     */
    public static boolean getBoolean(Context context, String keys) {
        SharedPreferences preference;
        preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        // An absent key reads as true, so a missing flag cannot be told apart from a stored true.
        boolean value = preference.getBoolean(keys, true);
        return value;
    }

    /**
     * 取出Integer
     * @param context
     * @param keys
     * @return
     */
    public static Integer getInteger(Context context, String keys) {
        SharedPreferences preference;
        preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        // An absent key gives -1, which is then boxed, so this never returns null.
        int value = preference.getInt(keys, -1);
        return value;
    }

    /**
     * 保存Boolean
     * @param context
     * @param key
     * @param value
     */
    public static void setInfo(Context context, String key, boolean value) {
        SharedPreferences preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.putBoolean(key, value);
        // commit writes synchronously, so the value is on disk when this method returns.
        edit.commit();
    }

    /**
     * 保存Integer
     * @param context
     * @param key
     * @param value
     */
    public static void setInfo(Context context, String key, int value) {
        SharedPreferences preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.putInt(key, value);
        edit.commit();
    }

    /**
     * 保存String
     * @param context
     * @param key
     * @param value
     */
    public static void setInfo(Context context, String key, String value) {
        SharedPreferences preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * 清除所有保存的信息
     * @param context
     */
    public static void clearInfo(Context context) {
        SharedPreferences preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        // Removes every key in the file, including uname and pwd used by getString.
        edit.clear();
        edit.commit();
    }

    /**
     * 清除自动登录标志
     * @param context
     */
    public static void clearAutoLogin(Context context) {
        SharedPreferences preference = context.getSharedPreferences(savaName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preference.edit();
        // Only the auto_login key is removed; all other stored values stay.
        edit.remove("auto_login");
        edit.commit();
    }

    /**
     * Returns a two-element array holding the user name at index 0 and the password at index 1,
     * each "" when nothing is stored.
     */
    public static String[] getString(Context mContext){
        String[] arr = {"",""};
        String name = UtilShare.getInfo(mContext, "uname");
        String pwd = UtilShare.getInfo(mContext, "pwd");
        // matches needs the whole string, so only "1" followed by exactly ten digits passes, e.g.
        // 13800000000; such names, or any containing "@", are returned as stored, and all others
        // are Base64-decoded along with the password.
        if(name.contains("@") || name.matches("1\\d{10}")){
            arr[0] = name;
            arr[1] = pwd;
        }else{
            try {
                // If UnsupportedEncodingException is thrown, any entry not yet assigned keeps its
                // initial "".
                arr[0] = new String(Base64.decode(name, Base64.DEFAULT), "UTF-8");
                arr[1] = new String(Base64.decode(pwd, Base64.DEFAULT), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }
        return arr;
    }


}
