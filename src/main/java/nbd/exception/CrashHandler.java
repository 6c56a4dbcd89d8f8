/*
 * Process-wide uncaught-exception handler that prints the throwable, can save its full cause chain
 * to a timestamped file with a toast, and then kills the process. The previous default handler is
 * read in the constructor, so an instance must be created before it replaces that handler. The
 * previous handler is called only for a null throwable.
 */
package nbd.exception;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.ParseException;

import nbd.data.AppData;
import nbd.framework.R;
import nbd.utils.UtilFile;
import nbd.utils.UtilTime;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private Context context;
    /**
     * context is used only for the toast and is null-checked before use.
     */
    public CrashHandler( Context context) {
        mDefaultHandler = Thread
                .getDefaultUncaughtExceptionHandler();
        this.context = context;
    }

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// Only a null throwable is handed to the previous handler. Real exceptions never reach it.
		if ( ex == null) {
			mDefaultHandler.uncaughtException( thread, ex);
		} else {
			ThrowableExtension.printStackTrace(ex);
			recordException(ex);
		}
		// The sleep gives the file-writing thread started by recordException up to two seconds
		// before this thread kills the process.
		SystemClock.sleep(2000);
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	private void recordException(Throwable ex){
		if(AppData.isSaveCrashLocal &&  ex != null)
		{
			new Thread(){
		        @Override
		        public void run() {
		        	// Toast and Handler need a Looper on the calling thread, so this background
		        	// thread prepares one and then blocks in Looper.loop until the process dies.
		        	Looper.prepare();
		        	try {
						// The path is crashLocalPath, then "/error", then the current time
						// formatted by UtilTime, then ".txt".
						UtilFile.saveStrToFile(getCrashInfo(ex), AppData.crashLocalPath+"/error"+UtilTime.long2string(System.currentTimeMillis())+".txt");
						if(context != null){
							Toast.makeText(context, context.getString(R.string.crash), Toast.LENGTH_LONG).show();
						}
						// The kill is posted to this thread's looper, so the toast shows first; the
						// process ends here or after the two-second sleep in uncaughtException,
						// whichever is first.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								android.os.Process.killProcess(android.os.Process.myPid());
							}
						}, 2000);
						Looper.loop();
					} catch (ParseException e) {
						ThrowableExtension.printStackTrace(e);
					}
		        }
		    }.start();
		}
	}
	
    private String getCrashInfo(Throwable ex) {
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ThrowableExtension.printStackTrace( ex, printWriter);      
        Throwable cause = ex.getCause();
        // Appends each cause's own trace after the top-level one, walking from the outermost cause
        // inward until getCause() returns null.
        while (cause != null) {
            ThrowableExtension.printStackTrace( cause, printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        return writer.toString();
    }
}
