package androidx.activity;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

import contract.ResultContract;

/**
 * Delivers the result for a request code to its registered callback, or keeps it as pending.
 */
public final class h implements Runnable {
    public final ComponentActivity.a c;
    public final int a;
    public final ResultContract.SyncResult b;

    public h(ComponentActivity.a registry, int requestCode,
             ResultContract.SyncResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        ActivityResultRegistry registry = this.c;
        int requestCode = a;
        Object value = b.value;

        // If no key is mapped to requestCode, the result is dropped.
        String key = registry.a_5.get(requestCode);

        if (key != null) {
            ActivityResultRegistry.CallbackAndContract entry = registry.e.get(key);
            // With no callback, value is kept in f under key and the key is removed from g.
            // Nothing is delivered now.
            if (entry == null || entry.a == null) {
                registry.g.remove(key);
                registry.f.put(key, value);
                return;
            }

            ActivityResultCallback callback = entry.a;

            // The callback fires only if the key was present in d and is removed now. This gives
            // at most one delivery per addition.
            if (registry.d.remove(key)) {
                callback.onActivityResult(value);
            }
        }
    }
}
