/*
 * Background thread that calls BitmapCacheManager.clearUnnecessarCache, then sleeps for the given
 * number of milliseconds, and repeats until interrupted.
 */
package nbd.bun;

import android.os.SystemClock;

public class BitmapCacheCheckTask extends Thread {

    private int cacheCheckTime;

    public BitmapCacheCheckTask(int time){
        cacheCheckTime = time;
    }

    @Override
    public void run() {
        super.run();
        // SystemClock.sleep does not throw on interrupt and keeps the flag set. So an interrupt
        // during the sleep ends the loop at this check, and interrupted() clears the flag again.
        while(!interrupted()){
            BitmapCacheManager.clearUnnecessarCache();
            SystemClock.sleep(cacheCheckTime);
        }
    }
}
