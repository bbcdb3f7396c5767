package callback;

/**
 * There are two abstract methods, so this cannot be implemented as a lambda.
 */
public interface TextCallback {

    /**
     * 关闭页面回调 (the countdown popup's back key)
     */
    void closePage();

    /**
     * 文字
     */
    void onText(String text);
}
