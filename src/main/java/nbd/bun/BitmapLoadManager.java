/*
 * Binds decoded bitmaps to views by data key. setViewPic tags a view with a BeanPicInfo, shows a
 * cached, default or synchronously decoded bitmap, and for asynchronous loads registers the view
 * in mapViewInfo and queues an ImageLoadTask. Results come back as BitmapLoadMessage events on the
 * main thread: successes go to every matching view registered under the key, and failures are
 * queued and resubmitted after a delay while views still want them. onViewDestoryed detaches views
 * and lowers their bitmap counts in BitmapCacheManager. initInstance must run first, because the
 * constructor does the event registration.
 */
package nbd.bun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

import nbd.common.ViewSizeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BitmapLoadManager {
	/**
	 * Data key to the views currently showing it. A view is removed when it is destroyed or
	 * switches to other data, and only keys that still have views here are retried.
	 */
	private static HashMap<Object, ArrayList<View>> mapViewInfo = new HashMap<Object, ArrayList<View>>();

	/**
	 * -1 turns the retry cap off; any value from 0 up limits requeues per key. With 2, the first
	 * and second failures are requeued, and the third makes the count 3, which is above 2, so it
	 * is dropped.
	 */
	public static int maxFailTime = -1;// 0-n为生效值

	/**
	 * Set by initInstance; getInstance returns null until then.
	 */
	private static BitmapLoadManager mBitmapLoadManager = null;
	/**
	 * Every view that receives a loaded bitmap is offered to these in order, and the first onLoad
	 * that returns true ends the loop.
	 */
	private static ArrayList<OnImageLoadLisener> listLisener = new ArrayList<OnImageLoadLisener>();

	/**
	 * Failed requests waiting for the delayed resubmission; LoadBitmap empties it after each run.
	 */
	private ArrayList<BeanPicInfo> listFail = new ArrayList<BeanPicInfo>();
	/**
	 * Failure count per data key; a success removes the entry, so counting starts again from zero.
	 */
	private HashMap<Object, Integer> mapFailTimes = new HashMap<Object, Integer>();
	/**
	 * In milliseconds. Each new failure restarts this delay, so a burst of failures is resubmitted
	 * once, 5 s after the last one.
	 */
	private long delayLoadTime = 5 * 1000;

	/**
	 * The no-argument Handler binds to the looper of the thread that calls initInstance, and
	 * LoadBitmap runs on that thread.
	 */
	private Handler mHandler = null;

	private LoadBitmap mLoadBitmap = new LoadBitmap();

	private Context context = null;

	/**
	 * Each call of initInstance builds and registers a new instance with EventBus.
	 */
	private BitmapLoadManager(Context context) {
		this.context = context;
		mHandler = new Handler();
		EventBus.getDefault().register(this);
	}

	public static void initInstance(Context context) {
		mBitmapLoadManager = new BitmapLoadManager(context);
	}

	public static BitmapLoadManager getInstance() {
		return mBitmapLoadManager;
	}

	public static void removeLisener(OnImageLoadLisener lisener) {
		listLisener.remove(lisener);
	}

	/**
	 * Result 1 is success; any other value is handled as a failure and requeued only when the
	 * image type is not 3, the key is non-null and at least one view is still registered under it.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(BitmapLoadMessage event) {
		Object data = event.info.getData();
		if (event.result == 1) {
			if (data != null) {
				mapFailTimes.remove(data);
			}
			onLoadBitmap(event);
		}
		else if (event.info.getImageType() != 3 && data != null && mapViewInfo.containsKey(data)
				&& !mapViewInfo.get(data).isEmpty()) {
			if (maxFailTime != -1) {
				int times = mapFailTimes.containsKey(data) ? mapFailTimes.get(data) : 0;
				times++;
				if (times > maxFailTime) {
					return;
				}
				mapFailTimes.put(data, times);
			}
			listFail.add(event.info);
			// Removing before posting keeps a single pending resubmission instead of one per
			// failure.
			mHandler.removeCallbacks(mLoadBitmap);
			mHandler.postDelayed(mLoadBitmap, delayLoadTime);
		}
	}

	public static void onViewDestoryed(ArrayList<View> arrayView) {
		// Starts at 128 slots and grows by 128 when full. With 130 IDs, index 128 finds the array
		// full, so it grows to 256 and the copy keeps the first 128.
		int[] data = new int[128];
		int index=0;
		for (View mView : arrayView) {
			BeanPicInfo info;
			if (mView.getTag(R.id.tag_backgroud) != null) {
				info = (BeanPicInfo) mView.getTag(R.id.tag_backgroud);
				if (mapViewInfo.containsKey(info.getData())) {
					mapViewInfo.get(info.getData()).remove(mView);
				}
				if (index < data.length) {
					data[index] = info.getBitmapID();
				}
				else {
					int[] newData = new int[data.length + 128];
					System.arraycopy(data, 0, newData, 0, data.length);
					data = newData;
					data[index] = info.getBitmapID();
				}
				index ++;
			}
			if (mView.getTag(R.id.tag_imagebitmap) != null) {
				info = (BeanPicInfo) mView.getTag(R.id.tag_imagebitmap);
				if (mapViewInfo.containsKey(info.getData())) {
					mapViewInfo.get(info.getData()).remove(mView);
				}
				if (index < data.length) {
					data[index] = info.getBitmapID();
				}
				else {
					int[] newData = new int[data.length + 128];
					System.arraycopy(data, 0, newData, 0, data.length);
					data = newData;
					data[index] = info.getBitmapID();
				}
				index ++;
			}
		}
		// Only the first index entries are filled, so they are copied out before release. The
		// cache is trimmed even when no IDs were collected.
		if(index > 0) {
			int[] last=new int[index];
			System.arraycopy(data, 0, last, 0, index);
			BitmapCacheManager.removeBitmapCount(last);
		}
		BitmapCacheManager.clearUnnecessarCache();
	}

	private static void onLoadView(View mView, int bitmapW, int bitmapH) {
		for (OnImageLoadLisener lisener : listLisener) {
			if (lisener.onLoad(mView, bitmapW, bitmapH)) {
				return;
			}
		}
	}

	/**
	 * All matching views in both slots share one new bitmap ID for this decoded bitmap. A view
	 * whose tag does not match is queued again if its slot still shows a placeholder (flag null or
	 * 1).
	 */
	private static void onLoadBitmap(BitmapLoadMessage event) {
		boolean isContain = false;
		Object data = event.info.getData();
		ArrayList<View> listView = null;
		if (mapViewInfo.containsKey(data)) {
			listView = mapViewInfo.get(data);
			if (!listView.isEmpty()) {
				isContain = true;
			}
		}

		boolean isFindView = false;
		if (isContain) {
			int srcW = event.srcW;
			int srcH = event.srcH;
			int bitmapID = BitmapCacheManager.buildBitmapId();
			for (View mView : listView) {
				BeanPicInfo info;
				if (mView.getTag(R.id.tag_backgroud) != null) {
					info = (BeanPicInfo) mView.getTag(R.id.tag_backgroud);
					if (info.isSame(event.info, srcW, srcH,
							event.insamepleSize)) {
						info.setBitmapID(bitmapID);
						mView.setTag(R.id.tag_backgroud, info);

						BitmapCacheManager.addBitmapInfo(info, bitmapID,
								event.insamepleSize, srcW, srcH);
						BitmapCacheManager.addBitmap(bitmapID, event.bitmap);

						mView.setBackgroundDrawable(new BitmapDrawable(
								event.bitmap));
						// Flag 2 marks the slot as showing a real bitmap, so later mismatched
						// results do not re-request it; 1 marks a placeholder.
						mView.setTag(R.id.tag_update_backgroud, 2);

						isFindView = true;
						onLoadView(mView, event.bitmap.getWidth(),
								event.bitmap.getHeight());
					}
					else {
						if (mView.getTag(R.id.tag_update_backgroud) == null
								|| (Integer) mView
										.getTag(R.id.tag_update_backgroud) == 1) {
							ImageLoadTask.addImageLoadTask(mView.getContext(),
									info);
						}
					}
				}
				if (mView.getTag(R.id.tag_imagebitmap) != null) {
					info = (BeanPicInfo) mView.getTag(R.id.tag_imagebitmap);
					if (info.isSame(event.info, srcW, srcH,
							event.insamepleSize)) {
						info.setBitmapID(bitmapID);
						mView.setTag(R.id.tag_imagebitmap, info);

						BitmapCacheManager.addBitmapInfo(info, bitmapID,
								event.insamepleSize, srcW, srcH);
						BitmapCacheManager.addBitmap(bitmapID, event.bitmap);

						isFindView = true;
						((ImageView) mView).setImageBitmap(event.bitmap);
						mView.setTag(R.id.tag_update_bitmap, 2);
						
						// The image slot reports srcW and srcH, while the background slot reports
						// the decoded bitmap's own size.
						onLoadView(mView, srcW, srcH);
					}
					else {
						if (mView.getTag(R.id.tag_update_bitmap) == null
								|| (Integer) mView
										.getTag(R.id.tag_update_bitmap) == 1) {
							ImageLoadTask.addImageLoadTask(mView.getContext(),
									info);
						}
					}
				}
			}
		}

		// If no view took the bitmap, it is recycled here and its byte count is taken off the size
		// total that BitmapCacheManager keeps.
		if (!isFindView) {
			int recycleSize = 0;

			recycleSize += event.bitmap.getByteCount();

			event.bitmap.recycle();
			event.bitmap = null;

			BitmapCacheManager.addBitmapSize(-recycleSize);
		}
	}
	
	/**
	 * Asynchronous form: isSync is false, so this never decodes on the calling thread.
	 */
	public static void setViewPic(View view, BeanPicInfo info,OnImageLoadLisener lisener){
		setViewPic(view, info, false, lisener);
		
	}

	/**
	 * TypeImageBitmap uses the ImageView source and its tags; every other type uses the view
	 * background.
	 */
	public static void setViewPic(View view, BeanPicInfo info,
			boolean isSync,OnImageLoadLisener lisener) {
		if (info.getData() == null) {
			return;
		}
		
		// A zero load width or height is replaced by the view's measured size before the cache
		// lookup.
		if(info.getLoadW() == 0 || info.getLoadH() == 0){
			ViewSizeUtil.ViewSize viewSize = ViewSizeUtil.getViewSize(view);
			info.setLoadW(viewSize.width);
			info.setLoadH(viewSize.height);
		}

		BeanPicInfo oldPic = null;
		switch (info.getPicType()) {
		case BeanPicInfo.TypeImageBitmap:
			if (view.getTag(R.id.tag_imagebitmap) != null) {
				oldPic = (BeanPicInfo) view.getTag(R.id.tag_imagebitmap);
			}
			break;
		default:
			if (view.getTag(R.id.tag_backgroud) != null) {
				oldPic = (BeanPicInfo) view.getTag(R.id.tag_backgroud);
			}
			break;
		}

		// The same picture is already shown, so nothing is reloaded and the listener gets 0 by 0.
		if (oldPic != null && oldPic.isSame(info)) {
			if(lisener != null){
				lisener.onLoad(view, 0, 0);
			}
		} else {
			BitmapCacheManager.BitmapData data = BitmapCacheManager.findBitmap(info);
			// Decode synchronously only for uncached drawable or local images when requested
			if (data != null
					|| !isSync
					|| (!(info.getDrawableID() > 0) && !info
							.isLocalPath())) {
				// On a cache hit the bitmap is shown at once and no load task is queued.
				if (data != null) {
					info.setBitmapID(data.bitmapId);
					if (info.getPicType() == BeanPicInfo.TypeImageBitmap) {
						((ImageView) view).setImageBitmap(data.bitmap);
						view.setTag(R.id.tag_update_bitmap, 2);
						view.setTag(R.id.tag_imagebitmap, info);
						if (lisener != null) lisener.onLoad(view, data.bitmap.getWidth(), data.bitmap.getHeight());
					} else {
						view.setBackgroundDrawable(new BitmapDrawable(
								data.bitmap));
						view.setTag(R.id.tag_backgroud, info);
						view.setTag(R.id.tag_update_backgroud, 2);
						if (lisener != null) lisener.onLoad(view, data.bitmap.getWidth(), data.bitmap.getHeight());
					}
				} else {
					// While the load runs the default drawable is shown; with none, the ImageView
					// is cleared and the background becomes transparent.
					Bitmap defaultBitmap = null;
					if (info.getDefaultDrawable() != 0) {
						defaultBitmap = BitmapCacheManager
								.findNoRecycleBitmap(view.getContext(),
										info.getDefaultDrawable());
					}
					if (info.getPicType() == BeanPicInfo.TypeImageBitmap) {
						view.setTag(R.id.tag_imagebitmap, info);
						// Flag 1 marks a placeholder, so onLoadBitmap can queue this view again
						// when a result for other settings arrives.
						view.setTag(R.id.tag_update_bitmap, 1);
						if (defaultBitmap != null) {
							((ImageView) view).setImageBitmap(defaultBitmap);
							if (lisener != null) lisener.onLoad(view, defaultBitmap.getWidth()
									, defaultBitmap.getHeight());
						} else {
							((ImageView) view).setImageBitmap(null);
						}
					} else {
						view.setTag(R.id.tag_update_backgroud, 1);
						view.setTag(R.id.tag_backgroud, info);
						if (defaultBitmap != null) {
							view.setBackgroundDrawable(new BitmapDrawable(
									defaultBitmap));
							if (lisener != null) lisener.onLoad(view, defaultBitmap.getWidth()
									, defaultBitmap.getHeight());
						} else {
							view.setBackgroundDrawable(new ColorDrawable(Color
									.argb(0, 0, 0, 0)));
						}
					}
					// The listener is added once and stays until removeLisener is called; it is
					// offered every later loaded view.
					if (lisener != null && !listLisener.contains(lisener)) {
						listLisener.add(lisener);
					}
					// The result comes back through onEvent once this task finishes.
					ImageLoadTask.addImageLoadTask(view.getContext(), info);
				}
				// The old picture is released: the view leaves the old key's list and the old
				// bitmap's count is lowered.
				if (oldPic != null) {
					Object oldPicData = oldPic.getData();
					if (mapViewInfo.containsKey(oldPicData)) {
						ArrayList<View> listView = mapViewInfo.get(oldPicData);
						listView.remove(view);
					}
					BitmapCacheManager.removeBitmapCount(new int[] { oldPic
							.getBitmapID() });
				}
				// Registering the view under the new key lets onLoadBitmap and the resubmission
				// find it.
				if (!mapViewInfo.containsKey(info.getData())) {
					ArrayList<View> listView = new ArrayList<View>();
					listView.add(view);
					mapViewInfo.put(info.getData(), listView);
				} else {
					mapViewInfo.get(info.getData()).add(view);
				}
			} else {
				// A drawable ID takes precedence over a local path. The bitmap is recorded with
				// sample size 1 and source size 0 by 0. No load task is queued, so the view is not
				// added to mapViewInfo; if decoding yields nothing, the view and its tags stay as
				// they were.
				if ((info.getDrawableID() > 0 || info.isLocalPath())) {
					BitmapLoadUtil.BitmapInfo bitmapInfo=null;
					if(info.getDrawableID() > 0){
						bitmapInfo = BitmapLoadUtil.decodeBitmap(view.getContext(),
								info.getDrawableID(),info.isSupportAlpha());
					}else{
						bitmapInfo = BitmapLoadUtil.decodeLocalBitmap(view.getContext(),
								info.getUrl(),info.getLoadW(),info.getLoadH(),info.isSupportAlpha());
					}
					if(bitmapInfo != null && bitmapInfo.mBitmap != null){
						int bitmapID = BitmapCacheManager.buildBitmapId();
						info.setBitmapID(bitmapID);
						BitmapCacheManager.addBitmapInfo(info, bitmapID,
								1, 0, 0);
						BitmapCacheManager.addBitmap(bitmapID, bitmapInfo.mBitmap);
						// As on the asynchronous path, only type 2 goes to the ImageView slot.
						if (info.getPicType() == BeanPicInfo.TypeImageBitmap) {
							view.setTag(R.id.tag_imagebitmap, info);
							((ImageView) view).setImageBitmap(bitmapInfo.mBitmap);
							view.setTag(R.id.tag_update_bitmap, 2);
							if (lisener != null) lisener.onLoad(view, bitmapInfo.mBitmap.getWidth()
									, bitmapInfo.mBitmap.getHeight());
						} else {
							view.setTag(R.id.tag_backgroud, info);
							view.setBackgroundDrawable(new BitmapDrawable(
									bitmapInfo.mBitmap));
							view.setTag(R.id.tag_update_backgroud, 2);
							if (lisener != null) lisener.onLoad(view, bitmapInfo.mBitmap.getWidth()
									, bitmapInfo.mBitmap.getHeight());
						}
						if (oldPic != null) {
							if (mapViewInfo.containsKey(oldPic.getData())) {
								mapViewInfo.get(oldPic.getData()).remove(view);
							}
							BitmapCacheManager.removeBitmapCount(new int[] { oldPic.getBitmapID() });
						}
					}
				}
			}
		}
	}

	/**
	 * Used only as a Runnable posted to mHandler, so run executes on the handler's thread rather
	 * than in a new thread. It resubmits each failed request whose key still has views.
	 */
	class LoadBitmap extends Thread {
		@Override
		public void run() {
			super.run();
			for (BeanPicInfo info : listFail) {
				Object data = info.getData();
				if (mapViewInfo.containsKey(data) && !mapViewInfo.get(data).isEmpty()) {
					ImageLoadTask.addImageLoadTask(context, info);
				}
			}

			// Clearing after the loop means each queued failure is resubmitted once; further
			// failures add it back.
			listFail.clear();
		}
	}
}
