// Stand-in for the Volcengine TOS Android SDK (com.volcengine:ve-tos-android-sdk), which no registry
// here serves: its client-side error.
package com.volcengine.tos;

public class TosClientException extends RuntimeException {
    public TosClientException(String message, Exception cause) {
        super(message, cause);
    }
}
