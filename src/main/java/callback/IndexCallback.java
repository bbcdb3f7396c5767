/*
 * Listener contract that passes an integer position back to its implementer.
 */
package callback;

public interface IndexCallback {

    /***
     * 返回下标
     */
    void onIndex(int index);
}
