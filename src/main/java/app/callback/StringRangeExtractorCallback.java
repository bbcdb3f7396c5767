/*
 * createExtractors returns a new one-element array holding a fresh Mp4Extractor on every call, so
 * extractors are never shared between calls; invoke only casts its target to DensityUtils and
 * calls getClass.
 */
package app.callback;

import app.extractor.Extractor;
import app.extractor.ExtractorsProvider;
import app.extractor.mp4.Mp4Extractor;
import app.runner.DashScopeTask;

public final class StringRangeExtractorCallback implements DashScopeTask.Action, ExtractorsProvider {
    public StringRangeExtractorCallback(DensityUtils.WidgetObserver observer, String name, long start, long end) {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new Mp4Extractor()};
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}
