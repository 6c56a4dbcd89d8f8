/*
 * Grabs one frame from a video at the given path or URL through MediaMetadataRetriever, returning
 * null when the source can't be read or decoded.
 */
package nbd.bun;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 * Video资源解码
 */
public class MediaDecoder {

	public static Bitmap decodeFrame(String url, int width, int height){
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		int kind = MediaStore.Images.Thumbnails.MINI_KIND;
		Bitmap bitmap = null;
		try {
			retriever.setDataSource(url);
			bitmap = retriever.getFrameAtTime();
		}
		catch(IllegalArgumentException ex) {
			// 解码失败时返回null
		}
		catch(RuntimeException ex) {
			// 解码失败时返回null
		}
		finally {
			// The retriever is released on every path, including failures; errors from release are
			// ignored.
			try {
				retriever.release();
			}
			catch(Exception ex) {
				// Ignore failures while cleaning up.
			}
		}
		if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {
			bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		}
		return bitmap;
	}
	
}
