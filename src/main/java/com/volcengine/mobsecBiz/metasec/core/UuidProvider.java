/*
 * Answers each native query with a new random type 4 UUID string.
 */
package com.volcengine.mobsecBiz.metasec.core;

import java.util.UUID;

import ms.bz.bd.common.HandlerRegistry;

final class UuidProvider extends HandlerRegistry.Handler {
    public UuidProvider() {
    }

    @Override
    public final Object handle(long widgetId, String methodName, Object input) {
        return UUID.randomUUID().toString();
    }
}
