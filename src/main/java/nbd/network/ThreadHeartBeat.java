package nbd.network;

import android.text.TextUtils;

import nbd.data.AppData;
import nbd.network.websocket.WebSocketSendClient;

/**
 * Started once with the application. Every HEART_BEAT_TIME it sends a heartbeat while the
 * signalling socket is connected, and reconnects it to NetUrl.SOCKET_URL when it dropped while
 * logged in (a session id and a socket url are set) and no connect is in flight.
 */
public class ThreadHeartBeat extends Thread {
    public static final long HEART_BEAT_TIME = 10 * 1000;

    private final WebSocketSendClient mWebSocketSendClient;

    public ThreadHeartBeat(WebSocketSendClient mWebSocketSendClient) {
        super("ThreadHeartBeat");
        this.mWebSocketSendClient = mWebSocketSendClient;
        // As a daemon, this thread does not keep the process from ending.
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                // Sleeps first, so the first beat or reconnect comes 10 s after the thread starts.
                sleep(HEART_BEAT_TIME);
            } catch (InterruptedException e) {
                // sleep clears the interrupt flag when it throws, so the loop test would miss it;
                // stop here instead.
                return;
            }
            if (WebSocketSendClient.isConnectServer()) {
                mWebSocketSendClient.heartBeat();
            } else if (!WebSocketSendClient.isConnecting && !TextUtils.isEmpty(AppData.session_id)
                    && !TextUtils.isEmpty(NetUrl.SOCKET_URL)) {
                UtilLogSave.saveStrToFile(UtilLogSave.getCurrentTime() + "---重连服务器 " + NetUrl.SOCKET_URL, null);
                // isConnecting stops a second connect from starting while one is still in flight.
                mWebSocketSendClient.connect(NetUrl.SOCKET_URL);
            }
        }
    }
}
