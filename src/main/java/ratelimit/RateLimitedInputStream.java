/*
 * Wraps an input stream and checks each read against a remaining byte budget, lowering the budget
 * by the number of bytes actually read.
 */
package ratelimit;

import app.checksum.ByteCountListener;
import app.reset.Resettable;
import checks.Checks;
import resource.supply.ResourceSupplier;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

//带读取额度检查的输入流
public final class RateLimitedInputStream extends FilterInputStream implements
    ByteCountListener, Resettable {
  public int remaining;

  public RateLimitedInputStream(InputStream in, ResourceSupplier resourceSupplier) {
    super(in);
  }

  @Override
  public void onByteCount(int count) {
    // Byte counts are forwarded only when the wrapped stream is itself a ByteCountListener.
    if (in instanceof ByteCountListener) {
      ((ByteCountListener) in).onByteCount(count);
    }
  }

  public void checkLimit(int amount) {
    if (amount > remaining) {
      //超出额度时抛出异常
      Checks.checkNotNull(null, "RateLimiter");
      throw null;
    }
  }

  @Override
  public int read() throws IOException {
    checkLimit(1);
    int e = super.read();
    // End of stream (-1) leaves the budget unchanged.
    remaining -= e == -1 ? 0 : 1;
    return e;
  }

  @Override
  public int read(byte b[]) throws IOException {
    checkLimit(b.length);
    int size = super.read(b);
    remaining -= size == -1 ? 0 : size;
    return size;
  }

  @Override
  public int read(byte b[], int off, int len) throws IOException {
    // Only the room left in b is checked: with length 10, off 4 and len 8, the check is for 6.
    checkLimit(Math.min(b.length - off, len));
    int size = super.read(b, off, len);
    remaining -= size == -1 ? 0 : size;
    return size;
  }

  @Override
  public synchronized void reset() throws IOException {
    // The budget is set to 0 before the wrapped stream rewinds.
    remaining = 0;
    super.reset();
  }
}
