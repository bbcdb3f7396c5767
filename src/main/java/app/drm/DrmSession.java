package app.drm;

import androidx.annotation.Nullable;

import app.decoder.CryptoConfig;

import java.io.IOException;
import java.util.UUID;

/**
 * A session shared by reference: each acquire is meant to be matched by one release.
 */
public interface DrmSession {

    /**
     * Acquires a reference to the session.
     *
     * @param eventDispatcher The {@link FigureListView.EventDispatcher} to notify; may be {@code null}.
     */
    void acquire(FigureListView.EventDispatcher eventDispatcher);

    /**
     * Releases a reference to the session.
     *
     * @param eventDispatcher The {@link FigureListView.EventDispatcher} to notify; may be {@code null}.
     */
    void release(FigureListView.EventDispatcher eventDispatcher);

    /**
     * Whether this session may be used as a placeholder. Returns {@code false} unless overridden.
     */
    @SuppressWarnings("unused")
    default boolean allowsPlaceholder() {
        return false;
    }

    /**
     * Returns the current state of the session.
     */
    int getState();

    /**
     * Returns the error of the session, if any.
     */
    @Nullable
    DrmSessionException getError();

    /**
     * Returns the {@link CryptoConfig} of the session, if any.
     */
    @Nullable
    CryptoConfig getCryptoConfig();

    /**
     * Returns the UUID of the protection scheme.
     */
    @SuppressWarnings("unused")
    @Nullable
    UUID getSchemeUuid();

    /**
     * Returns whether the session requires a secure decoder for the given MIME type.
     */
    @SuppressWarnings("unused")
    boolean requiresSecureDecoder(String mimeType);

    /**
     * Exception carrying the error code of a DRM session failure.
     */
    final class DrmSessionException extends IOException {

        /**
         * The error code of this error.
         */
        public final int errorCode;

        /**
         * @param cause     The cause of the failure.
         * @param errorCode See {@link #errorCode}.
         */
        public DrmSessionException(Throwable cause, int errorCode) {
            // The cause is kept as the IOException cause, and errorCode is stored beside it.
            super(cause);
            this.errorCode = errorCode;
        }
    }

    /**
     * Releases the previous {@code DrmSession} and then acquires the new one.
     * <p>
     * This method is a no-op if {@code newSession} and {@code previousSession} are the same session.
     *
     * @param newSession      A new {@code DrmSession} to assign; may be {@code null}.
     * @param previousSession The previously assigned {@code DrmSession}; may be {@code null}.
     */
    static void replaceSession(
            @Nullable DrmSession newSession, @Nullable DrmSession previousSession) {
        // The same instance, including both null, returns early, so a session is never released
        // and then reacquired by this call.
        if (newSession == previousSession) {
            // Do nothing.
            return;
        }
        // Release runs before acquire, and null is passed so no event dispatcher is notified.
        if (previousSession != null) {
            previousSession.release(null);
        }
        if (newSession != null) {
            newSession.acquire(null);
        }
    }
}
