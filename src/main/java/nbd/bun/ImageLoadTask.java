/*
 * Runs image loads on a fixed pool of five threads and drops a request while another with an equal
 * getData() value is queued or running. ThreadLoadBitmap removes its key when it finishes, so the
 * same data can be loaded again later.
 */
package nbd.bun;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoadTask {
	private static final int threadPoolSize = 5;   
    private static ExecutorService mExecutorService = null; 
    private static ArrayList<Object> list = new ArrayList<Object>();
    private static Object listLock = new Object();

    public static synchronized void initTask(){
    	if(mExecutorService==null){
    		mExecutorService = Executors.newFixedThreadPool(threadPoolSize);
    	}
    }
    
    /**
     * initTask must have run first, or mExecutorService is null here; a null data key queues
     * nothing.
     */
    public static void addImageLoadTask(Context context,BeanPicInfo mBeanPic){
    	synchronized (listLock) {
        	Object mData = mBeanPic.getData();
			if(mData!=null&&!list.contains(mData)){
	        	list.add(mData);
	        	mExecutorService.execute(new ThreadLoadBitmap(context, mBeanPic));
        }
		}
    }
    
    public static void removeImageTask(Object mData){
    	synchronized (listLock) {
    		list.remove(mData);
		}
    }
    
}
