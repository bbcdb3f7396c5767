/*
 * Wraps a ComponentActivity so that invoking it returns ComponentActivity.q applied to that
 * activity.
 */
package androidx.activity;

public final class e_2 implements fd.a_2 {
    public final ComponentActivity a;

    public e_2(ComponentActivity activity) {
        a = activity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.q(a);
    }
}
