package nbd.network.retrofit;

/**
 * A reply of the business server whose result is not 1; getResult() is that result.
 */
public class ApiException extends RuntimeException {
    private final int result;

    /**
     * The message repeats the result, so a log of the exception shows it without calling
     * getResult().
     */
    public ApiException(int result) {
        super("server result " + result);
        this.result = result;
    }

    public int getResult() {
        return result;
    }
}
