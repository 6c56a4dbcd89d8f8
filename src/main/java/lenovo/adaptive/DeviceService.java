/*
 * bindInstallService returns false without touching the context or connection.
 */
package lenovo.adaptive;

import android.content.Context;
import android.content.ServiceConnection;

public class DeviceService {

    public static boolean bindInstallService(Context context, ServiceConnection mConn) {
        return false;
    }

}
