package nbd.network;

import android.text.TextUtils;

import java.io.File;

import nbd.utils.UtilFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server addresses. BASE_URL is the business server root (ends with "/"), set by the version check
 * from the config file or the "base_url" setting; the rest come from query_config at login.
 */
public class NetUrl {
    /**
     * Once set it ends with "/", so paths are appended without a leading slash.
     */
    public static String BASE_URL = "";
    /** The action-keyed API of the business server. */
    public static String BASE_URL_KEPLER = "";
    /** The file list server. */
    public static String BASE_TITAN_URL = "";
    /** Signalling socket, with the session id as its last path segment. */
    public static String SOCKET_URL = "";
    /** Janus gateway. */
    public static String WEBRTC_URL = "";
    public static String UPLOAD_URL = "";
    public static String STUN_URL = "";
    /** TURN server as "url|user|password". */
    public static String TURN_INFO = "";
    public static String downloadResourcesUrl = "";

    /**
     * Reads the server root of the app named appName from the config file at path, a JSON object
     * keyed by app name: {"electrical": "http://host:port/"}. Returns "" when the file, or the
     * app's entry, is missing or unreadable.
     */
    public static String getAppUrlFromFile(String appName, String path) {
        // A missing app name, or a path that is a directory or absent, gives "" before any read.
        if (TextUtils.isEmpty(appName) || !new File(path).isFile()) {
            return "";
        }
        try {
            JSONObject config = new JSONObject(UtilFile.readStrFromFile(path));
            // optString gives "" for an absent key and turns a non-string value into its text.
            return config.optString(appName, "");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }
}
