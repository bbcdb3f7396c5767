package callback;

/**
 * There are two abstract methods, so this cannot be implemented as a lambda.
 */
public interface TextCallback {

    /**
     * 开始回调
     */
    void onStart();

    /**
     * 文字
     */
    void onText(String text);
}
