package app.callback;

import com.prilabex.personinfolibrary.pop.PopTransferTimesTip;

/**
 * The transfer-times popup's listener: remembers the transfer page and the order result it was
 * made for, which the popup's confirm click sends on.
 */
public final class TransferTimesCallback implements PopTransferTimesTip.TransferTipListener {
    public final int kind;
    public final Object activity;
    public final Object result;

    public TransferTimesCallback(int kind, Object activity, Object result) {
        this.kind = kind;
        this.activity = activity;
        this.result = result;
    }
}
