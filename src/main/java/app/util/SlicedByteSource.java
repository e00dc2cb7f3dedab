package app.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * A {@link ByteSource} that returns a slice of the origin {@link ByteSource}.
 */
@SuppressWarnings("CheckReturnValue")
public final class SlicedByteSource extends ByteSource {
  public final ByteSource source;
  public final long start;
  public final long end;

  /**
   * Constructs a bounded {@link ByteSource}.
   *
   * @param source the source
   * @param offset offset
   * @param length length
   */
  public SlicedByteSource(final ByteSource source, final long offset, final long length) {
    this.source = source;
    this.start = clampOffset(offset);
    this.end = clampOffset(start + length);
  }

  @Override
  public final long size() {
    return end - start;
  }

  @Override
  public final InputStream openStreamRange(final long offset, final long length) throws IOException {
    // the range begins at the slice's start plus the requested offset
    final long slicedStart = clampOffset(start + offset);
    final long newEnd = clampOffset(length + slicedStart);
    return source.openStreamRange(slicedStart, newEnd - slicedStart);
  }

  @Override
  public final void close() throws IOException {
    // no-op
  }

  public final long clampOffset(final long offset) {
    return offset < 0 ? 0 : offset > source.size() ? source.size() : offset;
  }
}
