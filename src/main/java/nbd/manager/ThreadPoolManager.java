/*
 * Shared fixed pool of 15 threads for background Runnables. initThreadPool must run before
 * addThread, which otherwise throws NullPointerException, and repeated init calls are ignored.
 */
package nbd.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {	
	private static final int threadPoolSize = 15;
	private static ExecutorService mExecutorService = null;
	
	public static synchronized void initThreadPool(){		
		if(mExecutorService==null){
			mExecutorService = Executors.newFixedThreadPool(threadPoolSize);
		}
	}
	
	public static void addThread(Runnable mRunnable){
		mExecutorService.execute(mRunnable);
	}
}
