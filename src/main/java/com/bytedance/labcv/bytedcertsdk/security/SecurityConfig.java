/*
 * Immutable holder for an app id, a licence string and an int mode, with field-by-field equality,
 * hashing and a readable string form. Both strings are checked non-null when the object is built,
 * so equals and hashCode can use them without null guards.
 */
package com.bytedance.labcv.bytedcertsdk.security;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityConfig {
    public final String appId;
    public final String licence;
    public final int mode;

    public SecurityConfig(String appId, String licence, int mode) {
        // A null appId or licence is rejected here with an exception, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(licence, "licence");
        this.appId = appId;
        this.licence = licence;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityConfig)) {
            return false;
        }
        SecurityConfig securityConfig = (SecurityConfig) obj;
        if (!Intrinsics.areEqual(appId, securityConfig.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(licence, securityConfig.licence)) {
            return false;
        }
        return mode == securityConfig.mode;
    }

    @Override
    public final int hashCode() {
        // Computes (appId.hashCode() * 31 + licence.hashCode()) * 31 + mode, so objects that are
        // equal under equals get equal hashes, and field order matters.
        return Integer.hashCode(this.mode) + (appId.hashCode() * 31 + licence.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "SecurityConfig(appId=" + this.appId + ", licence=" + this.licence + ", mode=" + this.mode + ')';
    }
}
