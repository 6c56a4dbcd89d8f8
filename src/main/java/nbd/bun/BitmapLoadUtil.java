/*
 * Decodes bitmaps for the image loader from app resources, local files, video frames and URLs. A
 * URL is looked up first in the DiskLruCache under the MD5 of the URL. On a miss it is downloaded
 * with the shared OkHttpRequest, copied into that cache entry and decoded back from disk. It is
 * decoded straight from the network stream instead when the cache is missing, short of free space
 * or locked by another writer. With a target width and height, the bytes are read fully, measured
 * by a bounds-only decode and decoded again with a computed inSampleSize, and results come back as
 * BitmapInfo.
 */
package nbd.bun;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import nbd.common.DiskCacheManager;
import nbd.common.MD5Utils;
import nbd.common.UtilMemory;
import com.jakewharton.disklrucache.DiskLruCache;
import nbd.network.OkHttpRequest;

/**
 * 图片加载相关工具类
 */
public class BitmapLoadUtil {

    /**
     * One client is shared by every caller of decodeStreamFromNet, including the pool threads that
     * run loads in parallel.
     */
    private static OkHttpRequest client = new OkHttpRequest();
    
    /**
     * Returns null when the cache is unavailable, has no entry for the key, or an IOException
     * occurs; otherwise the decodeInputStream result, whose bitmap may still be null if the cached
     * bytes don't decode. The key must match the one decodeStreamFromNet writes under.
     */
    private static BitmapInfo decodeStreamFromDisk(String url, boolean isSupportAlpha, int w, int h){
        BitmapInfo mBitmap = null;
        String key = MD5Utils.getMD5Str(url);
        InputStream input = null;
        DiskLruCache mDiskLruCache = DiskCacheManager.getDiskLruCache();
        if(mDiskLruCache!=null){
            try {
                DiskLruCache.Snapshot mSnapshot = mDiskLruCache.get(key);
                if(mSnapshot==null){
                    return mBitmap;
                }
                
                // Index 0 is the only value slot decodeStreamFromNet writes.
                input = mSnapshot.getInputStream(0);
                if(input==null){
                    return mBitmap;
                }
                mBitmap = decodeInputStream(input, isSupportAlpha,w,h);
            } catch (IOException e) {
                e.printStackTrace();
            }finally{
            	// decodeInputStream may already have closed the stream; closing it again has no
            	// effect and covers the early-return paths.
            	closeInputStream(input);
			}
        }
        return mBitmap;
    }

	/**
	 * Drains the stream into a byte array in 1 KB chunks and closes the stream in every case, so
	 * the caller can't read from it afterwards. Returns null if any read fails, discarding the
	 * partial data.
	 */
	private static byte[] readStream(InputStream inStream) {
		//读取数据之前清理下内存
		BitmapCacheManager.clearUnnecessarCache();
		byte[] buffer = new byte[1024];
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		int len = -1;
		boolean isError = false;
		try {
			while( (len = inStream.read(buffer))!=-1 ){
				outStream.write(buffer, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
			isError = true;
		}finally{
			if(!isError){
				outStream.toByteArray();
			}
			closeOutStream(outStream);
			closeInputStream(inStream);
		}
		return isError?null:outStream.toByteArray();
	}
    
    /**
     * Returns null only when a sized read fails; otherwise a BitmapInfo whose bitmap is null if
     * BitmapFactory can't decode the data. With w or h not positive, the stream is decoded once at
     * full size and srcW, srcH stay 0.
     */
    private static BitmapInfo decodeInputStream(InputStream inputStream, boolean isSupportAlpha, int w, int h){
        BitmapInfo mBean = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mbitmap = null;
        int insampleSize = 1;
        int srcW=0,srcH=0;
        byte[] data = null;
        // The bytes are kept because the bounds pass consumes them and a stream can't be rewound;
        // the real decode reuses the same array.
        if(w>0&&h>0){
        	//如果是大图或者是网络图片，则根据宽高缩放加载
            BitmapFactory.Options optionsRect = new BitmapFactory.Options();
            optionsRect.inJustDecodeBounds = true;
            data = readStream(inputStream);
            if(data==null){
            	return mBean;
            }
            // With inJustDecodeBounds set, this only fills outWidth and outHeight and allocates no
            // pixels.
            BitmapFactory.decodeByteArray(data, 0, data.length,optionsRect);
            insampleSize = caculateInSampleSize(optionsRect, w, h);
            srcW = optionsRect.outWidth;
            srcH = optionsRect.outHeight;
        }
        
        options.inJustDecodeBounds = false;
        if(isSupportAlpha){
            // ARGB_8888 keeps transparency at 4 bytes per pixel; RGB_565 drops alpha and halves
            // the memory.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }else{
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        options.inSampleSize = insampleSize;
        //改成true,通过系统自动回收。
        if(android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT)
        	options.inPurgeable=true;
        //抖动处理，提升图片质量。
        options.inDither = true;
        // data is null here only when no target size was given, so the raw stream is still unread.
        if(data==null){
            mbitmap = BitmapFactory.decodeStream(inputStream, null, options);
            closeInputStream(inputStream);
        }else{
            mbitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        mBean = new BitmapInfo(mbitmap, insampleSize, srcW, srcH);
        return mBean;
    }
    
    /**
     * Decodes a resource at full size with no sampling, so the result has inSampleSize 1 and srcW,
     * srcH of 0.
     */
    public static BitmapInfo decodeBitmap(Context context, int resourceID,boolean isSupportAlpha){
        BitmapInfo mBean = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mBitmap = null;
        int insampleSize = 1;
        int srcW=0,srcH=0;
        options.inJustDecodeBounds = false;
        if(isSupportAlpha){
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }else{
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
      //改成true,通过系统自动回收。
        if(android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT)
        	options.inPurgeable=true;
        options.inSampleSize = insampleSize;
        //抖动处理，提升图片质量。
        options.inDither = true;
        mBitmap = BitmapFactory.decodeResource(context.getResources(), resourceID, options);
        mBean = new BitmapInfo(mBitmap,insampleSize,srcW,srcH);
        return mBean;
    }
    
    /**
     * Returns null when the file doesn't exist or can't be opened.
     */
    public static BitmapInfo decodeLocalBitmap(Context context, String localPath, int w, int h, boolean isSupportAlpha){
        BitmapInfo mBitmap = null;
        File mFile = new File(localPath);
        if(mFile.exists()){
            try {
                FileInputStream fileInputStream = new FileInputStream(mFile);
                mBitmap = decodeInputStream(fileInputStream, isSupportAlpha, w, h);
                closeInputStream(fileInputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return mBitmap;
    }
    
    /**
     * Returns null when the request yields no stream or anything in the copy or decode throws.
     */
    private static BitmapInfo decodeStreamFromNet(String url, boolean isSupportAlpha, int w, int h){
        BitmapInfo mBitmap = null;
        InputStream inputstream = null;
        OutputStream outputStream = null;
        DiskLruCache.Editor mEditor = null;
        try {
            inputstream = client.getInputStreamByGet(url);
            if(inputstream==null){
                return null;
            }
            String key = MD5Utils.getMD5Str(url);
            DiskLruCache mDiskLruCache = DiskCacheManager.getDiskLruCache();
            // edit gives null while another load of the url is writing the entry.
            if(mDiskLruCache!=null&&UtilMemory.getFreeSize(mDiskLruCache.getDirectory().getAbsolutePath())>DiskCacheManager.minCacheSize
                    &&(mEditor = mDiskLruCache.edit(key))!=null){
                // The whole body is copied into the entry and committed before decoding. Without
                // the commit mDiskLruCache.get would find no snapshot and decodeStreamFromDisk
                // would return null.
                outputStream = mEditor.newOutputStream(0);
                byte[] data = new byte[1024];
                int readSize = -1;
                while((readSize=inputstream.read(data))!=-1){
                    outputStream.write(data, 0, readSize);
                }
                closeInputStream(inputstream);
                closeOutStream(outputStream);
                mEditor.commit();
                mBitmap = decodeStreamFromDisk(url,isSupportAlpha,w,h);
            }else{
                //缓存空间不够了或正被写入，直接操作流
                mBitmap = decodeInputStream(inputstream, isSupportAlpha,w,h);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            // Repeated closes after the early closes above are harmless; this path covers
            // exceptions thrown during the copy, whose edit is aborted so the entry stays free.
            closeOutStream(outputStream);
            closeInputStream(inputstream);
            if(mEditor!=null){
                mEditor.abortUnlessCommitted();
            }
        }
        return mBitmap;
    }
    
    /**
     * Null-tolerant close that logs and swallows IOException, so cleanup never throws.
     */
    private static void closeInputStream(InputStream inputStream){
        if(inputStream!=null){
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    private static void closeOutStream(OutputStream outputStream){
        if(outputStream!=null){
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Result of a decode: the bitmap, the inSampleSize it was decoded with, and the source width
     * and height, which are 0 when no size was measured.
     */
    public static class BitmapInfo{
        public Bitmap mBitmap;
        public int inSampleSize;
        public int srcW,srcH;
        
        public BitmapInfo(Bitmap mBitmap, int inSampleSize,int srcW,int srcH) {
            super();
            this.mBitmap = mBitmap;
            this.inSampleSize = inSampleSize;
            this.srcW=srcW;
            this.srcH=srcH;
        }
    }
    
    /**
     * Type 3 is decoded as a video frame and returns a BitmapInfo even when the frame is null;
     * every other type returns null when no bitmap was produced. A URL takes precedence over a
     * drawable ID, and TypeCircleImage results are cropped to a circle, which recycles the decoded
     * bitmap.
     */
    public static BitmapInfo decodeBitmap(Context context, BeanPicInfo mInfo){
    	BitmapInfo mBean;
    	if(mInfo.getImageType()==3){
			Bitmap mBitmap = MediaDecoder.decodeFrame(mInfo.getUrl(),mInfo.getLoadW(), mInfo.getLoadH());
			mBean = new BitmapInfo(mBitmap, 1, mBitmap==null?0:mBitmap.getWidth(), mBitmap==null?0:mBitmap.getHeight());
		}else{
			if(mInfo.getUrl()!=null){
				mBean = decodeBitmap(mInfo.getUrl(),mInfo.isSupportAlpha(), mInfo.getLoadW(), mInfo.getLoadH());
			}else{
				mBean = decodeBitmap(context, mInfo.getDrawableID(), mInfo.isSupportAlpha());
			}
			if(mBean!=null&&mBean.mBitmap!=null){
				//裁剪圆形图片
				if(mInfo.getImageType() == BeanPicInfo.TypeCircleImage){
					mBean.mBitmap = makeRoundCorner(mBean.mBitmap);
				}
			}else{
				mBean = null;
			}
		}
        return mBean;
    }
    
    /**
     * A disk hit avoids the network; a miss, or a cached entry that didn't decode, falls back to a
     * download.
     */
    public static BitmapInfo decodeBitmap(String url, boolean isSupportAlpha, int w, int h){
        BitmapInfo mBitmapInfo = null;
        //1、先从缓存中获取
        mBitmapInfo = decodeStreamFromDisk(url, isSupportAlpha, w, h);
        if(mBitmapInfo==null||mBitmapInfo.mBitmap==null){
            mBitmapInfo = decodeStreamFromNet(url, isSupportAlpha, w, h);
        }
        return mBitmapInfo;
    }
    
    /**
     * 计算压缩比例值
     */
    private static int caculateInSampleSize(BitmapFactory.Options options,int reqWidth,int reqHeight){
        //源图片的宽高
        int width = options.outWidth;
        int height = options.outHeight;
        return caculateInSampleSize(width, height, reqWidth, reqHeight);
    }

    /**
     * Takes the smaller of the rounded width and height ratios, favouring the side that needs less
     * reduction. Example: 1000x800 to 300x300 gives round(3.33)=3 and round(2.67)=3, so 3. A zero
     * request size, or a source no larger than the request on both sides, returns 1.
     */
    public static int caculateInSampleSize(int srcW,int srcH,int reqWidth,int reqHeight){
        int inSampleSize = 1;
        if(reqWidth==0||reqHeight==0){
            return inSampleSize;
        }
        if(srcW>reqWidth||srcH>reqHeight){            
            int widthRadio = Math.round(srcW * 1.0f / reqWidth);
            int heightRadio = Math.round(srcH * 1.0f / reqHeight);
            inSampleSize = Math.min(widthRadio, heightRadio);
        }
        //容错处理
        inSampleSize = inSampleSize>0?inSampleSize:1;
        return inSampleSize;
    }

    /**  
     * 转换图片成圆形
     *  
     * @param bitmap 传入Bitmap对象  
     */   
    public static Bitmap makeRoundCorner(Bitmap bitmap){
        // Crops the centred square of the shorter side: for 200x100, left=50, right=150, top=0,
        // bottom=100, giving a 100x100 output.
        int width = bitmap.getWidth();    
        int height = bitmap.getHeight();  
        int left = 0, top = 0, right = width, bottom = height;  
        if (width > height)   
        {  
            left = (width - height) / 2;  
            top = 0;  
            right = left + height;  
            bottom = height;  
        }   
        else if (height > width)   
        {  
            left = 0;  
            top = (height - width) / 2;  
            right = width;  
            bottom = top + width;  
        }  
        Bitmap output = Bitmap.createBitmap(right - left, right - left,Bitmap.Config.ARGB_8888);  
        Canvas canvas = new Canvas(output);  
        int color = 0xFF424242;  
        Paint paint = new Paint();  
        Rect rect = new Rect(left, top, right, bottom);  
        Rect dstrect = new Rect(0, 0, right - left, right - left);  
        RectF rectF = new RectF(dstrect);   
        paint.setAntiAlias(true);  
        canvas.drawColor(0);  
        paint.setColor(color);   
         
        // The opaque oval acts as a mask: with SRC_IN the bitmap is drawn only where the oval's
        // pixels are, leaving the corners transparent.
        canvas.drawOval(rectF, paint);   
  
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));  
        canvas.drawBitmap(bitmap, rect, rectF, paint);  
        //回收原图
        bitmap.recycle();
        // The input bitmap has been recycled, so callers must use only the returned one.
        return output;  
    }
    
    /**
     * bitmap保存成png
     * @param mBitmap
     */
    public static void saveBitmap(Bitmap mBitmap){
        // Deletes any existing file at this fixed external path, then writes the bitmap; errors
        // are only logged.
        File f = new File("/sdcard/test.jpg");
        if(f.exists()){
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
