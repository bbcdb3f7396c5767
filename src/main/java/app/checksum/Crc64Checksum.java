/*
 * Computes a reflected, table-driven CRC-64, folding in eight bytes per step with the sliced
 * tables and any remaining bytes one at a time. crc holds the running value, and initialCrc is a
 * restore point that reset copies back.
 */
package app.checksum;

import logging.SdkLogger;

public final class Crc64Checksum implements ChecksumValue {
   // Slicing-by-8 lookup tables for the reflected CRC-64 polynomial.
   public static final long[][] crcTable;
   /**
    * Restore point for reset; it stays zero unless a caller assigns it, as the checksum stream
    * does on mark.
    */
   public long initialCrc = 0L;
   public long crc = 0L;

   @Override
   public final long getValue() {
      return this.crc;
   }

   @Override
   public final void reset() {
      this.crc = this.initialCrc;
      SdkLogger.LOG.debug("tos: call checksum reset, value {}", this.crc);
   }

   @Override
   public final void update(int value) {
      this.update(new byte[]{(byte)value}, 0, 1);
   }

   @Override
   public final void update(byte[] bytes, int offset, int length) {
      // Inverting on entry and again on exit keeps the stored value chainable: updating with "ab"
      // and then "c" gives the same crc as "abc" in one call.
      this.crc = ~this.crc;

      int remaining;
      int index;
      // Each pass XORs byte k with crc's k-th low byte and looks the result up in table 7-k. With
      // length 13, one pass takes 8 bytes and the tail loop takes the other 5.
      for(index = offset; length >= 8; length -= 8) {
         this.crc = crcTable[7][(int)((long)bytes[index] & 255L ^ this.crc & 255L)] ^ crcTable[6][(int)((long)bytes[index + 1] & 255L ^ this.crc >>> 8 & 255L)] ^ crcTable[5][(int)((long)bytes[index + 2] & 255L ^ this.crc >>> 16 & 255L)] ^ crcTable[4][(int)((long)bytes[index + 3] & 255L ^ this.crc >>> 24 & 255L)] ^ crcTable[3][(int)((long)bytes[index + 4] & 255L ^ this.crc >>> 32 & 255L)] ^ crcTable[2][(int)((long)bytes[index + 5] & 255L ^ this.crc >>> 40 & 255L)] ^ crcTable[1][(int)((long)bytes[index + 6] & 255L ^ this.crc >>> 48 & 255L)] ^ crcTable[0][(int)((long)bytes[index + 7] & 255L ^ this.crc >>> 56 & 255L)];
         index += 8;
      }

      for(remaining = length; remaining > 0; ++index) {
         this.crc = crcTable[0][(int)(((long)bytes[index] ^ this.crc) & 255L)] ^ this.crc >>> 8;
         --remaining;
      }

      this.crc = ~this.crc;
   }

   static {
      long[][] table = new long[8][256];
      crcTable = table;

      int i;
      int j;
      long value;
      for(i = 0; i < 256; ++i) {
         value = (long)i;

         for(j = 0; j < 8; ++j) {
            if ((value & 1L) == 1L) {
               // Bit step: shift right, and XOR in the polynomial constant when the bit shifted
               // out was 1.
               value = value >>> 1 ^ -3932672073523589310L;
            } else {
               value >>>= 1;
            }
         }

         table[0][i] = value;
      }

      for(i = 0; i < 256; ++i) {
         value = crcTable[0][i];

         for(j = 1; j < 8; ++j) {
            // Table j holds table 0's entry pushed through j more zero-byte steps, which the
            // eight-bytes-per-pass loop relies on.
            value = crcTable[0][(int)(255L & value)] ^ value >>> 8;
            crcTable[j][i] = value;
         }
      }

   }
}
