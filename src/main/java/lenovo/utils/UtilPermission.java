package lenovo.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

public class UtilPermission {

    /**
     * Calls AppOpsManager.checkOp by reflection; op is an app-op code, not a permission string.
     */
    public static boolean getAppOps(Context context, int permission) {
        boolean stateOK = false;
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            // Every failure path, including any exception, returns false.
            if (object == null) {
                return stateOK;
            }
            Class localClass = object.getClass();
            Class[] arrayOfClass = new Class[3];
            arrayOfClass[0] = Integer.TYPE;
            arrayOfClass[1] = Integer.TYPE;
            arrayOfClass[2] = String.class;
            Method method = localClass.getMethod("checkOp", arrayOfClass);
            if (method == null) {
                return stateOK;
            }
            Object[] arrayOfObject1 = new Object[3];
            arrayOfObject1[0] = permission;
            // Uses the calling uid, which equals this app's uid when not inside a binder call.
            arrayOfObject1[1] = Binder.getCallingUid();
            arrayOfObject1[2] = context.getPackageName();
            int mMode = (Integer) method.invoke(object, arrayOfObject1);
            stateOK = mMode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stateOK;
    }
}
