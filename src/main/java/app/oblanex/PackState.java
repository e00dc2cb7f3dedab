package app.oblanex;

import static util.StringDecoder.decode;

import androidx.annotation.Nullable;

public final class PackState {

  public int getStatus() {
    return status;
  }

  public @Nullable
  String getPackName() {
    return packName;
  }

  public long getBytesDownloaded() {
    return bytesDownloaded;
  }

  public long getTotalBytes() {
    return totalBytes;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public int status;
  public @Nullable String packName;
  public long bytesDownloaded;
  public long totalBytes;
  public int errorCode;

  public PackState(int status, @Nullable String packName, long bytesDownloaded, long totalBytes, int errorCode) {
    this.status = status;
    this.packName = packName;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytes = totalBytes;
    this.errorCode = errorCode;
  }

  public PackState(){

  }

  @Override
  public boolean equals(Object o) {
    if(this == o) {
      return true;
    }
    else if(o instanceof PackState) {
      PackState state = (PackState) o;
      return this.status == state.getStatus() &&
              (this.packName == null ? state.getPackName() == null : this.packName.equals(state.getPackName())) &&
              this.bytesDownloaded == state.getBytesDownloaded() &&
              this.totalBytes == state.getTotalBytes() &&
              this.errorCode == state.getErrorCode();
    }
    else
      return false;
  }

  @Override
  public int hashCode() {
    long downloaded = this.bytesDownloaded;
    long total = this.totalBytes;
    int hash = this.status;
    return (hash = (hash = ((hash = (hash = ((hash = (hash = (hash ^ 1000003) * 1000003) ^ (this.packName == null ? 0 : this.packName.hashCode())) * 1000003) ^ (int)(downloaded ^ downloaded >>> 32)) * 1000003) ^ (int)(total ^ total >>> 32)) * 1000003) ^ this.errorCode);
  }

  @Override
  public String toString() {
    int status = this.status;
    String packName = this.packName;
    long downloaded = this.bytesDownloaded;
    long total = this.totalBytes;
    int errorCode = this.errorCode;
    return decode("")
            + status
            + decode("")
            + packName
            + decode("")
            + downloaded
            + decode("")
            + total
            + decode("")
            + errorCode
            + decode("");
  }
}
