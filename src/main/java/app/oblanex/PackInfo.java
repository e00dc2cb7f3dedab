package app.oblanex;

import androidx.annotation.Nullable;

import util.StringDecoder;

import java.util.Arrays;

public final class PackInfo {
    public String name;

    public long size;

    public int status;

    public boolean compressed;

    public byte[] hash;

    public boolean stale;

    public PackInfo() {
    }

    public PackInfo(@Nullable String name, long size, int status, boolean compressed,
                     boolean stale, @Nullable byte[] hash) {
        this();

        this.name = name;
        this.size = size;
        this.status = status;
        this.compressed = compressed;
        this.stale = stale;
        this.hash = hash;
    }

    public static PackInfo create(@Nullable String name, long size, int status, boolean compressed,
                                  byte[] hash, boolean stale) {
        return new PackInfo(name, size, status, compressed, stale, hash);
    }

    public final boolean hasNameSuffix() {
        if (getName() == null) {
            return false;
        }

        return getName().endsWith(StringDecoder.decode(""));
    }

    public final boolean isUnset() {
        return getStatus() == 0;
    }

    @Nullable
    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PackInfo) {
            PackInfo packInfo = (PackInfo) o;
            return (name == null ? packInfo.getName() == null : name.equals(packInfo.getName()))
                    && size == packInfo.getSize()
                    && status == (packInfo.getStatus())
                    && compressed == packInfo.isCompressed()
                    && stale == packInfo.isStale()
                    && Arrays.equals(hash, packInfo.hash);
        } else {
            return false;
        }
    }

    public int getStatus() {
        return status;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isStale() {
        return stale;
    }

    @Override
    public int hashCode() {
        int hash1 = name == null ? 0 : name.hashCode();
        long size1 = size;
        return (((((hash1 ^ 1000003) * 1000003 ^ (int) (size1 ^ (size1 >>> 32))) * 1000003 ^ status) * 1000003
                ^ (true != compressed ? 1237 : 1231)) * 1000003
                ^ (true == stale ? 1231 : 1237)) * 1000003
                ^ Arrays.hashCode(hash);
    }

    @Nullable
    public byte[] getHash() {
        return hash;
    }

    @Override
    public String toString() {
        String str = name;
        long size1 = size;
        int i = status;
        boolean compressed1 = compressed;
        boolean stale1 = stale;
        String hashString = Arrays.toString(hash);
        int nameLen = String.valueOf(str).length();
        int hashStringLen = String.valueOf(hashString).length();
        return new StringBuilder(nameLen + 126 + hashStringLen)
                .append(StringDecoder.decode(""))
                .append(str)
                .append(StringDecoder.decode(""))
                .append(size1)
                .append(StringDecoder.decode(""))
                .append(i)
                .append(StringDecoder.decode(""))
                .append(compressed1)
                .append(StringDecoder.decode(""))
                .append(stale1)
                .append(StringDecoder.decode(""))
                .append(hashString)
                .append(StringDecoder.decode(""))
                .toString();
    }
}
