/*
 * Feeds every byte read through a CRC-64 and keeps that checksum in step with mark and reset, so
 * bytes reread after a reset are not folded into the CRC twice.
 */
package app.checksum;

import logging.SdkLogger;
import app.reset.Resettable;

import java.io.InputStream;
import java.util.zip.CheckedInputStream;

public final class ChecksumInputStream extends CheckedInputStream implements ByteCountListener, Resettable {
   /**
    * The same object the superclass updates, kept so that mark and reset can reach the CRC's
    * restore point.
    */
   public ChecksumValue checksum;

   public ChecksumInputStream(InputStream stream, Crc64Checksum checksum) {
      super(stream, checksum);
      this.checksum = checksum;
   }

   @Override
   public final void onBytesRead(int count) {
      if (this.in instanceof ByteCountListener) {
         ByteCountListener listener = (ByteCountListener)this.in;
         listener.onBytesRead(count);
      }

   }

   @Override
   public final synchronized void mark(int readLimit) {
      super.mark(readLimit);
      Crc64Checksum crc64 = (Crc64Checksum)this.checksum;
      // Saving the current CRC as the restore point lets reset roll the checksum back to exactly
      // this stream position.
      crc64.initialCrc = crc64.crc;
   }

   @Override
   public final synchronized void reset() {
      try {
         super.reset();
         if (this.checksum != null) {
            SdkLogger.LOG.debug("tos: call TosCheckedInputStream reset");
            ((Crc64Checksum)this.checksum).reset();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
