/*
 * Wraps a single nv-websocket-client WebSocket: it opens the socket on request, forwards text
 * frames and lifecycle changes to a WebSocketClientCallBack, and sends text while connected.
 * connect builds a new socket whenever the client is not connected. isConnected gates send and the
 * close methods. isNeedReconnect is cleared by the two close methods, restored on each successful
 * connection, and decides the last argument of every onClose call.
 */
package janus.server;

import android.util.Log;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class JanusWebSocketClient {

	
    private WebSocketClientCallBack mWebSocketClientCallBack = null;

    private String TAG = "JANUS";
    
    private boolean isLog = true;
    
    private WebSocket webSocket = null;

    /**
     * Set true only after connect() returns without error; cleared by the close methods and by
     * onDisconnected for the current socket.
     */
    private boolean isConnected = false;

    /**
     * onClose receives its negation: false normally, true after close() or close(code) until the
     * next successful connection.
     */
    private boolean isNeedReconnect = true;

    private int defaultConnectTimeOut = 60000;

    public JanusWebSocketClient(WebSocketClientCallBack mWebSocketClientCallBack) {
        this.mWebSocketClientCallBack = mWebSocketClientCallBack;
    }

    /**
     * Returns 0 on success, and also when already connected, in which case nothing is done.
     * Returns -1 when the socket cannot be created or the handshake fails; onClose(1006, "", ...)
     * has been called by then. Synchronized, so two callers cannot build two sockets at once.
     */
    public synchronized int connect(String socketUrl, int timeout, String protocol, String extension)
    {
        int result = 0;
        if(!isConnected)
        {
            WebSocketFactory factory = new WebSocketFactory();
            factory.setConnectionTimeout(timeout);

            try {
                webSocket = factory.createSocket(socketUrl, defaultConnectTimeOut);
            } catch (IOException e) {
                e.printStackTrace();
                mWebSocketClientCallBack.onClose(1006, "", isNeedReconnect?false:true);
                return -1;
            }

            if(protocol != null)
                webSocket.addProtocol(protocol);
            if(extension != null)
                webSocket.addExtension(extension);

            webSocket.addListener(new WebSocketAdapter() {

                @Override
                public void onConnectError(WebSocket websocket,
                                           WebSocketException exception) throws Exception {
                }

                @Override
                public void onTextMessage(WebSocket websocket, String text)
                        throws Exception {
                    mWebSocketClientCallBack.onMessage(text);
                }

                @Override
                public void onConnected(WebSocket websocket,
                                        Map<String, List<String>> headers) throws Exception {
                    // A new connection restores normal reporting after an earlier close().
                    isNeedReconnect = true;
                    mWebSocketClientCallBack.onConnected();
                }


                @Override
                public void onDisconnected(WebSocket websocket,
                                           WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame,
                                           boolean closedByServer) throws Exception {
                    // The socket is gone, so the client is no longer connected, unless close() let
                    // it go and connect() has opened a newer one since. clientCloseFrame is null
                    // when no close frame could be sent; 1006 then stands for the abnormal
                    // closure, as in connect.
                    if (websocket == webSocket)
                        isConnected = false;
                    mWebSocketClientCallBack.onClose(clientCloseFrame == null ? 1006 : clientCloseFrame.getCloseCode(), clientCloseFrame == null ? "" : clientCloseFrame.getCloseReason(), isNeedReconnect?false:true);
                }

            });
            try {
                // Blocks until the handshake finishes or fails, so isConnected is set only once
                // the socket is open.
                webSocket.connect();
                isConnected = true;
            } catch (WebSocketException e) {
                e.printStackTrace();
                mWebSocketClientCallBack.onClose(1006, "", isNeedReconnect?false:true);
                result = -1;
            }

        }
        return result;
    }

    public int send(String msg)
    {
        // Returns -1 without sending while not connected; otherwise hands the frame to the socket
        // and reports 0 at once, whatever happens to delivery later.
        if(!isConnected)
            return -1;
        webSocket.sendText(msg);
        return 0;
    }



    /**
     * Does nothing unless connected. Clearing isNeedReconnect before sending the close frame makes
     * the onClose that follows get true as its last argument.
     */
    public void close() {
        if(isConnected)
        {
            isNeedReconnect = false;
            webSocket.sendClose();
            isConnected = false;
        }
    }

    public void close(int code) {
        if(isConnected)
        {
            isNeedReconnect = false;
            webSocket.sendClose(code);
            isConnected = false;
        }
    }

    /**
     * Leaves isNeedReconnect as it is, so the resulting onClose gets the same last argument as
     * after an unrequested disconnect.
     */
    public void closeAndNeedConnect() {
        if(isConnected)
        {
            webSocket.sendClose();
            isConnected = false;
        }
    }



    public void logData(String info) {
        if(isLog)
            Log.i(TAG, info);
    }


    public static interface WebSocketClientCallBack {
        public void onConnected();

        public void onClose(int code, String reason, boolean remote);

        public void onMessage(String message);

    }

}
