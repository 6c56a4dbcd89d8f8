/*
 * Creates a new login fragment, shows it in the given container of a BaseNbdActivity, and returns
 * it.
 */
package lenovo.utils;

import lenovo.fragments.FragmentLoginNew;

import nbd.activity.BaseNbdActivity;
import nbd.fragment.BaseFragment;

public class UtilFragment {

    /**
     * The returned instance lets the caller keep a handle on the fragment that is shown.
     */
    public static FragmentLoginNew showLoginNew(BaseNbdActivity mBaseActivity, int resourceID) {
        FragmentLoginNew mFragmentLoginNew = FragmentLoginNew.newInstance();
        mBaseActivity.showFragment(resourceID, mFragmentLoginNew);
        return mFragmentLoginNew;
    }

    public static void showFragmentVideoFile(BaseFragment mBaseFragment, int resourceID, String type) {
    }

    public static void showFragmentscreenFile(BaseFragment mBaseFragment, int resourceID, String type) {
    }

    public static void showFragmentPDFFile(BaseFragment mBaseFragment, int resourceID) {
    }


}
