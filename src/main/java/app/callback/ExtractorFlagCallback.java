/*
 * createExtractors returns a new one-element array holding a fresh OggExtractor on each call, so
 * callers never share an extractor instance; invoke only casts its target to DensityUtils and
 * calls getClass.
 */
package app.callback;

import app.extractor.Extractor;
import app.extractor.ExtractorsProvider;
import app.extractor.ogg.OggExtractor;
import app.runner.DashScopeTask;

public final class ExtractorFlagCallback implements DashScopeTask.Action, ExtractorsProvider {
    public ExtractorFlagCallback(DensityUtils.WidgetObserver observer, boolean z) {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new OggExtractor()};
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}
