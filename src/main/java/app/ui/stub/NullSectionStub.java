/*
 * An empty section: it has no items, reports span 0, creates no view, and has nothing to release.
 */
package app.ui.stub;

import android.content.Context;
import android.view.View;

public final class NullSectionStub extends SectionStub {

  @Override
  public final int getCount() {
    return 0;
  }

  @Override
  public final int getSpan(int index) {
    return 0;
  }

  @Override
  public final View createView(Context context, int viewType) {
    return null;
  }

  @Override
  public final void release() {
  }
}
