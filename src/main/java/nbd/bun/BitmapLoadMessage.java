/*
 * Carries one decode result to BitmapLoadManager; result 1 means success.
 */
package nbd.bun;

import android.graphics.Bitmap;

public class BitmapLoadMessage {
	public BeanPicInfo info;
	public int result;
	
	public int srcW,srcH;
	public int insamepleSize;
	public Bitmap bitmap;
}
