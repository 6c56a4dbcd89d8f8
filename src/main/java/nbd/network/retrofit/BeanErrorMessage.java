package nbd.network.retrofit;

/**
 * An error to show, posted on EventBus: the server result (or 10003 for a network error, 0 when
 * none), a title and a text.
 */
public class BeanErrorMessage {
    private int result;
    private String title;
    private String content;

    public BeanErrorMessage(int result, String title, String content) {
        this.result = result;
        this.title = title;
        this.content = content;
    }

    /**
     * For errors with no server result, such as local ones. The result is then 0, which stands for
     * none.
     */
    public BeanErrorMessage(String title, String content) {
        this(0, title, content);
    }

    public int getResult() {
        return result;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
