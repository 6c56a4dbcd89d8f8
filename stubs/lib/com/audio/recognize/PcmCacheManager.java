// Stand-in for com.audio.recognize.PcmCacheManager of the speech-recognition engine library (not
// served here): keeps the latest PCM audio handed to it (at most MAX_SIZE bytes, oldest dropped
// first), which the engine would read while the microphone belongs to a call.
package com.audio.recognize;

import java.util.ArrayDeque;

public class PcmCacheManager {
    /**
     * 10 s of 16 kHz 16-bit mono.
     */
    public static final int MAX_SIZE = 16000 * 2 * 10;

    private static PcmCacheManager instance = null;
    private final ArrayDeque<byte[]> pcmList = new ArrayDeque<>();
    private int size = 0;

    public static synchronized PcmCacheManager getInstance() {
        if (instance == null) {
            instance = new PcmCacheManager();
        }
        return instance;
    }

    public synchronized void addPcm(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        byte[] copy = data.clone();
        pcmList.addLast(copy);
        size += copy.length;
        while (size > MAX_SIZE && pcmList.size() > 1) {
            size -= pcmList.removeFirst().length;
        }
    }

    /**
     * All PCM kept, oldest first.
     */
    public synchronized byte[] getPcm() {
        byte[] res = new byte[size];
        int pos = 0;
        for (byte[] b : pcmList) {
            System.arraycopy(b, 0, res, pos, b.length);
            pos += b.length;
        }
        return res;
    }
}
