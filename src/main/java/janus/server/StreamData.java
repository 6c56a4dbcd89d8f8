/*
 * Holds a stream's numeric ID, pin string, plugin handle ID, and whether the plugin is attached,
 * which is false until set. It has plain getters and setters with no validation; the numeric
 * fields start at 0 and the pin at null.
 */
package janus.server;

public class StreamData {
    private long streamID;
    private String streamPin;
    private long handle_ID;
    private boolean attachedPlugin = false;

    public long getHandle_ID() {
        return handle_ID;
    }

    public void setHandle_ID(long handle_ID) {
        this.handle_ID = handle_ID;
    }

    public boolean isAttachedPlugin() {
        return attachedPlugin;
    }

    public void setAttachedPlugin(boolean attachedPlugin) {
        this.attachedPlugin = attachedPlugin;
    }

    public long getStreamID() {
        return streamID;
    }

    public void setStreamID(long streamID) {
        this.streamID = streamID;
    }

    public String getStreamPin() {
        return streamPin;
    }

    public void setStreamPin(String streamPin) {
        this.streamPin = streamPin;
    }
}
