package app.payenv;

/** One pay call of the pay SDK, which its log lines belong to. */
public class PayTask {
}
