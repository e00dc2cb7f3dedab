package app.util;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("CheckReturnValue")
public abstract class ByteSource implements Closeable {
  /**
   * Opens a new input stream at offset {@code offset}, with a limit of {@code length}.
   *
   * @param offset offset
   * @param length length
   */
  public abstract InputStream openStreamRange(final long offset, final long length) throws IOException;

  /**
   * Get the size of the resource.
   */
  public abstract long size();

  /**
   * Creates a new input stream, limited by {@code size()}.
   */
  public synchronized InputStream openStream() throws IOException {
    return openStreamRange(0, size());
  }
}
