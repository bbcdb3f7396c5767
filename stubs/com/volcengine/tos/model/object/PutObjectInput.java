// Stand-in for the Volcengine TOS Android SDK (com.volcengine:ve-tos-android-sdk): the put-object
// request, with the members the app sets.
package com.volcengine.tos.model.object;

import java.io.InputStream;

public class PutObjectInput {
    private String bucket;
    private String key;
    private long contentLength;
    private InputStream content;

    public PutObjectInput setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public PutObjectInput setKey(String key) {
        this.key = key;
        return this;
    }

    public PutObjectInput setContentLength(long contentLength) {
        this.contentLength = contentLength;
        return this;
    }

    public PutObjectInput setContent(InputStream content) {
        this.content = content;
        return this;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public long getContentLength() {
        return contentLength;
    }

    public InputStream getContent() {
        return content;
    }
}
