/*
 * Base support Fragment that owns a BitmapPageManager for loading backgrounds and images, tracks
 * whether it is stopped, and swaps child fragments into a container. The manager is created in
 * onCreate and released in onDestroy, so the image and background helpers work only between those
 * two calls.
 */
package nbd.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import nbd.bun.BitmapPageManager;

public class BaseFragment extends Fragment {
	private FragmentTransaction mFragmentTransaction = null;
	private FragmentManager mFragmentManager = null;
	/**
	 * True between onStop and the next onResume. Subclasses read it to tell whether the fragment
	 * is currently stopped.
	 */
	protected boolean isStop = false;
	private BitmapPageManager mBitmapPageManager = null;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBitmapPageManager = new BitmapPageManager();
	}

	public BitmapPageManager getBitmapPageManager() {
		return mBitmapPageManager;
	}

	@Override
	public void onResume() {
		super.onResume();
		isStop = false;
	}
	
	public void setViewBackgroud(View mView, int resourceID){
		mBitmapPageManager.setBackGroud(mView, resourceID);
	}
	
	public void setViewBackgroud(View mView, int resourceID, boolean isAlpha){
		mBitmapPageManager.setBackGroud(mView, resourceID, isAlpha);
	}
	
	public void setImageBitmap(ImageView mView, int resourceID){
		mBitmapPageManager.setImageBitmap(mView, resourceID);
	}

	public void setImageBitmap(ImageView mView, String url){
		mBitmapPageManager.setImageBitmap(mView, url);
	}
	
	public void setImageBitmap(ImageView mView, int resourceID, boolean isAlpha){
		mBitmapPageManager.setImageBitmap(mView, resourceID, isAlpha);
	}

	public void setImageBitmap(ImageView mView, int resourceID, boolean isAlpha, boolean isAsync) {
		mBitmapPageManager.setImageBitmap(mView, resourceID, isAlpha, isAsync);
	}

	@Override
	public void onStop() {
		super.onStop();
		isStop = true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mBitmapPageManager.onDestory();
	}

	public void showFragment(int resourceId, BaseFragment mFragment)
	{
		initManage();	
		// initManage begins a fresh transaction on each call, because a committed transaction
		// cannot be reused. replace removes whatever fragments are already in resourceId.
		mFragmentTransaction.replace(resourceId, mFragment);
		// commitAllowingStateLoss avoids the IllegalStateException that commit throws after state
		// is saved, but the change may then be lost when the fragment is restored.
		mFragmentTransaction.commitAllowingStateLoss();
	}
	
	private void initManage(){
		// The child manager nests the shown fragment inside this fragment's lifecycle, not the
		// activity's.
		mFragmentManager = getChildFragmentManager();
		mFragmentTransaction = mFragmentManager.beginTransaction();
	}
}
