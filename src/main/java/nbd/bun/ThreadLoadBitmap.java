/*
 * Pool task for one request: it decodes the BeanPicInfo and adds the bitmap's bytes to
 * BitmapCacheManager's count. It then posts the outcome as a BitmapLoadMessage on the default
 * EventBus, and finally frees the request's key in ImageLoadTask.
 */
package nbd.bun;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

/**
 * 图片读取线程
 */
public class ThreadLoadBitmap extends Thread{

	private BeanPicInfo info;
	private Context context;
	
	public ThreadLoadBitmap(Context context, BeanPicInfo mInfo) {
		super();
		this.context = context;
		this.info = mInfo;
	}



	@Override
	public void run() {
		super.run();
		BitmapLoadUtil.BitmapInfo mBean = BitmapLoadUtil.decodeBitmap(context,info);
		if(mBean!=null&&mBean.mBitmap!=null){
			BitmapCacheManager.addBitmapSize(mBean.mBitmap.getByteCount());
		}
		BitmapLoadMessage mMessage = new BitmapLoadMessage();
		mMessage.info = info;
		if(mBean!=null){
			mMessage.insamepleSize = mBean.inSampleSize;
			mMessage.srcW = mBean.srcW;
			mMessage.srcH = mBean.srcH;
			// Result 1 means a BitmapInfo came back, even one holding a null bitmap such as a
			// failed video frame; 2 means decodeBitmap returned null.
			mMessage.result = 1;
			mMessage.bitmap = mBean.mBitmap;
		}else{
			mMessage.result = 2;
		}
		EventBus.getDefault().post(mMessage);
		//移除掉该任务
		ImageLoadTask.removeImageTask(info.getData());
	}
}
