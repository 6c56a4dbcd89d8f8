/*
 * Asks AppOpsManager through reflection whether an app operation is allowed for this package. It
 * calls checkOp(op, calling uid, own package name) and returns true only for MODE_ALLOWED. Any
 * other mode, a missing service or any exception gives false.
 */
package lenovo.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.lang.reflect.Method;

public class UtilPermission {

    public static boolean getAppOps(Context context, int op) {
        boolean stateOK = false;
        try {
            Object object = context.getSystemService(Context.APP_OPS_SERVICE);
            if (object == null) {
                return stateOK;
            }
            Class appOpsClass = object.getClass();
            Class[] parameterTypes = new Class[3];
            parameterTypes[0] = Integer.TYPE;
            parameterTypes[1] = Integer.TYPE;
            parameterTypes[2] = String.class;
            // The method is found by its signature (int, int, String), so the op code is passed as
            // a raw int.
            Method method = appOpsClass.getMethod("checkOp", parameterTypes);
            if (method == null) {
                return stateOK;
            }
            Object[] args = new Object[3];
            args[0] = op;
            // When not inside a Binder call, getCallingUid returns this process's own uid.
            args[1] = Binder.getCallingUid();
            args[2] = context.getPackageName();
            // The result is unboxed from Integer and compared with MODE_ALLOWED. Modes such as
            // ignored or errored all give false.
            int mode = (Integer) method.invoke(object, args);
            stateOK = mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stateOK;
    }
}
