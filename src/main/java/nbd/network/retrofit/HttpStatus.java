/*
 * Gson-mapped status holding a numeric result and a message read from the JSON "action" field. Any
 * result other than 1 counts as invalid.
 */
package nbd.network.retrofit;

import com.google.gson.annotations.SerializedName;

public class HttpStatus {
    @SerializedName("result")
    private int result;
    @SerializedName("action")
    private String mMessage;

    public int getResult() {
        return this.result;
    }

    public String getMessage() {
        return this.mMessage;
    }

    public boolean isCodeInvalid() {
        return this.result != 1;
    }
}
