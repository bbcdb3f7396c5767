// Stand-in for the Volcengine TOS Android SDK (com.volcengine:ve-tos-android-sdk), which no registry
// here serves: the client interface with the one call the app makes.
package com.volcengine.tos;

import com.volcengine.tos.model.object.PutObjectInput;
import com.volcengine.tos.model.object.PutObjectOutput;

public interface TOSV2 {
    PutObjectOutput putObject(PutObjectInput input);
}
