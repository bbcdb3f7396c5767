/*
 * Single argument-free hook that a caller invokes when a retry is requested.
 */
package callback;

public interface RetryCallback {
    /**
     * 重试回调
     */
    void onRetry();
}
