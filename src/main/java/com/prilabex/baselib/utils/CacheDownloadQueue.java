package com.prilabex.baselib.utils;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Downloads remote media into a local cache file in the background, one download per path. The
 * file is written under a temporary name and renamed when complete, so a cached path is only seen
 * once the whole file is there.
 */
public final class CacheDownloadQueue {

    public static CacheDownloadQueue instance;

    private static final Set<String> pending = Collections.synchronizedSet(new HashSet<>());

    /** True when path holds a complete download that can be played from disk. */
    public static boolean isFileCacheable(String path) {
        File file = new File(path);
        return !pending.contains(path) && file.isFile() && file.length() > 0;
    }

    /** Queues the download of url to path unless it is already queued. */
    public void enqueue(String url, String path) {
        if (!pending.add(path)) {
            return;
        }
        File target = new File(path);
        String partName = target.getName() + ".part";
        FileUtils2.downloadFileAsync(url, target.getParent(), partName, result -> {
            if (result != null && !result.isEmpty()) {
                new File(result).renameTo(target);
            }
            pending.remove(path);
        });
    }
}
