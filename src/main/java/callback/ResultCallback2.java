/*
 * Callback pair: a String result, then a separate completion signal.
 */
package callback;

public interface ResultCallback2 {
    /**
     * 成功回调
     */
    void onSuccess(String result);

    /**
     * 完成回调
     */
    void onFinish();
}
