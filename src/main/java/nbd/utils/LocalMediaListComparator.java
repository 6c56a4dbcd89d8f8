/*
 * Orders BeanFile objects by ascending modifyDate, returning 1, -1 or 0 from direct field
 * comparison.
 */
package nbd.utils;

import java.util.Comparator;

import nbd.bean.BeanFile;

public class LocalMediaListComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        return ((BeanFile)o1).modifyDate > ((BeanFile)o2).modifyDate ? 1
                : (((BeanFile)o1).modifyDate < ((BeanFile)o2).modifyDate ? -1 : 0);
    }
}
