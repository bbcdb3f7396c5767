/*
 * Supplies a DRM session manager for a media item, building it from the item's DRM configuration
 * and caching it. acquireSession() returns the shared unsupported manager when there is no
 * configuration or the platform is older than API 18. Otherwise it rebuilds through
 * createSession() only when the configuration differs from the last one seen. createSession()
 * wires an HTTP key request callback, copies the configuration's request headers, checks the
 * forced track types and presets the offline key set.
 */
package app.drm;

import app.datasource.DataSourceFactory;
import app.datasource.HttpDataSource;
import app.primitives.IntArrays;
import app.runner.Config;
import app.runner.PlayerChecks;
import app.upstream.LoadErrorPolicy;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class DefaultDrmSessionManager implements DrmSessionManagerProvider {

    @Override
    public final DrmSessionManager acquireSession(androidx.media3.common.k_2 mediaItem) {
        // Throws NullPointerException when the item has no local configuration, before any DRM
        // check.
        mediaItem.b.getClass();
        androidx.media3.common.k_2.d_2 drmConfiguration = mediaItem.b.c;
        if (drmConfiguration == null || Config.SDK_INT < 18) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
        // The lock keeps schemeData and drmSession updated together when calls come from several
        // threads.
        synchronized (lock) {
            // The cached manager is reused while the DRM configuration stays the same.
            if (!Config.areEqual(drmConfiguration, schemeData)) {
                schemeData = drmConfiguration;
                drmSession = createSession(drmConfiguration);
            }
            DrmSessionManagerImpl drmSession = this.drmSession;
            drmSession.getClass();
            return drmSession;
        }
    }

    public final Object lock = new Object();

    public String userAgent;
    public DataSourceFactory callbackFactory;
    public DrmSessionManagerImpl drmSession;
    public androidx.media3.common.k_2.d_2 schemeData;

    public final DrmSessionManagerImpl createSession(androidx.media3.common.k_2.d_2 drmConfiguration) {
        // A configured callbackFactory is used as is; only the fallback HTTP factory receives
        // userAgent.
        DataSourceFactory callbackFactory = this.callbackFactory;
        if (callbackFactory == null) {
            HttpDataSource.Factory httpFactory = new HttpDataSource.Factory();
            callbackFactory = httpFactory;
            httpFactory.userAgent = userAgent;
        }
        HttpDrmCallback mediaDrm = new HttpDrmCallback(drmConfiguration.b == null ? null : drmConfiguration.b.toString(),
                drmConfiguration.f, callbackFactory);
        Iterator<Map.Entry<String, String>> entryIterator = drmConfiguration.c.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, String> entry = entryIterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            // A null header name or value throws NullPointerException here, and each put holds the
            // callback's property map as its lock.
            key.getClass();
            value.getClass();
            synchronized (mediaDrm.keyRequestProperties) {
                mediaDrm.keyRequestProperties.put(key, value);
            }
        }
        HashMap<String, String> optionalKeyRequestParameters = new HashMap<>();
        LoadErrorPolicy eventDispatcher = new LoadErrorPolicy();
        UUID uuid = drmConfiguration.a;
        uuid.getClass();
        int[] sessionTrackTypes = IntArrays.toArray(drmConfiguration.g);
        // Each forced track type must be 1 or 2.
        for (int trackType : sessionTrackTypes) {
            PlayerChecks.checkArgument(trackType == 2 || trackType == 1);
        }
        DrmSessionManagerImpl manager = new DrmSessionManagerImpl(uuid, PlatformMediaDrm.DEFAULT_PROVIDER, mediaDrm,
                optionalKeyRequestParameters, drmConfiguration.d, sessionTrackTypes.clone(), drmConfiguration.e,
                eventDispatcher, 300000L);
        byte[] keySetId = drmConfiguration.h;
        // The key set id is copied, so later changes to the configuration's array do not reach the
        // manager.
        byte[] keySetIdCopy = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        // Mode and key set may only be preset while the new manager holds no sessions.
        PlayerChecks.checkState(manager.sessions.isEmpty());
        manager.mode = 0;
        manager.keySetId = keySetIdCopy;
        return manager;
    }

}
