/*
 * Stand-in for an object-storage SDK's put request (the calls fit no served SDK): a file, given
 * by path or content Uri, to store under a bucket and key.
 */
package upload;

import android.net.Uri;

public final class UploadRequest {

    final String bucket;
    final String key;
    final Uri uri;
    final String path;

    public UploadRequest(String bucket, String key, Uri uri) {
        this.bucket = bucket;
        this.key = key;
        this.uri = uri;
        this.path = null;
    }

    public UploadRequest(String bucket, String key, String path) {
        this.bucket = bucket;
        this.key = key;
        this.uri = null;
        this.path = path;
    }

    public String bucket() {
        return bucket;
    }

    public String key() {
        return key;
    }

    public Uri uri() {
        return uri;
    }

    public String path() {
        return path;
    }
}
