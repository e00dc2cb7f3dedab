package app.oblanex;

import androidx.annotation.Nullable;

import com.google.android.play.core.assetpacks.j_2;

import java.util.Arrays;

public final class ZipHeaderParser {

  public byte[] buffer = new byte[4096];

  public int nameLength;
  public int headerLength;
  public int position;
  public long compressedSize;
  public int compressionMethod;
  public long signature;
  @Nullable
  public String entryName;
  public boolean invalidSignature;

  public ZipHeaderParser() {
    reset();
  }

  public final int getHeaderLength() {
    return headerLength;
  }

  // Copies bytes until the buffer holds targetCount bytes; -1 means more input is needed.
  public final int readInto(int targetCount, byte[] source, int sourceOffset, int length) {
    int remaining = targetCount - position;

    if (remaining <= 0) {
      return 0;
    }

    int copyLength = Math.min(length, remaining);
    System.arraycopy(source, sourceOffset, buffer, position, copyLength);
    position += copyLength;

    if (position < targetCount) {
      return -1;
    }

    return copyLength;
  }

  public final int feed(byte[] source, int offset, int length) {
    // 30 bytes: fixed part of a ZIP local file header.
    int bytesRead = readInto(30, source, offset, length);
    if (bytesRead == -1) {
      return -1;
    }

    if (signature == -1L) {
      signature = j_2.e(buffer, 0);
      // 0x04034b50: local file header signature.
      if (signature == 67324752L) {
        invalidSignature = false;
        compressedSize = j_2.e(buffer, 18);
        compressionMethod = j_2.g(buffer, 8);
        nameLength = j_2.g(buffer, 26);

        int extraFieldLength = j_2.g(buffer, 28);
        headerLength = 30 + nameLength + extraFieldLength;

        int needed = headerLength;
        if (buffer.length < needed) {
          int newCapacity = buffer.length;
          while (newCapacity < needed) {
            newCapacity += newCapacity;
          }
          buffer = Arrays.copyOf(buffer, newCapacity);
        }
      } else {
        invalidSignature = true;
      }
    }

    int additionalRead = readInto(headerLength, source, offset + bytesRead, length - bytesRead);
    if (additionalRead == -1) {
      return -1;
    }
    bytesRead += additionalRead;

    if (!invalidSignature && entryName == null) {
      entryName = new String(buffer, 30, nameLength);
    }

    return bytesRead;
  }

  public final PackInfo buildEntry() {
    if (position < headerLength) {
      byte[] trimmed = Arrays.copyOf(buffer, position);
      return PackInfo.create(
          entryName, compressedSize, compressionMethod, true, trimmed, invalidSignature);
    }

    byte[] headerCopy = Arrays.copyOf(buffer, headerLength);
    PackInfo entry =
        PackInfo.create(
            entryName, compressedSize, compressionMethod, false, headerCopy, invalidSignature);

    reset();

    return entry;
  }

  public final void reset() {
    nameLength = -1;
    compressionMethod = -1;
    headerLength = 30;
    position = 0;
    compressedSize = -1L;
    signature = -1L;
    entryName = null;
    invalidSignature = false;
  }
}
