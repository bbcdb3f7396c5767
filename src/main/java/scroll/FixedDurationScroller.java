/*
 * Scroller that makes every startScroll run for the duration given at construction, whatever
 * distance or duration the caller passes.
 */
package scroll;

import android.content.Context;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller
{
    /**
     * Mutable, so a new value applies only to scrolls started after the change.
     */
    public int duration;
    
    public FixedDurationScroller(Context context, int duration)
    {
        super(context);
        this.duration = duration;
    }
    
    /**
     * The four-argument overload would otherwise use Scroller's default duration. Here it passes
     * the stored value, so 800 means every scroll lasts 800 ms.
     */
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy)
    {
        super.startScroll(startX, startY, dx, dy, duration);
    }
    
    // The requested duration is ignored; the fixed duration always applies
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
