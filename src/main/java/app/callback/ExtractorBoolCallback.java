/*
 * createExtractors builds a new one-element array holding a fresh TsExtractor on each call, so no
 * two calls share an extractor; invoke only casts its target to DensityUtils and calls getClass.
 */
package app.callback;

import app.extractor.Extractor;
import app.extractor.ExtractorsProvider;
import app.extractor.ts.TsExtractor;
import app.runner.DashScopeTask;

public final class ExtractorBoolCallback implements DashScopeTask.Action, ExtractorsProvider {
    public ExtractorBoolCallback(DensityUtils.WidgetObserver observer, boolean z) {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new TsExtractor()};
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}
