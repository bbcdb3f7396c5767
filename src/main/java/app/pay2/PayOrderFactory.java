/*
 * Builds a PayOrder stamped with the current time, the pay context's identifier and a sequence
 * number read while holding a class lock. If anything in that throws, it retries with an empty
 * identifier, time 0 and sequence 0. It returns null only if that fallback also throws. The stored
 * long sequence is narrowed to short, so values above 32767 wrap.
 */
package app.pay2;

import android.content.Context;

import app.binding.BindingViewFinder;
import app.payenv.PayContext;
import app.paylog.PayLog;
import app.payorder.PayOrder;
import app.payorder.PayOrderParams;

public final class PayOrderFactory {

    public static PayOrder createOrder() {
        PayOrder payOrder = null;
        try {
            long l = System.currentTimeMillis();
            PayOrderParams orderParams = new PayOrderParams(PayContext.getInstance().getIdentifier());
            Context context = PayContext.getInstance().context;
            long seq;
            synchronized (PayLog.SequenceLock.class) {
                seq = PayLog.SequenceStore.read(context, "alipay_cashier_ap_seq_v");
            }
            payOrder = PayOrder.create("", l, orderParams, (short) seq, new BindingViewFinder());
        } catch (Exception e) {
            try {
                payOrder = PayOrder.create("", 0, new PayOrderParams(""), (short) 0, new BindingViewFinder());
            } catch (Exception e1) {
                payOrder = null;
            }
        }
        return payOrder;
    }
}
