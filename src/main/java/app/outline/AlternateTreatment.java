/*
 * Draws a cut corner by handing each corner request to one Material CutCornerTreatment that the
 * instance owns.
 */
package app.outline;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.ShapePath;

import app.shape.ShapeTreatment;

/** A cut corner (Material's CutCornerTreatment). */
public final class AlternateTreatment extends ShapeTreatment {
    private final CutCornerTreatment corner = new CutCornerTreatment();

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        // The arguments pass through unchanged, and the delegate adds the corner's segments to
        // shapePath.
        corner.getCornerPath(shapePath, angle, interpolation, radius);
    }
}
