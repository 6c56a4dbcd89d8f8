/*
 * Runs queued Runnables one at a time, in the order added, on a single background thread. It calls
 * the CallBack's onStarted before the first task and onStop after the loop ends.
 * initSingleMsgQueue builds and starts a new instance and stores it as the default, replacing any
 * earlier one.
 */
package janus.server;

import android.os.SystemClock;

import java.util.ArrayList;

public class SingleMsgQueue extends Thread {

    private volatile boolean isStart = true;
    private boolean emptyBreak = false;
    private Object lock = new Object();
    private ArrayList<Runnable> list = new ArrayList<>();

    private static SingleMsgQueue mSingleMsgQueue = null;

    private SingleMsgQueue(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public static SingleMsgQueue initSingleMsgQueue(CallBack mCallBack) {
        mSingleMsgQueue = new SingleMsgQueue(mCallBack);
        mSingleMsgQueue.start();
        return mSingleMsgQueue;
    }

    public static SingleMsgQueue getDefaultMsgQueue() {
        return mSingleMsgQueue;
    }

    private CallBack mCallBack;

    @Override
    public void run() {
        mCallBack.onStarted();
        while (isStart) {
            Runnable mRunnable = null;
            synchronized (lock) {
                if (list.isEmpty() && emptyBreak) {
                    isStart = false;
                    break;
                } else if (!list.isEmpty()) {
                    mRunnable = list.remove(0);
                }
            }

            if (mRunnable == null) {
                // With nothing queued, the thread sleeps 10 ms and checks again, so a new task may
                // wait up to about that long.
                SystemClock.sleep(10);
                continue;
            } else {
                mRunnable.run();
            }
        }
        // Tasks still queued when the loop ends are discarded, not run.
        synchronized (lock) {
            list.clear();
        }
        mCallBack.onStop();
    }


    public void addTask(Runnable mRunnable) {
        synchronized (lock) {
            // Once the queue has stopped, new tasks are silently dropped.
            if (isStart) {
                list.add(mRunnable);
            }
        }

    }

    public void stopQueue() {
        isStart = false;
    }

    public interface CallBack {

        void onStarted();

        void onStop();

    }

}
