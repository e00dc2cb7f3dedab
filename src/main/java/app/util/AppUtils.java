package app.util;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import util.StringDecoder;

public final class AppUtils {

  public static void ensureComponentEnabled(final PackageManager pm, final ComponentName component, final int flags) {
    final int enabled = pm.getComponentEnabledSetting(component);
    switch (enabled) {
      case PackageManager.COMPONENT_ENABLED_STATE_ENABLED:
        return;
      case PackageManager.COMPONENT_ENABLED_STATE_DISABLED:
        break;
      default:
        String packageName = component.getPackageName();
        String className = component.getClassName();
        int pmFlags = flags | PackageManager.GET_DISABLED_COMPONENTS;
        PackageInfo info;
        try {
          info = pm.getPackageInfo(packageName, pmFlags);
        } catch (final PackageManager.NameNotFoundException ex) {
          info = null;
        }
        if (info == null) {
          break;
        }
        ComponentInfo foundComponentInfo = null;
        ComponentInfo[][] componentInfoArray = {info.activities, info.services, info.providers};

        outer:
        for (final ComponentInfo[] componentInfos : componentInfoArray) {
          if (componentInfos == null) {
            continue;
          }

          for (final ComponentInfo ci : componentInfos) {
            if (ci.name.equals(className)) {
              foundComponentInfo = ci;
              break outer;
            }
          }
        }

        if (foundComponentInfo == null) {
          break;
        }

        if (foundComponentInfo.isEnabled()) {
          return;
        }
    }
    // disabled, not found or not enabled by default: enable it explicitly
    pm.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
  }

  public static void applyPatch(final ByteSource source, final InputStream oldInput, final OutputStream newOutput, final long newSize) throws IOException {
    try {
      final byte[] buffer = new byte[16384];
      final DataInputStream diffInput = new DataInputStream(new BufferedInputStream(oldInput, 4096));
      final int patchMagic = diffInput.readInt();
      if (patchMagic != -771763713) {
        throw new PatchException(StringDecoder.decode("") + String.format(StringDecoder.decode(""), patchMagic));
      }

      final int patchVersion = diffInput.read();
      if (patchVersion != 4) {
        throw new PatchException(StringDecoder.decode("") + patchVersion);
      }

      long writeCount = 0;
      try {
        while (true) {
          final long remaining = newSize - writeCount;
          final int opcode = diffInput.read();

          if (opcode == -1) {
            throw new IOException(StringDecoder.decode(""));
          }

          if (opcode == 0) {
            // End of records
            break;
          }

          final int size;
          final long offset;
          switch (opcode) {
            case 249: // 2x1
              offset = diffInput.readUnsignedShort();
              size = diffInput.read();

              if (size == -1) {
                throw new IOException(StringDecoder.decode(""));
              }

              copyFromSource(buffer, source, newOutput, offset, size, remaining);
              break;
            case 250: // 2x2
              offset = diffInput.readUnsignedShort();
              size = diffInput.readUnsignedShort();
              copyFromSource(buffer, source, newOutput, offset, size, remaining);
              break;
            case 251: // 2x4
              offset = diffInput.readUnsignedShort();
              size = diffInput.readInt();
              copyFromSource(buffer, source, newOutput, offset, size, remaining);
              break;
            case 252: // 4x1
              offset = diffInput.readInt();
              size = diffInput.read();

              if (size == -1) {
                throw new IOException(StringDecoder.decode(""));
              }

              copyFromSource(buffer, source, newOutput, offset, size, remaining);
              break;
            case 253: // 4x2
              offset = diffInput.readInt();
              size = diffInput.readUnsignedShort();
              copyFromSource(buffer, source, newOutput, offset, size, remaining);
              break;
            case 254: // 4x4
              offset = diffInput.readInt();
              size = diffInput.readInt();
              copyFromSource(buffer, source, newOutput, offset, size, remaining);
              break;
            case 255: // 8x4
              offset = diffInput.readLong();
              size = diffInput.readInt();
              copyFromSource(buffer, source, newOutput, offset, size, remaining);
              break;
            case 247: // raw data, 2-byte size
              size = diffInput.readUnsignedShort();
              copyFromStream(buffer, diffInput, newOutput, size, remaining);
              break;
            case 248: // raw data, 4-byte size
              size = diffInput.readInt();
              copyFromStream(buffer, diffInput, newOutput, size, remaining);
              break;
            default:
              // raw data
              size = opcode;
              copyFromStream(buffer, diffInput, newOutput, size, remaining);
              break;
          }

          writeCount += size;
        }
      } finally {
        newOutput.flush();
      }
    } catch (Throwable x) {
      throw sneakyRethrow(x);
    }
  }

  /**
   * Checks whether a reference is not null using {@link Objects#requireNonNull}.
   *
   * @param reference an object reference
   */
  public static <T> void requireNonNullObject(final T reference) {
    Objects.requireNonNull(reference);
  }

  /**
   * Ensures that an object reference is not null, naming its class in the exception.
   */
  public static <T> void checkNotNullWithClassName(final T reference, final Class<T> clazz) {
    if (reference == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + StringDecoder.decode(""));
    }
  }

  @SuppressWarnings("ThrowSpecificExceptions")
  public static void copyFromSource(final byte[] buffer, final ByteSource source, final OutputStream output, final long offset, int size, final long maxWriteable)
      throws IOException {
    if (size < 0) {
      throw new IOException(StringDecoder.decode(""));
    }

    if (offset < 0) {
      throw new IOException(StringDecoder.decode(""));
    }

    if ((long) size > maxWriteable) {
      throw new IOException(StringDecoder.decode(""));
    }

    try {
      final InputStream sourceStream = new SlicedByteSource(source, offset, size).openStream();
      try {
        for (int remaining = size; remaining > 0; remaining -= size) {
          size = Math.min(remaining, 16384);

          for (int pos = 0; pos < size; ) {
            final int ret = sourceStream.read(buffer, pos, size - pos);
            if (ret == -1) {
              throw new IOException(StringDecoder.decode(""));
            }
            pos += ret;
          }

          output.write(buffer, 0, size);
        }
      } catch (Throwable t) {
        if (sourceStream != null) {
          try {
            sourceStream.close();
          } catch (Throwable closeError) {
            Suppression.addSuppressed(t, closeError);
          }
        }
        throw t;
      }
      if (sourceStream != null) {
        sourceStream.close();
      }
    } catch (EOFException x) {
      throw new IOException(StringDecoder.decode(""), x);
    }
  }

  @SuppressWarnings("ThrowSpecificExceptions")
  public static void copyFromStream(final byte[] buffer, final DataInputStream input, final OutputStream output, int size, final long maxWriteable) throws IOException {
    if (size < 0) {
      throw new IOException(StringDecoder.decode(""));
    }

    if ((long) size > maxWriteable) {
      throw new IOException(StringDecoder.decode(""));
    }

    int remaining = size;
    while (remaining > 0) {
      try {
        size = Math.min(remaining, 16384);
        input.readFully(buffer, 0, size);
        output.write(buffer, 0, size);
        remaining -= size;
      } catch (EOFException x) {
        throw new IOException(StringDecoder.decode(""));
      }
    }
  }

  /**
   * Ensures that an object reference is not null.
   */
  public static <T> T checkNotNullWithMessage(final T reference) {
    if (reference == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    return reference;
  }

  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
    // rethrow as t which on the calling site is a checked exception whose type cannot be inferred
    //noinspection unchecked
    throw (T) t;
  }
}
