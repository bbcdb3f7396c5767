/*
 * Forwards an Android back-invoked event to a target held as a plain Object, with actionId
 * choosing whether that target is run as a Function0 or as a Runnable.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BackInvokedDispatcher implements OnBackInvokedCallback {
    public final int actionId;
    public final Object target;

    public BackInvokedDispatcher(int i, Object obj) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onBackInvoked() {
        // Id 0 casts the target to Function0 and every other id casts it to Runnable, so a target
        // of the wrong type fails with ClassCastException only when back is invoked.
        switch (this.actionId) {
            case 0:
                Function0 onBackInvoked = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
