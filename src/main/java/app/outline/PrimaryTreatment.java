/*
 * Draws a rounded corner by handing each corner request to one Material RoundedCornerTreatment
 * that the instance owns.
 */
package app.outline;

import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapePath;

import app.shape.ShapeTreatment;

/** A rounded corner (Material's RoundedCornerTreatment). */
public final class PrimaryTreatment extends ShapeTreatment {
    private final RoundedCornerTreatment corner = new RoundedCornerTreatment();

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // All four arguments pass through unchanged, and the delegate adds the corner's arc to
        // shapePath.
        corner.getCornerPath(shapePath, angle, interpolation, radius);
    }
}
