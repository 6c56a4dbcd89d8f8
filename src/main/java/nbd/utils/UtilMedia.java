/*
 * Builds one list of the device's local pictures and videos from the media store, as BeanFile
 * entries.
 */
package nbd.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import nbd.bean.BeanFile;

public class UtilMedia {
    /**
     * Images come first, then videos. Each group is sorted newest-taken first, but the two are not
     * merged, so an old image still comes before a new video. Column indexes are looked up once
     * per query and reused for every row.
     */
    public static ArrayList<BeanFile> getMediaFile(Context context) {
        ArrayList<BeanFile> listFile = new ArrayList();
        String sortOrder = "datetaken DESC";
        String[] proj = new String[]{"_data", "_size", "_display_name", "date_modified"};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null, sortOrder);
        int dataColumnIndex = cursor.getColumnIndex("_data");
        int sizeColumnIndex = cursor.getColumnIndex("_size");
        int nameColumnIndex = cursor.getColumnIndex("_display_name");
        int modefyColumnIndex = cursor.getColumnIndex("date_modified");
        while (cursor.moveToNext()) {
            BeanFile mBeanFile = new BeanFile(BeanFile.LOCAL_LIBRARY);
            mBeanFile.modifyDate = cursor.getLong(modefyColumnIndex);
            mBeanFile.name = cursor.getString(nameColumnIndex);
            // Converts bytes to whole KB, rounded down, e.g. 2047 bytes gives 1.
            mBeanFile.kbSize = cursor.getLong(sizeColumnIndex) / 1024;
            mBeanFile.localPath = cursor.getString(dataColumnIndex);
            mBeanFile.type = BeanFile.PIC_TYPE;
            listFile.add(mBeanFile);
        }
        cursor.close();
        sortOrder = "datetaken DESC";
        String[] projVideo = new String[]{"_data", "_size", "_display_name", "date_modified"};
        // The same projection and sort order are reused against the video table.
        cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projVideo, null, null, sortOrder);
        dataColumnIndex = cursor.getColumnIndex("_data");
        sizeColumnIndex = cursor.getColumnIndex("_size");
        nameColumnIndex = cursor.getColumnIndex("_display_name");
        modefyColumnIndex = cursor.getColumnIndex("date_modified");
        while (cursor.moveToNext()) {
            BeanFile mBeanFile = new BeanFile(BeanFile.LOCAL_LIBRARY);
            mBeanFile.modifyDate = cursor.getLong(modefyColumnIndex);
            mBeanFile.name = cursor.getString(nameColumnIndex);
            mBeanFile.kbSize = cursor.getLong(sizeColumnIndex) / 1024;
            mBeanFile.localPath = cursor.getString(dataColumnIndex);
            mBeanFile.type = BeanFile.VIDEO_TYPE;
            listFile.add(mBeanFile);
        }
        cursor.close();
        return listFile;
    }
}
