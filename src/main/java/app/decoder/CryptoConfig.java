package app.decoder;

/** How a DRM session decrypts samples (media3's CryptoConfig). */
public interface CryptoConfig {
}
