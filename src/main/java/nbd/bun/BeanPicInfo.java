/*
 * Describes one image to load: its source (a drawable resource id or a path/URL), a picType, the
 * target load size and an imageType variant, plus alpha and default-drawable options. Constructors
 * fix the source and type, and the load size is set later through setters. getData supplies the
 * key that BitmapCacheManager.addBitmapInfo stores under. The two isSame overloads decide whether
 * two requests, or a request and an already decoded bitmap, can share one image.
 */
package nbd.bun;

/**
 * 图片加载信息
 */
public class BeanPicInfo {

    //必备加载调整信息
    private int picType;//图片类型
    /**
     * Resource id, where 0 means no resource; getData then returns null if url is also null.
     */
    private int drawableID;//资源图片ID
    private int bitmapID;
    private String url;//可为网络地址也可为SD卡地址

    //根据加载信息调整
    private int loadW,loadH;
    /**
     * Defaults to TypeNormalImage (1). It is compared in both isSame overloads and recorded as the
     * type of each cached bitmap.
     */
    private int imageType = TypeNormalImage;

    //默认上的调整
    private boolean isSupportAlpha;//是否支持背景透明
    /**
     * The value -1 marks that no default drawable was set.
     */
    private int defaultDrawable = -1;


    /**
     * TypeBackgroud and TypeNormalImage share the value 1, and TypeCircleImage and TypeImageBitmap
     * share the value 2. Comparisons on imageType therefore treat each pair as one; for example, a
     * circle image also makes isSupportAlpha return true.
     */
    public static final int TypeBackgroud = 1;

    public static final int TypeNormalImage = 1;
    public static final int TypeCircleImage = 2;

    public static final int TypeImageBitmap = 2;


    public BeanPicInfo(int picType, int drawableID) {
        super();
        this.picType = picType;
        this.drawableID = drawableID;
    }

    public BeanPicInfo(int picType, int drawableID,boolean isSupportAlpha) {
        super();
        this.picType = picType;
        this.drawableID = drawableID;
        this.isSupportAlpha = isSupportAlpha;
    }

    public BeanPicInfo(int picType, String path) {
        super();
        this.picType = picType;
        this.url = path;
    }

    public BeanPicInfo(int picType, String path,int imageType) {
        super();
        this.picType = picType;
        this.url = path;
        this.imageType = imageType;
    }


    //************************************图片是否为本地图片
    public boolean isLocalPath(){
        // Any url starting with "/" counts as a local file path; a null url or a network address
        // gives false.
        if(url != null && url.startsWith("/"))
            return true;
        return false;
    }



    //*********************************是否支持开启透明背景

    public boolean isSupportAlpha() {
        // Image type 2 forces alpha support regardless of the stored flag.
        if(imageType == TypeImageBitmap)
            return true;
        return isSupportAlpha;
    }

    public void setSupportAlpha(boolean supportAlpha) {
        isSupportAlpha = supportAlpha;
    }

    //*********************************判断图片是否相同类型
    public boolean isSame(BeanPicInfo info){
        // Requires equal picType and imageType, and the other info's url decides the branch. If it
        // has a url, both urls and both load sizes must match. If it has none, only the drawable
        // ids are compared, even when this info has a url.
        if(picType == info.picType && imageType == info.imageType){
            if(info.url != null){
                if(url != null && url.equals(info.url) && loadW == info.loadW && info.loadH == loadH)
                    return true;
            }else if(info.drawableID == drawableID) {
                return true;
            }

        }
        return false;
    }

    //*********************************判断当前是否为相同的bitmap
    public boolean isSame(BeanPicInfo info, int w,int h, int inSampleSize){
        // An imageType of 3 on the other info matches anything; none of the constants here has
        // that value.
        if(info.getImageType() == 3){//类型3视为相同
            return true;
        }
        // For a url source, w and h are the decoded bitmap's size and inSampleSize is its decode
        // ratio. It matches when the helper's sample size for this info's load size equals that
        // ratio, so the same url at another load size can still match. Without a url, the image
        // type and drawable id must both match.
        if(url != null){
            if(info.url != null && info.url.equals(url)){
                int sampleSize = BitmapLoadUtil.caculateInSampleSize(w,h,loadW,loadH);
                if(sampleSize == inSampleSize)
                    return true;
            }
        }else if(imageType == info.imageType && info.getDrawableID() == drawableID){
            return true;
        }
        return false;
    }

    /**
     * For example, a null url with drawableID 5 gives Integer 5, while url "/a.png" gives that
     * string even when a drawable id is set.
     */
    public Object getData() {
        if(url == null){
            if(drawableID == 0)
                return null;
            return drawableID;
        }
        return url;
    }

    public int getLoadW() {
        return loadW;
    }

    public void setLoadW(int loadW) {
        this.loadW = loadW;
    }

    public int getLoadH() {
        return loadH;
    }

    public void setLoadH(int loadH) {
        this.loadH = loadH;
    }

    public int getDefaultDrawable() {
        return defaultDrawable;
    }

    public void setDefaultDrawable(int defaultDrawable) {
        this.defaultDrawable = defaultDrawable;
    }

    public int getDrawableID() {
        return drawableID;
    }

    public void setDrawableID(int drawableID) {
        this.drawableID = drawableID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPicType() {
        return picType;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getBitmapID() {
        return bitmapID;
    }

    public void setBitmapID(int bitmapID) {
        this.bitmapID = bitmapID;
    }
}
