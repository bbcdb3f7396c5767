/*
 * Delivers a synchronous activity result for one request code through the registry held in c. run
 * looks up the key registered for the code, then either passes the value to that key's callback or
 * keeps it as a pending result in the registry.
 */
package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class h implements Runnable {
    public final ComponentActivity$a c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public h(ComponentActivity$a registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        c = registry;
        a = requestCode;
        b = result;
    }

    @Override
    public final void run() {
        ComponentActivity$a typedRegistry = c;
        int code = a;
        Object value = b.getValue();
        String willResult = (String) typedRegistry.a_6.get(code);
        // A request code with no registered key drops the value.
        if (willResult != null) {
            androidx.activity.result.e_2.a_2 entry =
                    (androidx.activity.result.e_2.a_2) typedRegistry.e.get(willResult);
            if (entry != null && entry.a != null) {
                ActivityResultCallback dispatcher = entry.a;
                // The key must still be in the launched set d. Removing it means the callback
                // fires at most once per launch, and a key missing from d loses the value.
                if (typedRegistry.d.remove(willResult)) {
                    dispatcher.onActivityResult(value);
                    return;
                }
                return;
            }
            // With no registered callback, any older entry in g is removed and the value is stored
            // in f under the key.
            typedRegistry.g.remove(willResult);
            typedRegistry.f.put(willResult, value);
        }
    }
}
