package com.prilabex.baselib.net;

/**
 * The Retrofit service of DataService's Retrofit instances. No call goes through them: every
 * request is built with okhttp directly, so it declares no endpoint.
 */
public interface ApiService {
}
