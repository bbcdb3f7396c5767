/*
 * Adds no methods; a plain Checksum type that the checksum stream stores.
 */
package app.checksum;

import java.util.zip.Checksum;

public interface ChecksumValue extends Checksum {
}
