package nbd.message.http;

import nbd.bean.BaseBean;

/**
 * Reply to upload_gps; only the result is read.
 */
public class BeanSendGpsResult extends BaseBean {
}
