/*
 * Reads the linear progress indicator attributes on top of the base spec, then validates them and
 * derives isReversed. When unset, the indeterminate animation type defaults to 1 and the direction
 * to 0. Type 0 needs square track corners and at least three indicator colours, otherwise the
 * constructor throws IllegalArgumentException.
 */
package app.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LinearProgressSpec extends BaseProgressSpec {
    public boolean isReversed;

    public int indicatorDirection, indeterminateAnimationType;

    public LinearProgressSpec(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.linearProgressIndicatorStyle, LinearProgressIndicator.DEF_STYLE_RES);
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, R.styleable.LinearProgressIndicator, R.attr.linearProgressIndicatorStyle,
                LinearProgressIndicator.DEF_STYLE_RES);
        this.indeterminateAnimationType = typedArray.getInt(R.styleable.LinearProgressIndicator_indeterminateAnimationType, 1);
        this.indicatorDirection = typedArray.getInt(R.styleable.LinearProgressIndicator_indicatorDirectionLinear, 0);
        // The typed array is recycled before validation, since only the two ints read from it are
        // needed afterwards.
        typedArray.recycle();
        validateSpec();
        // Only direction 1 counts as reversed. This flag is set after validation, so a spec that
        // fails validation never gets it.
        this.isReversed = this.indicatorDirection == 1;
    }

    @Override
    public final void validateSpec() {
        // trackCornerRadius and indicatorColors are inherited fields, read here after the super
        // constructor has run.
        if (this.indeterminateAnimationType == 0) {
            if (this.trackCornerRadius > 0) {
                throw new IllegalArgumentException("Rounded corners are not supported in contiguous indeterminate animation.");
            } else if (this.indicatorColors.length < 3) {
                throw new IllegalArgumentException("Contiguous indeterminate animation must be used with 3 or more indicator colors.");
            }
        }
    }
}
