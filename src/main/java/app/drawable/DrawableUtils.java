package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

public final class DrawableUtils {

    /**
     * Layers drawbleSource centered on top of forwardDrawable, sized to the given width and height.
     */
    public static Drawable layerWithSize(Drawable forwardDrawable, Drawable drawbleSource, int width, int height) {
        // Null on either side returns the other drawable unchanged, and no LayerDrawable is built.
        if (forwardDrawable == null) {
			return drawbleSource;
		}
        if (drawbleSource == null) {
			return forwardDrawable;
		}

        // A size of -1 means "use the intrinsic size", the value getIntrinsicWidth returns when a
        // drawable has none. drawbleSource is tried first, then forwardDrawable.
        if (width == -1) {
            width = drawbleSource.getIntrinsicWidth();
            if (width == -1) {
                width = forwardDrawable.getIntrinsicWidth();
            }
        }

        if (height == -1) {
            height = drawbleSource.getIntrinsicHeight();
            if (height == -1) {
                height = forwardDrawable.getIntrinsicHeight();
            }
        }

        // Keep the top layer within the intrinsic size of forwardDrawable, preserving its aspect ratio.
        if (width > forwardDrawable.getIntrinsicWidth() || height > forwardDrawable.getIntrinsicHeight()) {
            final float targetAspectRatio = width / (float) height;
            final float aspectRatio = forwardDrawable.getIntrinsicWidth() / (float) forwardDrawable.getIntrinsicHeight();

            if (targetAspectRatio >= aspectRatio) {
                width = forwardDrawable.getIntrinsicWidth();
                height = (int) (width / targetAspectRatio);
            } else {
                height = forwardDrawable.getIntrinsicHeight();
                width = (int) (targetAspectRatio * height);
            }
        }

		
		// Index 0 is the bottom layer; the size and gravity calls below use index 1, so
		// drawbleSource must stay second.
		Drawable[] layers = new Drawable[]{ forwardDrawable, drawbleSource };
		
		// Defining the LayerDrawable.
		LayerDrawable dw = new LayerDrawable(layers);
		
		// Setting size for incoming drawable.
		dw.setLayerSize(1, width, height);
		
		// Setting gravity for incoming drawable.
		dw.setLayerGravity(1, Gravity.CENTER);

		return dw;
	}

	/**
	 * Wraps and mutates the drawable for tinting when a {@link ColorStateList} is given,
	 * and applies the tint mode if one is given.
	 *
	 * @param drawable The drawable resource.
	 * @param colorStateList The color state list; the drawable is only wrapped when it is not null.
	 * @param tintMode The tint mode to apply.
	 * @return The wrapped drawable, or the original drawable when no color state list is given.
	 */
	public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode tintMode) {
		if (drawable == null) {
			return null;
		}

		// The drawable is wrapped and mutated only when a list is given, so tinting does not
		// change other drawables that share its state. The tint mode is ignored without a list.
		if (colorStateList != null) {
			drawable = DrawableCompat.wrap(drawable).mutate();

			if (tintMode != null) {
				DrawableCompat.setTintMode(drawable, tintMode);
			}
		}

		return drawable;
	}

	// Returns the states containing state_checked: unchanged if present, else replacing the first 0 or appending it.
	public static int[] withCheckedState(int[] states) {
		// The array is cloned or copied before any write, so the caller's array is never changed.
		// For example, {a, 0} becomes {a, checked}, {a} becomes {a, checked}, and an empty array
		// becomes {checked}.
		for (int i = 0; i < states.length; i++) {
			int state = states[i];
			if (state == android.R.attr.state_checked) {
				return states;
			}
			if (state == 0) {
				states = states.clone();
				states[i] = android.R.attr.state_checked;
				return states;
			}
		}
		states = Arrays.copyOf(states, states.length + 1);
		states[states.length - 1] = android.R.attr.state_checked;
		return states;
	}

	/**
	 * Returns a {@link ColorStateList} represented by the drawable, or null if the drawable is not
	 * one of the possible {@link ColorStateList} drawables.
	 *
	 * <p>Currently, this only handles {@link ColorDrawable} and {@link ColorStateListDrawable} on
	 * API 29+. Other drawables will return null.
	 *
	 * @param drawable The drawable representing the color state list.
	 * @return ColorStateList or null
	 */
	public static ColorStateList toColorStateList(Drawable drawable) {
		if (drawable instanceof ColorDrawable) {
			// A plain color gives a list that has only its default color.
			int color = ((ColorDrawable) drawable).getColor();
			return ColorStateList.valueOf(color);
		}

		// ColorStateListDrawable exists only on API 29 and later, so this check keeps older
		// devices from touching the class.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			if (drawable instanceof ColorStateListDrawable) {
				return ((ColorStateListDrawable) drawable).getColorStateList();
			}
		}

		return null;
	}
}
