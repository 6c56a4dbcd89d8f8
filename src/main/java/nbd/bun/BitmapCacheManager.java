/*
 * Keeps a process-wide, reference-counted cache of decoded bitmaps. addBitmapInfo records, per
 * source key (url string or drawable id), which bitmap ids exist and their sample size, source
 * size and type. addBitmap stores the Bitmap and starts or raises its count, and findBitmap looks
 * up a reusable bitmap and raises its count. Callers lower counts with removeBitmapCount, while
 * clearUnnecessarCache, run periodically by BitmapCacheCheckTask, recycles bitmaps whose count has
 * fallen to zero or below. Resource bitmaps that must never be recycled live in a separate map.
 */
package nbd.bun;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 管理缓存的bitmap信息
 */
public class BitmapCacheManager {




    //对于图片缓存的管理，我们要保存的字段为
    //1、资源ID or Path
    //2、图片类型（圆角、背景、普通图）
    //3、压缩比
    //4、是否有效
    //5、是否所有引用该图片的
    private static HashMap<Object,ArrayList<BeanBitmap>> mapBitmapInfo = new HashMap<>();
    /**
     * Guards mapBitmap and mapBitmapCount together, so a bitmap and its count are added, looked up
     * and removed as a pair.
     */
    private static Object lockBitmapMap = new Object();
    /**
     * Maps a bitmap id to its decoded bitmap. Entries leave only through clearUnnecessarCache, or
     * when findBitmap finds the bitmap recycled.
     */
    private static HashMap<Integer,Bitmap> mapBitmap = new HashMap<>();
    /**
     * Maps a resource id to its bitmap. clearUnnecessarCache never touches this map, and nothing
     * in this class removes its entries.
     */
    private static HashMap<Integer,Bitmap> mapNoRecycleBitmap = new HashMap<>();

    /**
     * Maps a bitmap id to its reference count and byte size. A count at or below zero makes the
     * bitmap eligible for recycling.
     */
    private static HashMap<Integer,BeanBitmapCount> mapBitmapCount = new HashMap<>();

    /**
     * Last id handed out; ids start at 1 because buildBitmapId pre-increments.
     */
    private static int bitmapID = 0;
    /**
     * Running byte total, changed only through addBitmapSize; addBitmap and addBitmapInfo do not
     * update it.
     */
    private static long bitmapCacheSize = 0;

    /**
     * 6 MiB; removeBitmapCount lowers counts only once the total reaches this value.
     */
    public static long bitmapMaxCacheSize = 1024*1024*6;
    /**
     * 2 MiB; clearUnnecessarCache does nothing while the total is below this.
     */
    private static final long minRecycleSize = 1024*1024*2;
    /**
     * Per-pass limit: a clearing pass stops gathering ids once their summed recorded sizes reach 2
     * MiB.
     */
    private static final long RecycleSize = 1024*1024*2;

    //bitmap 缓存的大小

    public static synchronized long addBitmapSize(long addsize){
        // Pass a negative size to subtract, as clearUnnecessarCache does; the new total is
        // returned.
        bitmapCacheSize += addsize;
        return bitmapCacheSize;
    }



    /**
     * Synchronized on the class, so two concurrent loaders never receive the same id.
     */
    public static synchronized int buildBitmapId(){
        return ++bitmapID;
    }

    public static BitmapData findBitmap(BeanPicInfo beanPicInfo){
        BitmapData mBitmapData= null;
        Object data;
        // Without a url the drawable id is the key, which matches what getData stores for any
        // non-zero id.
        if(beanPicInfo.getUrl() == null){
            data = beanPicInfo.getDrawableID();
        }else
            data = beanPicInfo.getUrl();
        if(mapBitmapInfo.containsKey(data)){
            ArrayList<BeanBitmap> listBitmap = mapBitmapInfo.get(data);
            for(BeanBitmap beanBitmap : listBitmap){
                // Computes the sample size that the stored bitmap's source dimensions would need
                // for the requested load size.
                int sampleSize = BitmapLoadUtil.caculateInSampleSize(beanBitmap.getSourceW(),beanBitmap.getSourceH(),beanPicInfo.getLoadW(),beanPicInfo.getLoadH());
                // A url bitmap is reused when it was decoded at the same or a finer ratio: stored
                // 2 with needed 4 matches, but stored 4 with needed 2 does not. Resource bitmaps
                // match on type alone.
                if(beanBitmap.getType() == beanPicInfo.getImageType() && (beanPicInfo.getUrl() == null || beanBitmap.getInsampleSize() <= sampleSize)){//推高清资源适配低清资源
                    synchronized (lockBitmapMap){
                        int bitmapID = beanBitmap.getBitmapID();
                        if(mapBitmap.containsKey(bitmapID)){
                            Bitmap mBitmap=mapBitmap.get(bitmapID);
                            // A recycled bitmap is dropped from both maps and the search moves on
                            // to the next candidate; its mapBitmapInfo record stays.
                            if(mBitmap.isRecycled()){//如果BitmapCount找不到数值且被回收了怎么处理
                                mapBitmapCount.remove(bitmapID);
                                mapBitmap.remove(bitmapID);
                            }else if(mapBitmapCount.containsKey(bitmapID)){
                                BeanBitmapCount mBeanBitmapCount= mapBitmapCount.get(bitmapID);
                                mBeanBitmapCount.addCount(1);
                                mBitmapData = new BitmapData(mBitmap,bitmapID);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return mBitmapData;
    }


    //当BitmapData中位图的修改到这里也要同步修改
    //我们得知道图片是否被真正压缩的这样就可知道图片的压缩比
    public static void addBitmapInfo(BeanPicInfo beanPicInfo,int bitmapID,int insampleSize,int sourceW,int sourceH) {
        // The key comes from getData, so a url takes precedence over a drawable id.
        Object data = beanPicInfo.getData();
        ArrayList<BeanBitmap> listBitmapInfo;
        //保存数据
        if(mapBitmapInfo.containsKey(data)){
            listBitmapInfo = mapBitmapInfo.get(data);
            int size=listBitmapInfo.size();
            BeanBitmap mBeanBitmap;
            boolean isFind = false;
            for(int i=0;i<size;i++){
                mBeanBitmap = listBitmapInfo.get(i);
                // A bitmap id already listed under this key is not recorded twice.
                if(mBeanBitmap.getBitmapID() == bitmapID){
                     isFind = true;
                     break;
                }
            }
            if(isFind)
                return;
        }else{
            // This is the first record for the key, so the list is created with this one entry and
            // the method returns.
            listBitmapInfo = new ArrayList<>();
            BeanBitmap newBeanBitmap = new BeanBitmap();
            newBeanBitmap.setBitmapID(bitmapID);
            newBeanBitmap.setInsampleSize(insampleSize);
            newBeanBitmap.setSourceW(sourceW);
            newBeanBitmap.setSourceH(sourceH);
            newBeanBitmap.setType(beanPicInfo.getImageType());
            listBitmapInfo.add(newBeanBitmap);
            mapBitmapInfo.put(data,listBitmapInfo);
            return;
        }
        //保存beanBitmap
        BeanBitmap mBeanBitmap = new BeanBitmap();
        mBeanBitmap.setBitmapID(bitmapID);
        mBeanBitmap.setInsampleSize(insampleSize);
        mBeanBitmap.setSourceW(sourceW);
        mBeanBitmap.setSourceH(sourceH);
        mBeanBitmap.setType(beanPicInfo.getImageType());
        listBitmapInfo.add(mBeanBitmap);
        mapBitmapInfo.put(data,listBitmapInfo);
    }

    /**
     * Takes an id from buildBitmapId once the bitmap is decoded. A repeated id keeps the bitmap
     * already stored and only adds one to its count, and the byte size comes from the first
     * bitmap.
     */
    public static void addBitmap(int BitmapID,Bitmap mbBitmap){
        synchronized (lockBitmapMap){
            if(!mapBitmap.containsKey(BitmapID))//新添加到map
                mapBitmap.put(BitmapID, mbBitmap);
            if(!mapBitmapCount.containsKey(BitmapID)){
                BeanBitmapCount mBeanBitmapCount = new BeanBitmapCount();
                mBeanBitmapCount.setCount(1);
                mBeanBitmapCount.setBitmapSize(mbBitmap.getByteCount());
                mapBitmapCount.put(BitmapID, mBeanBitmapCount);//将id与引用对应关系保存道mapBitmapCount中
            }else{
                BeanBitmapCount mBeanBitmapCount =mapBitmapCount.get(BitmapID);
                mBeanBitmapCount.addCount(1);
            }
        }
    }

    //通过清除bitmap引用来清除缓存，
    public static void removeBitmapCount(int [] arrayBitmapID) {
        // Counts fall only once the total reaches bitmapMaxCacheSize. At 5 MiB against the 6 MiB
        // limit the call changes nothing, so those bitmaps keep their references.
        if (bitmapCacheSize >= bitmapMaxCacheSize) {
            synchronized (lockBitmapMap) {
                BeanBitmapCount mBeanBitmapCount;
                for (int id : arrayBitmapID) {
                    if (mapBitmapCount.containsKey(id)) {//当移除图片调用的时候有可能已经清除了
                        mBeanBitmapCount = mapBitmapCount.get(id);
                        mBeanBitmapCount.addCount(-1);
                    }
                }
            }
        }
    }




    //释放没有需要的bitmap缓存
    public static synchronized void clearUnnecessarCache() {
        // Synchronized on the class and also on lockBitmapMap, so it excludes other clearing
        // passes and every map update made under that lock.
        if(bitmapCacheSize >= minRecycleSize){
            int releaseSize = 0;
            synchronized (lockBitmapMap){
                Iterator<Integer> iterator =  mapBitmapCount.keySet().iterator();
                ArrayList<Integer> listRecycleId = new ArrayList<>();
                BeanBitmapCount mBeanBitmapCount;
                Integer bitmapID;
                long recycleSize = 0;
                while (iterator.hasNext()){
                    bitmapID = iterator.next();
                    mBeanBitmapCount = mapBitmapCount.get(bitmapID);
                    // Ids with counts at or below zero are gathered in HashMap order, and the id
                    // that crosses the 2 MiB limit is included. With three idle 1 MiB bitmaps, two
                    // are gathered and freed.
                    if(mBeanBitmapCount.getCount() <= 0){
                        listRecycleId.add(bitmapID);
                        recycleSize += mBeanBitmapCount.getBitmapSize();
                        if(recycleSize >= RecycleSize)//每次最多释放RecycleSize大小
                            break;
                    }
                }
                Bitmap bitmap;
                for(Integer removeID : listRecycleId) {
                    mapBitmapCount.remove(removeID);
                    bitmap= mapBitmap.remove(removeID);
                    // Only bitmaps not already recycled add to releaseSize, so the total drops by
                    // the memory freed in this pass.
                    if(!bitmap.isRecycled()) {
                        releaseSize += bitmap.getByteCount();
                        bitmap.recycle();
                    }
                }
            }

            // The total is lowered by actual byte counts, not by the recorded sizes used to limit
            // the pass.
            if(releaseSize > 0)
                addBitmapSize(-releaseSize);
        }
    }



    //根据资源ID来获取图片
    public static Bitmap addNoRecycleBitmap(Context context,int resId){
        // Decodes the resource and stores it under its resource id, replacing any earlier entry.
        BitmapLoadUtil.BitmapInfo bitmapInfo = BitmapLoadUtil.decodeBitmap(context,resId,true);
        mapNoRecycleBitmap.put(resId,bitmapInfo.mBitmap);
        return bitmapInfo.mBitmap;
    }

    public static Bitmap findNoRecycleBitmap(Context context,int resId){
        // Decodes on the first request for a resource id and returns the stored bitmap on later
        // requests.
        if(mapNoRecycleBitmap.containsKey(resId))
            return mapNoRecycleBitmap.get(resId);
        else
            return addNoRecycleBitmap(context,resId);
    }

    /**
     * Result of findBitmap: the bitmap together with the id to pass back to removeBitmapCount.
     */
    public static class BitmapData {
        public Bitmap bitmap;
        public int bitmapId;

        public BitmapData(Bitmap bitmap, int bitmapId) {
            this.bitmap = bitmap;
            this.bitmapId = bitmapId;
        }
    }
}
