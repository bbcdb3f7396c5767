/*
 * Provides no extractors: createExtractors returns a new zero-length array on each call, so a
 * caller looping over it does nothing. invoke only casts its target to DensityUtils and calls
 * getClass.
 */
package app.callback;

import app.extractor.Extractor;
import app.extractor.ExtractorsProvider;
import app.runner.DashScopeTask;
import app.source.LoadEventInfo;
import app.source.MediaLoadData;

import java.io.IOException;

public final class LoadErrorCallback implements DashScopeTask.Action, ExtractorsProvider {
    public LoadErrorCallback(DensityUtils.WidgetObserver observer, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[0];
    }

    @Override
    public final void invoke(Object target) {
        ((DensityUtils) target).getClass();
    }
}
