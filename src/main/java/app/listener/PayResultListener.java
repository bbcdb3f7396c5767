package app.listener;

/** Told the result of a copyright purchase: the result code and whether it was paid. */
public interface PayResultListener {
    void postPayResult(int code, boolean success);
}
