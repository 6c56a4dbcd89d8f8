/*
 * Base RxJava subscriber for the app's beans: only successful results (result 1) reach the
 * subclass's onDoNext, and failures become BeanErrorMessage events on the default EventBus.
 * ApiExceptions with known result codes get fixed titles and texts. Other exceptions are converted
 * by ExceptionHandle and reported through onNetError with code 10003.
 */
package nbd.network.retrofit;

import android.os.Build;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import nbd.bean.BaseBean;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public abstract class MySubscriber <T extends BaseBean>  extends Subscriber<T> {
    @Override
    public void onStart() {
        super.onStart( );
        Log.i("tag", "MySubscriber.onStart()");
    }

    @Override
    public void onCompleted( ) {
        Log.i("tag", "MySubscriber.onComplete()");
    }

    @Override
    public void onError(Throwable e) {
        Log.e("tag", "MySubscriber.throwable =" + e.toString( ));
        if(e instanceof ApiException){
            ApiException bean = (ApiException) e;
            // Only codes 4, 5, 7, 8 and 26 post a message, and code 5 posts without the result
            // code; any other ApiException code is logged and otherwise dropped.
            if(4 == bean.getResult( )){
                EventBus.getDefault( ).post(new BeanErrorMessage(bean.getResult(),"session过期","session无效,请重新登录"));
            }else if(5 == bean.getResult( )){
                EventBus.getDefault( ).post(new BeanErrorMessage("用户权限异常","当前用户无权限"));
            }else if(7 == bean.getResult( )){
                EventBus.getDefault( ).post(new BeanErrorMessage(bean.getResult(),"本设备为非许可设备","请联系管理员录入设备ID:"+ Build.SERIAL));
            }else if(8 == bean.getResult( )){
                EventBus.getDefault( ).post(new BeanErrorMessage(bean.getResult(),"登录管理","账号验证失败,与管理员确认"));
            }else if(26 == bean.getResult( )){
                EventBus.getDefault( ).post(new BeanErrorMessage(bean.getResult(),"任务管理","当前任务被执行中"));
            }
        } else if(e instanceof Exception){
            // Throwables that are not Exceptions, such as Errors, are only logged.
            this.onNetError(ExceptionHandle.handleException(e));
        }
    }

    public void onNetError(ExceptionHandle.ResponseThrowable throwable){
        ThrowableExtension.printStackTrace(throwable);
        EventBus.getDefault( ).post(new BeanErrorMessage(10003,"网络异常",throwable.message));
    }

    @Override
    public void onNext(T home) {
        // Beans with any result other than 1 are dropped silently, so onDoNext never sees them.
        if(1 == home.getResult( ))
            onDoNext(home);
    }

    public abstract void onDoNext(T s);
}
