// Stand-in for the Volcengine TOS Android SDK (com.volcengine:ve-tos-android-sdk): the put-object
// answer.
package com.volcengine.tos.model.object;

public class PutObjectOutput {
    private final String etag;

    public PutObjectOutput(String etag) {
        this.etag = etag;
    }

    public String getEtag() {
        return etag;
    }
}
