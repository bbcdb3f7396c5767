package com.bytedance.labcv.bytedcertsdk.security;

import util.PathUtils;

import gd.i_2;

import rc.h;

@h
public final class SecurityConfig {
    public final String appId;
    public final String licence;
    public final int mode;

    /**
     * mode is stored as given, with no range check against the MODE_ constants.
     */
    public SecurityConfig(String appId, String licence, int mode) {
        i_2.f(appId, "appId");
        i_2.f(licence, "licence");
        this.appId = appId;
        this.licence = licence;
        this.mode = mode;
    }

    /**
     * Equal only when appId, licence and mode all match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityConfig)) {
            return false;
        }
        SecurityConfig securityConfig = (SecurityConfig) obj;
        if (!i_2.a(appId, securityConfig.appId)) {
            return false;
        }
        if (!i_2.a(licence, securityConfig.licence)) {
            return false;
        }
        return mode == securityConfig.mode;
    }

    /**
     * Uses the same three fields as equals, so equal configs always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode) + PathUtils.combineHash(licence,
                appId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "SecurityConfig(appId=" + this.appId + ", licence=" + this.licence + ", mode=" + this.mode + ')';
    }
}
