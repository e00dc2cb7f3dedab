/*
 * Stand-in for an object-storage SDK's client (the calls fit no served SDK): submit PUTs the
 * file of an UploadRequest to {server}/{bucket}/{key} on the server setting, with OkHttp.
 */
package storage;

import android.content.Context;

import com.dordarex.basic.ServerConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import upload.UploadRequest;

public final class MediaLoader {

    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final Context context;
    private final OkHttpClient client = new OkHttpClient();

    private MediaLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public MediaLoader build() {
            return new MediaLoader(context);
        }
    }

    /** Uploads the file and returns its key; throws when the server refuses it. */
    public String submit(UploadRequest request) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(ServerConfig.baseUrl()).newBuilder();
        if (!request.bucket().isEmpty()) {
            url.addPathSegment(request.bucket());
        }
        url.addPathSegments(request.key());
        Request put = new Request.Builder().url(url.build()).put(RequestBody.create(read(request), OCTET_STREAM)).build();
        try (Response response = client.newCall(put).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload refused: " + response.code());
            }
            return request.key();
        }
    }

    private byte[] read(UploadRequest request) throws IOException {
        if (request.path() != null) {
            return java.nio.file.Files.readAllBytes(new File(request.path()).toPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(request.uri())) {
            if (in == null) {
                throw new IOException("no content at " + request.uri());
            }
            return in.readAllBytes();
        }
    }
}
