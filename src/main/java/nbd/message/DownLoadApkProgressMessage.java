/*
 * Plain holder for progress, flag, a finished marker and error text.
 */
package nbd.message;

public class DownLoadApkProgressMessage {
	public int progress;
	public int flag;
	public boolean isFinish;
	public String errorMsg;
}
