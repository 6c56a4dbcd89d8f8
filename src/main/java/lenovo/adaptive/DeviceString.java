/*
 * Static helpers that read device prompt and menu strings from the app resources through the given
 * Context. The toggle helpers take the current state and return the label for the opposite action.
 */
package lenovo.adaptive;

import android.content.Context;

import lenovo.electrical.R;

public class DeviceString {

    /**
     * Each call resolves the string through the context, so the text follows that context's
     * current locale.
     */
    public static String getWelcomePromtString(Context mContext) {
        return mContext.getString(R.string.realwear_change_user);
    }

    public static String getUserContact(Context mContext) {
        return mContext.getString(R.string.contact);
    }

    public static String getBeCalledPromtString(Context mContext) {
        return mContext.getString(R.string.realwear_called_promt);
    }

    public static String getCallCanclePromtString(Context mContext) {
        return mContext.getString(R.string.realwear_cancle_promt);
    }

    public static String getCloseFileString(Context mContext) {
        return mContext.getString(R.string.realwear_close_file_promt);
    }

    public static String getMenuString(Context mContext) {
        return mContext.getString(R.string.menu_text);
    }

    /**
     * Example: isOpend true returns close_flash_text, the label for switching the flash off, and
     * false returns open_flash_text. Freeze and mute follow the same pattern.
     */
    public static String getFlashString(Context mContext, boolean isOpend) {
        return (isOpend) ? mContext.getString(R.string.close_flash_text) : mContext.getString(R.string.open_flash_text);
    }

    public static String getFreezeString(Context mContext, boolean isFreezed) {
        return (isFreezed) ? mContext.getString(R.string.unfreeze_text) : mContext.getString(R.string.freeze_text);
    }

    public static String getMuteString(Context mContext, boolean isMuted) {
        return (isMuted) ? mContext.getString(R.string.close_mute_text) : mContext.getString(R.string.open_mute_text);
    }

    /**
     * The flag picks the label for the other view: while self is shown, the label offered is
     * showOther.
     */
    public static String getShowSelf(Context mContext, boolean isShowSelf) {
        return (isShowSelf) ? mContext.getString(R.string.showOther) : mContext.getString(R.string.showSelf);
    }
}
