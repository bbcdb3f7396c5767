/*
 * Contract for a section of views: its item count, the span for each position, view creation, and
 * cleanup.
 */
package app.ui.stub;

import android.content.Context;
import android.view.View;

public abstract class SectionStub {
  public abstract int getCount();
  public abstract int getSpan(int position);
  public abstract View createView(Context context, int span);
  public abstract void release();
}
