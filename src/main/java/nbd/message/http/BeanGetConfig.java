/*
 * Carries the server addresses from query_config. Each field has only a getter and stays null
 * until filled.
 */
package nbd.message.http;

import nbd.bean.BaseBean;

/**
 * Reply to query_config: where the media, socket and upload servers are.
 * turn_info is "url|user|password".
 */
public class BeanGetConfig extends BaseBean {
    private String video_url;
    private String websocket_url;
    private String upload_url;
    private String stun_url;
    /**
     * Kept as one string; splitting it at "|" into its three parts happens outside this class.
     */
    private String turn_info;
    private String downloadResourcesUrl;

    public String getVideo_url() {
        return video_url;
    }

    public String getWebsocket_url() {
        return websocket_url;
    }

    public String getUpload_url() {
        return upload_url;
    }

    public String getStun_url() {
        return stun_url;
    }

    public String getTurn_info() {
        return turn_info;
    }

    public String getDownloadResourcesUrl() {
        return downloadResourcesUrl;
    }
}
