package app.oblanex;

import static util.StringDecoder.decode;

import androidx.annotation.Nullable;

public final class PackInfoValue extends PackErrorInfo {
    public final int versionCode;
    public final @Nullable
    String packName;
    public final @Nullable String sliceId;

    public PackInfoValue(int versionCode, @Nullable String packName, @Nullable String sliceId) {
        this.versionCode = versionCode;
        this.packName = packName;
        this.sliceId = sliceId;
    }

    @Override
    public final @Nullable
    String name() {
        return this.sliceId;
    }

    @Override
    public final int code() {
        return this.versionCode;
    }

    @Override
    public final @Nullable
    String message() {
        return this.packName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof PackErrorInfo) {
            PackErrorInfo other = (PackErrorInfo)o;
            return this.versionCode == other.code() && (this.packName == null ? other.message() == null : this.packName.equals(other.message())) && (this.sliceId == null ? other.name() == null : this.sliceId.equals(other.name()));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.versionCode;
        return ((hash = (hash ^ 1000003) * 1000003) ^ (this.packName == null ? 0 : this.packName.hashCode())) * 1000003 ^ (this.sliceId == null ? 0 : this.sliceId.hashCode());
    }

    @Override
    public final String toString() {
        int versionCode = this.versionCode;
        String packName = this.packName;
        String sliceId = this.sliceId;
        return decode("JR4DFBw3CAwaLxgHDAQYBwkSHxAAHDcZHwMJAAwiFBcfCwlN") + versionCode + decode("SE0AEBwPVA==") + packName + decode("SE0RAhsCHRwhAgMMUA==") + sliceId + decode("GQ==");
    }
}
