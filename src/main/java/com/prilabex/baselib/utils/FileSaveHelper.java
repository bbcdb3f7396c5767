package com.prilabex.baselib.utils;

/**
 * FileUtils2's callbacks under the name some callers use.
 */
public final class FileSaveHelper {

    public interface PathCallback extends FileUtils2.PathCallback {
    }
}
