/*
 * Maps role 1 and role 2 to their own arrow icons, and every other role to the other_arrow icon.
 */
package nbd.utils;

import nbd.framework.R;

public class UtilRole {
    public static int getArrow(int role) {
        int res = R.mipmap.other_arrow;
        switch (role) {
            case 1:
                return R.mipmap.call_arrow;
            case 2:
                return R.mipmap.expert_arrow;
            default:
                return res;
        }
    }
}
