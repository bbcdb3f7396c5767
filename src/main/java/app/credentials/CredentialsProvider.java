/*
 * Single-method contract for whatever supplies the d_2 credentials object.
 */
package app.credentials;

import androidx.viewpager2.widget.d_2;

public interface CredentialsProvider {
    d_2 getCredentials();
}
