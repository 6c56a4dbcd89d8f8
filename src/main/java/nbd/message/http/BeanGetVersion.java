/*
 * Two-level reply: getData().getApp_info() yields the newest apk's version, flag and url. Either
 * level stays null unless filled.
 */
package nbd.message.http;

import nbd.bean.BaseBean;

/**
 * Reply to check_version: data.app_info describes the newest apk (flag 1 forces the update).
 */
public class BeanGetVersion extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AppInfoBean app_info;

        public AppInfoBean getApp_info() {
            return app_info;
        }
    }

    public static class AppInfoBean {
        private String version;
        /**
         * Defaults to 0 when unset, which does not force the update.
         */
        private int flag;
        private String url;

        public String getVersion() {
            return version;
        }

        public int getFlag() {
            return flag;
        }

        public String getUrl() {
            return url;
        }
    }
}
