/*
 * Fixed credentials source: builds one d_2 from key, algorithm name and session token, and
 * getCredentials returns that same instance on each call.
 */
package app.credentials;

import androidx.viewpager2.widget.d_2;

public final class CredentialsHolder implements CredentialsProvider {
    public final d_2 credentials;

    public CredentialsHolder(String key, String svcAlgorithm, String sessionToken) {
        credentials = new d_2(key, svcAlgorithm, sessionToken);
    }

    @Override
    public final d_2 getCredentials() {
        return credentials;
    }
}
