package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import util.StringDecoder;

public final class AssetPackStateImpl extends AssetPackState {

  public final String packageName;

  public final int status;

  public final int errorCode;

  public final long bytesDownloaded;

  public final long totalBytes;

  public final int transferProgress;

  public AssetPackStateImpl(
      String packageName,
      int status,
      int errorCode,
      long bytesDownloaded,
      long totalBytes,
      int transferProgress) {
    if (packageName == null) {
      throw new NullPointerException(StringDecoder.decode(""));
    }
    this.packageName = packageName;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytes = totalBytes;
    this.transferProgress = transferProgress;
  }

  @Override
  public final long c() {
    return bytesDownloaded;
  }

  @Override
  public final int d() {
    return errorCode;
  }

  @Override
  public final String e() {
    return packageName;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssetPackState) {
      AssetPackState assetPackState = (AssetPackState) o;
      if (packageName.equals(assetPackState.e())
          && status == assetPackState.f()
          && errorCode == assetPackState.d()
          && bytesDownloaded == assetPackState.c()
          && totalBytes == assetPackState.g()
          && transferProgress == assetPackState.h()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int f() {
    return status;
  }

  @Override
  public final long g() {
    return totalBytes;
  }

  @Override
  public final int h() {
    return transferProgress;
  }

  @Override
  public final int hashCode() {
    int hashCode = packageName.hashCode();
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytes = this.totalBytes;
    return (((((((((hashCode ^ 1000003) * 1000003) ^ status) * 1000003) ^ errorCode) * 1000003)
                        ^ ((int) (bytesDownloaded ^ (bytesDownloaded >>> 32))))
                    * 1000003)
                ^ ((int) (totalBytes ^ (totalBytes >>> 32))))
            * 1000003
        ^ transferProgress;
  }

  @Override
  public final String toString() {
    String packageName = this.packageName;
    int status = this.status;
    int errorCode = this.errorCode;
    long bytesDownloaded = this.bytesDownloaded;
    long totalBytes = this.totalBytes;
    int transferProgress = this.transferProgress;
    int length = packageName.length();
    StringBuilder sb = new StringBuilder(length + 185);
    sb.append(StringDecoder.decode(""));
    sb.append(packageName).append(StringDecoder.decode(""));
    sb.append(status).append(StringDecoder.decode(""));
    sb.append(errorCode).append(StringDecoder.decode(""));
    sb.append(bytesDownloaded).append(StringDecoder.decode(""));
    sb.append(totalBytes).append(StringDecoder.decode(""));
    sb.append(transferProgress).append(StringDecoder.decode(""));
    return sb.toString();
  }
}
