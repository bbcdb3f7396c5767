/*
 * Counts the bytes passing through a wrapped stream for progress reporting. Reads add to
 * pendingCount, and once that reaches the chunk size the batch is moved into bytesTotal and
 * reported, so reports come in chunks rather than per read. End of stream and close flush any
 * remainder. mark and reset snapshot and restore both counters together. Checked exceptions are
 * rethrown unchecked.
 */
package app.checksum;

import exception.ClientException;
import app.reset.Resettable;
import app.transfer.DataTransferState;
import transfer.TransferListener;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ProgressInputStream extends FilterInputStream implements ByteCountListener, Resettable {
   public long bytesTotal;
   /**
    * Bytes read but not yet moved into bytesTotal and reported.
    */
   public int pendingCount;
   public boolean ready; // init: false
   public boolean finished; // init: false
   /**
    * Snapshot of both counters, taken by mark and restored by reset.
    */
   public long markedBytes;
   public int markedPending;
   /**
    * The expected length; flushPending compares bytesTotal against it.
    */
   public long limit;

   public ProgressInputStream(InputStream stream, TransferListener listener, long limit) {
      super(stream);
      if (listener == null) {
         throw new ClientException("invalid input", null);
      } else {
         this.limit = limit;
      }
   }

   @Override
   public final void close() {
      try {
         // Flushing first reports any pending bytes before the wrapped stream is closed.
         this.flushPending();
         super.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void flushPending() {
      if (!this.finished) {
         // Only a non-empty batch is added and reported. The count is cleared afterwards so the
         // same bytes are not reported twice.
         if (this.pendingCount > 0) {
            this.bytesTotal += (long)this.pendingCount;
            this.reportBytes(this.pendingCount);
            this.pendingCount = 0;
         }

         if (this.bytesTotal < this.limit) {
            DataTransferState state = DataTransferState.DATA_TRANSFER_STARTED;
         } else {
            DataTransferState state = DataTransferState.DATA_TRANSFER_STARTED;
         }

         throw new NullPointerException();
      }
   }

   public final void reportBytes(int count) {
      DataTransferState state = DataTransferState.DATA_TRANSFER_STARTED;
      throw new NullPointerException();
   }

   @Override
   public final synchronized void mark(int readLimit) {
      super.mark(readLimit);
      this.markedBytes = this.bytesTotal;
      this.markedPending = this.pendingCount;
   }

   @Override
   public final int read() {
      if (!this.ready) {
         DataTransferState state = DataTransferState.DATA_TRANSFER_STARTED;
         throw new NullPointerException();
      }

      try {
         int result = super.read();
         if (result == -1) {
            this.flushPending();
         } else {
            // A single-byte read adds one, so the 524288th byte read triggers a report and clears
            // the batch.
            int pending = this.pendingCount + 1;
            this.pendingCount = pending;
            // progress is reported in chunks of 512 KiB
            if (pending >= 524288) {
               this.bytesTotal += (long)pending;
               this.reportBytes(pending);
               this.pendingCount = 0;
            }
         }
         return result;
      } catch (IOException e) {
         DataTransferState state = DataTransferState.DATA_TRANSFER_STARTED;
         throw sneakyThrow(e);
      }
   }

   @Override
   public final synchronized void reset() {
      try {
         super.reset();
         // Restoring the pending and total counts together keeps both matching the restored
         // position, so bytes reread after reset are counted once.
         this.pendingCount = this.markedPending;
         this.bytesTotal = this.markedBytes;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int read(byte[] buffer) {
      return this.read(buffer, 0, buffer.length);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) {
      if (!this.ready) {
         DataTransferState state = DataTransferState.DATA_TRANSFER_STARTED;
         throw new NullPointerException();
      }

      try {
         int count = super.read(buffer, offset, length);
         if (count == -1) {
            this.flushPending();
         } else {
            // count is the number of bytes actually read, which can be less than length. For
            // example, two reads of 300000 leave 600000 pending, and that is reported as one
            // batch.
            int pending = this.pendingCount + count;
            this.pendingCount = pending;
            // progress is reported in chunks of 512 KiB
            if (pending >= 524288) {
               this.bytesTotal += (long)pending;
               this.reportBytes(pending);
               this.pendingCount = 0;
            }
         }
         return count;
      } catch (IOException e) {
         DataTransferState state = DataTransferState.DATA_TRANSFER_STARTED;
         throw sneakyThrow(e);
      }
   }

   /**
    * Counts pushed in from other streams are ignored; this stream counts only its own reads.
    */
   @Override
   public final void onBytesRead(int count) {
   }

   /**
    * Rethrows any throwable without wrapping it; the unchecked cast lets checked exceptions pass
    * through methods that don't declare them.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
