package callback;

/**
 * Told when the tabs must be refreshed (AppStatusStore.refreshTabs).
 */
public interface ProgressCallback {
    void onRefresh();
}
