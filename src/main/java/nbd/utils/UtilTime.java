package nbd.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilTime {

    /**
     * "HH:mm" now, for the clock on the login screens.
     */
    public static String getCurrentTimeInHourMinString() {
        // A fresh formatter per call, because a SimpleDateFormat keeps state while working and
        // must not be shared between threads.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" shown as "yyyy-MM-dd HH:mm"; a text in another form is
     * returned as it is.
     */
    public static String string2String(String time) {
        try {
            // Only ParseException is caught, so a null time throws NullPointerException. Text
            // after the seconds is ignored rather than causing the input to be returned.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * A time in ms as "yyyy-MM-dd-HH-mm-ss", fit for a file name.
     */
    public static String long2string(long time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(new Date(time));
    }
}
