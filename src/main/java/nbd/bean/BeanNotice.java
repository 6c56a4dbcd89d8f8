/*
 * Base type for notices that also acts as a Comparator, ordering notices by noticeType and then
 * ordering person notices by status.
 */
package nbd.bean;

import java.util.Comparator;

public class BeanNotice implements Comparator {
    public int noticeType;//0，加入公司通知；1，系统更新，生产超期；2，个人消息通知,

    public int compare(Object o1, Object o2) {
        BeanNotice beanNotice1 = (BeanNotice) o1;
        BeanNotice beanNotice2 = (BeanNotice) o2;
        // A lower noticeType sorts first. For example, types 0 and 2 compare as 0 - 2 = -2, so
        // type 0 comes first.
        if (beanNotice2.noticeType - beanNotice1.noticeType != 0) {
            return beanNotice1.noticeType - beanNotice2.noticeType;
        } else if (beanNotice2.noticeType == 2) {
            // Ties on type 2 compare status, so a refused notice (0) comes before an agreed one
            // (1). Any object with type 2 must be a BeanPersonNotice, or the cast fails.
            BeanPersonNotice personNotice1 = (BeanPersonNotice) o1;
            BeanPersonNotice personNotice2 = (BeanPersonNotice) o2;
            return personNotice1.status - personNotice2.status;
        } else {
            return 0;
        }
    }
}
