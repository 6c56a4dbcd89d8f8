package nbd.network;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the urls being downloaded right now, so a file is neither opened half-written nor fetched
 * twice at once.
 */
public class NetManager {
    /**
     * Each of contains, add and remove is atomic, so the download threads can share the set.
     */
    private static final Set<String> downloadUrls = Collections.synchronizedSet(new HashSet<String>());

    public static boolean isContainDownloadUrl(String url) {
        return downloadUrls.contains(url);
    }

    /**
     * @return false when the url is already being downloaded
     */
    public static boolean addDownloadUrl(String url) {
        // Checks and claims in one step; a contains followed by an add would let two threads both
        // start.
        return downloadUrls.add(url);
    }

    public static void removeDownloadUrl(String url) {
        downloadUrls.remove(url);
    }
}
