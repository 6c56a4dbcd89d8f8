// Stand-in for com.lzy.okgo.request.GetRequest of the OkGo http library (not served here): a GET
// of one url (OkDownload keeps tasks by its own tag).
package com.lzy.okgo.request;

import okhttp3.Request;

public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    /**
     * The tag is dropped here; OkGo keeps it.
     */
    public GetRequest<T> tag(Object tag) {
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Request generateRequest() {
        return new Request.Builder().url(url).get().build();
    }
}
