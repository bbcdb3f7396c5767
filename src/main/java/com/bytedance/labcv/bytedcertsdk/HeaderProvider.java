/*
 * Callback that supplies extra HTTP headers; once set as ApiClient's headerProvider, they are
 * appended to each request it builds.
 */
package com.bytedance.labcv.bytedcertsdk;

import java.util.Map;

import annotation.PublicApi;

@PublicApi
public interface HeaderProvider {

    Map<String, String> addHttpHeader();
}
