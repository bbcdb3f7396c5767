/*
 * Builds OkHttp clients and Retrofit ApiService instances, and offers GET and POST helpers that
 * enqueue calls with a caller's Callback. Each client builder here installs the platform default
 * trust managers, DefaultInterceptor and a logging interceptor whose level depends on the
 * debuggable flag, with one timeout for connect, write and read. The lazy ApiService properties
 * each build their client once, on first access. getUserAgent reads UserAgentHolder or the
 * http.agent property, escapes it, caches it in a private field and appends the package name and
 * version code.
 */
package com.prilabex.baselib.net

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import com.google.gson.Gson
import app.pay2.DeviceHelper
import com.prilabex.baselib.utils.AppNavigator
import com.prilabex.baselib.utils.CommonUtils
import com.prilabex.baselib.utils.UserAgentHolder
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class DataService {

    /**
     * Holds process-wide state: duration, the cached userAgent, the shared Gson and the lazy
     * ApiService instances. duration is read on each getOkHttpClient() call, so changing it
     * affects only clients built afterwards, never ApiService instances already created.
     */
    companion object {
        /**
         * 默认10秒钟超时
         */
        @JvmStatic
        var duration: Long = 10000L

        private fun setSSLFactoryForClient(builder: OkHttpClient.Builder) {
            try {
                // 使用系统默认的证书校验
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                val sslContext: SSLContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val factory: SSLSocketFactory = sslContext.socketFactory
                // Assumes the first trust manager is an X509TrustManager, which OkHttp requires
                // together with the socket factory built from it.
                builder.sslSocketFactory(factory, trustManagers[0] as X509TrustManager)
            } catch (e: java.lang.Exception) {
                // Any setup failure is rethrown unchecked, so the calling builder fails instead of
                // returning a client without this factory.
                throw RuntimeException(e)
            }
        }

        /**
         * Request and response bodies go to the log only in a debuggable build.
         */
        private fun logLevel() =
                if ((AppNavigator.getInstance().context?.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_DEBUGGABLE != 0)
                    /**
                     * A null context yields flags 0 and therefore NONE.
                     */
                    HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        @JvmStatic
        fun getOkHttpClient(): OkHttpClient {
            val loggingInterceptor = HttpLoggingInterceptor().setLevel(logLevel())
            val build = OkHttpClient().newBuilder()
            setSSLFactoryForClient(build)
            // Application interceptors run in the order added, so the logger sees the request
            // after DefaultInterceptor has handled it.
            return build.addInterceptor(DefaultInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(duration, TimeUnit.MILLISECONDS)
                    .writeTimeout(duration, TimeUnit.MILLISECONDS)
                    .readTimeout(duration, TimeUnit.MILLISECONDS)
                    .build()
        }

        /**
         * 定义超时时间
         */
        @JvmStatic
        fun getOkHttpClient(duration: Long): OkHttpClient {
            // Same setup as the no-argument builder, but the caller's value replaces the shared
            // duration. instanceLongTime passes 120000, which gives 120 seconds each for connect,
            // write and read.
            val loggingInterceptor = HttpLoggingInterceptor().setLevel(logLevel())
            val build = OkHttpClient().newBuilder()
            setSSLFactoryForClient(build)
            return build.addInterceptor(DefaultInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(duration, TimeUnit.MILLISECONDS)
                    .writeTimeout(duration, TimeUnit.MILLISECONDS)
                    .readTimeout(duration, TimeUnit.MILLISECONDS)
                    .build()
        }

        @JvmStatic
        fun getOkHttpClientDefineDuration(duration: Long): OkHttpClient {
            // Builds the same client as getOkHttpClient(duration).
            val loggingInterceptor = HttpLoggingInterceptor().setLevel(logLevel())
            val build = OkHttpClient().newBuilder()
            setSSLFactoryForClient(build)
            return build.addInterceptor(DefaultInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .connectTimeout(duration, TimeUnit.MILLISECONDS)
                    .writeTimeout(duration, TimeUnit.MILLISECONDS)
                    .readTimeout(duration, TimeUnit.MILLISECONDS)
                    .build()
        }


        /**
         * addHeader appends rather than replaces, so a User-Agent already on the request stays
         * next to this one. getUserAgent() runs twice here, once for the log and once for the
         * header.
         */
        fun addUserAgentHeader(request: Request): Request {
            DeviceHelper.logDebug("DataService userAgent -> ${getUserAgent()}")
            return request.newBuilder()
                    .addHeader("User-Agent", getUserAgent())
                    .build()
        }

        @JvmStatic
        fun getUserAgent(): String {
            val ctx: Context = AppNavigator.getInstance().context
            // Collects the escaped agent one character at a time.
            val glueAgent: StringBuffer = StringBuffer()
            // UserAgentHolder.userAgent takes precedence, and the JVM "http.agent" property is only the
            // fallback. If both are empty, only package name plus version code remain.
            val agent: String? = if (TextUtils.isEmpty(UserAgentHolder.userAgent))
                System.getProperty("http.agent")
            else
                UserAgentHolder.userAgent
            if (TextUtils.isEmpty(agent)) {
                // With no agent text, only package name and version code make up the result.
                userAgent = ""
            } else {
                var i: Int = 0
                val length = agent!!.length
                while (i < length) {
                    val channel = agent[i]
                    if (channel > '\u001f' && channel < '\u007f') {
                        glueAgent.append(channel)
                    } else {
                        glueAgent.append(String.format("\\u%04x", channel.toInt()))
                    }
                    ++i
                }
                userAgent = glueAgent.toString()
            }

            val packageName = ctx.packageName
            val apkVersion = CommonUtils.getVersionCode(ctx)
            DeviceHelper.logDebug("DataService package name => $packageName")
            DeviceHelper.logDebug("DataService apk version => $apkVersion")
            // No separator is inserted: agent "Dalvik/2.1.0", package "a.b" and version code 7
            // give "Dalvik/2.1.0a.b7".
            return userAgent + packageName + apkVersion
        }

        /**
         * Overwritten on every getUserAgent() call, so it only holds the last escaped agent.
         */
        private var userAgent: String = ""

        /**
         * Shared Gson exposed to callers. The Retrofit instances below get their own Gson from
         * GsonConverterFactory.create().
         */
        @JvmStatic
        val gson = Gson()

        @JvmStatic
        fun getEnqueue(url: String, formBody: FormBody? = null, callback: Callback) {
            // Turns the form fields into a query string, so fields a=1 and b=2 give "?a=1&b=2"
            // appended to url.
            val builder = StringBuilder()
            formBody?.apply {
                builder.append("?")
                for (index in 0 until size) {
                    // Uses the already form-encoded name and value, so they go into the URL
                    // without a second round of encoding.
                    val name = encodedName(index)
                    val value = encodedValue(index)
                    // The separator is skipped only for the first pair, directly after "?". A body
                    // with zero fields leaves just "?".
                    if (!builder.toString().endsWith("?")) {
                        builder.append("&")
                    }
                    builder.append(name).append("=").append(value)
                }
            }
            val params = builder.toString()
            val request = Request.Builder()
                    .get()
                    .url(url + params)
                    .build()
            // Each call builds a new client, so the current duration applies. The callback runs on
            // OkHttp's dispatcher thread.
            getOkHttpClient().newCall(request).enqueue(callback)
        }

        @JvmStatic
        fun getEnqueue(url: String, callback: Callback) {
            getEnqueue(url, null, callback)
        }

        /**
         * Sends body to url with the shared duration as the timeout.
         */
        @JvmStatic
        fun postEnqueue(url: String, body: RequestBody, callback: Callback) {
            val request = Request.Builder()
                    .post(body)
                    .url(url)
                    .build()
            getOkHttpClient().newCall(request).enqueue(callback)
        }

        @JvmStatic
        fun postEnqueueSetDuration(duration: Long, body: RequestBody, url: String, callback: Callback) {
            val request = Request.Builder()
                    .post(body)
                    .url(url)
                    .build()
            getOkHttpClient(duration).newCall(request).enqueue(callback)
        }

        @JvmStatic
        val instance: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Retrofit.Builder()
                    .baseUrl(BackendUrl.url("https://app.168play.cn"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build()
                    .create(ApiService::class.java)
        }

        /**
         * 获取超时时间长一点的请求实例
         */
        @JvmStatic
        val instanceLongTime: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Same as instance, but its client uses fixed 120-second timeouts that do not depend
            // on duration.
            Retrofit.Builder()
                    .baseUrl(BackendUrl.url("https://app.168play.cn"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient(120000))
                    .build()
                    .create(ApiService::class.java)
        }

        @JvmStatic
        val instanceDebug: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Configured like instance, but held in a separate lazy, so it builds its own client
            // and ApiService object on first access.
            Retrofit.Builder()
                    .baseUrl(BackendUrl.url("https://app.168play.cn"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build()
                    .create(ApiService::class.java)
        }

        @JvmStatic
        val instanceXhDebug: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Another separately cached copy with the same configuration as instance.
            Retrofit.Builder()
                    .baseUrl(BackendUrl.url("https://app.168play.cn"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build()
                    .create(ApiService::class.java)
        }


        @JvmStatic
        val instanceSingleDebug: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Another separately cached copy with the same configuration as instance.
            Retrofit.Builder()
                    .baseUrl(BackendUrl.url("https://app.168play.cn"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(getOkHttpClient())
                    .build()
                    .create(ApiService::class.java)
        }
    }
}
