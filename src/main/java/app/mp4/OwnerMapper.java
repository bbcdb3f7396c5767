/*
 * A function that checks its owner is non-null through getClass and returns its input unchanged
 * after casting it to Track, so a non-Track input throws ClassCastException.
 */
package app.mp4;

import app.base.Function;

public final class OwnerMapper implements Function {
    public final Owner owner;

    public OwnerMapper(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        Owner owner = this.owner;
        Track track = (Track) obj;
        owner.getClass();
        return track;
    }
}
