/*
 * Binds images to the views of one page through the BitmapLoadManager singleton, with this object
 * as listener. Each setter first checks the view's tag: if it already holds a request for the same
 * URL or drawable, onLoad is reported at once with sizes 0 and nothing is loaded. Load callbacks
 * are forwarded to per-view listeners registered through addLoadLisener. Views are remembered so
 * onDestory can drop the listeners, unregister this manager and cancel their outstanding tasks.
 */
package nbd.bun;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class BitmapPageManager implements OnImageLoadLisener{

    /**
     * Only views with an entry here receive callbacks; a later registration for the same view
     * replaces the earlier one.
     */
    private HashMap<View,OnImageLoadLisener> mapLoadLisener = new HashMap<View,OnImageLoadLisener>();
    //保存每个VIEW实例
    private ArrayList<View> listView = new ArrayList<View>();
    
    public BitmapPageManager(){
        
    }
    
    public void setImageBitmap(ImageView img,String url){
        setImageBitmap(img, url,BeanPicInfo.TypeNormalImage);
    }
    
    public void setImageBitmap(ImageView img,String url,int imageType){
        // A BeanPicInfo stored under R.id.tag_imagebitmap with the same URL means no new load is
        // started.
        if(img.getTag(R.id.tag_imagebitmap)!=null){
            BeanPicInfo mOldInfo = (BeanPicInfo) img.getTag(R.id.tag_imagebitmap);
            if(mOldInfo.getUrl()!=null&&mOldInfo.getUrl().equals(url)){
                onLoad(img, 0, 0);
                return;
            }
        }
        BeanPicInfo mInfo = new BeanPicInfo(BeanPicInfo.TypeImageBitmap, url,imageType);
        // The isAsync flag passed on is the request's isLocalPath() result.
        setViewPic(img, mInfo, mInfo.isLocalPath()?true:false);
    }

    public void setImageBitmap(ImageView img,int drawableID){        
        setImageBitmap(img, drawableID, false,true);
    }
    
    public void setImageBitmap(ImageView img,int drawableID,boolean isAlpha){
        setImageBitmap(img, drawableID, isAlpha,true);
    }
    
    public void setImageBitmap(ImageView img,int drawableID,boolean isAlpha,boolean isAsync){
        if(img.getTag(R.id.tag_imagebitmap)!=null){
            BeanPicInfo mOldInfo = (BeanPicInfo) img.getTag(R.id.tag_imagebitmap);
            // Only the drawable ID is compared; a different isAlpha for the same ID still skips
            // the load.
            if(drawableID==mOldInfo.getDrawableID()){
                onLoad(img, 0, 0);
                return;
            }
        }
        BeanPicInfo mInfo = new BeanPicInfo(BeanPicInfo.TypeImageBitmap, drawableID,isAlpha);
        setViewPic(img, mInfo, isAsync);
    }
    
    public void setBackGroud(View view,String url){
        // Backgrounds use their own tag, R.id.tag_backgroud, so a view's image and background
        // requests are tracked apart.
        if(view.getTag(R.id.tag_backgroud)!=null){
            BeanPicInfo mOldInfo = (BeanPicInfo) view.getTag(R.id.tag_backgroud);
            if(mOldInfo.getUrl()!=null&&mOldInfo.getUrl().equals(url)){
                onLoad(view, 0, 0);
                return;
            }
        }
        BeanPicInfo mInfo = new BeanPicInfo(BeanPicInfo.TypeBackgroud, url);
        setViewPic(view, mInfo, mInfo.isLocalPath()?true:false);
    }
    
    public void setBackGroud(View view,int drawableID){
        setBackGroud(view, drawableID,false);
    }
    
    public void setBackGroud(View view,int drawableID,boolean isSupportAlpha){
        if(view.getTag(R.id.tag_backgroud)!=null){
            BeanPicInfo mOldInfo = (BeanPicInfo) view.getTag(R.id.tag_backgroud);
            if(mOldInfo.getDrawableID()==drawableID){
                onLoad(view, 0, 0);
                return;
            }
        }
        BeanPicInfo mInfo = new BeanPicInfo(BeanPicInfo.TypeBackgroud, drawableID,isSupportAlpha);
        setViewPic(view, mInfo, true);
    }

    public void setViewPic(View view,BeanPicInfo mInfo,boolean isAsync){
        // Views are collected once each so their tasks can be cancelled in onDestory.
        if(!listView.contains(view)){
            listView.add(view);
        }
        BitmapLoadManager.getInstance().setViewPic(view, mInfo, isAsync,this);
    }
    
    /**
     * Call once when the page ends; afterwards this manager forwards no callbacks, and the tracked
     * views are passed to onViewDestoryed.
     */
    public void onDestory(){
        //将监听器清除掉
        mapLoadLisener.clear();
        BitmapLoadManager.removeLisener(this);
        //清除相关Task
        if(!listView.isEmpty()){
            BitmapLoadManager.getInstance().onViewDestoryed(listView);
        }
    }
    
    public void addLoadLisener(View mView,OnImageLoadLisener mLisener){
        mapLoadLisener.put(mView, mLisener);
    }

    @Override
    public boolean onLoad(View mView, int w, int h) {
        if(mapLoadLisener.containsKey(mView)){
            mapLoadLisener.get(mView).onLoad(mView, w, h);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onLoadFail(View mView) {
        if(mapLoadLisener.containsKey(mView)){
            mapLoadLisener.get(mView).onLoadFail(mView);
        }
    }
}
