/*
 * Orders camera sizes by width ascending and ignores height, so sizes with equal widths compare as
 * equal.
 */
package lenovo.utils;

import android.hardware.Camera.Size;

import java.util.Comparator;

class CameraSizeComparator implements Comparator<Size> {

    @Override
    public int compare(Size lhs, Size rhs) {
        if (lhs.width == rhs.width) {
            return 0;
        } else if (lhs.width > rhs.width) {
            return 1;
        } else {
            return -1;
        }
    }

}
