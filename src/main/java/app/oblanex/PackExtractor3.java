package app.oblanex;

import static util.StringDecoder.decode;

import com.google.android.play.core.assetpacks.d;
import com.google.android.play.core.assetpacks.f_2;
import com.google.android.play.core.assetpacks.h_2;
import com.google.android.play.core.assetpacks.l;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

import config.ExtractionOptions;
import app.util.AppUtils;
import app.util.Logger;
import app.util.Supplier;

public final class PackExtractor3 {
    public static final Logger LOGGER = new Logger(decode(""));
    public final d storage;
    public final Supplier<ExtractionListener> stateListener;
    public final ExtractionOptions options;

    public PackExtractor3(
            final d storage,
            final Supplier<ExtractionListener> stateListener,
            final ExtractionOptions options) {
        this.storage = storage;
        this.stateListener = stateListener;
        this.options = options;
    }

    public final void extract(final ExtractionRequest request) {
        final File sourceDir = storage.b(request.packName, request.versionCode, request.fileSize);

        final File targetDir = storage.j(request.packName, request.versionCode, request.fileSize);
        final File target = new File(targetDir, request.fileName);

        try (InputStream input = request.compressionType == 2
                ? new GZIPInputStream(request.stream, 8192)
                : request.stream) {
            final f_2 patchExtractor = new f_2(sourceDir, target);

            if(options.isSharedStorage()) {
                final File destinationFolder = storage.c(
                        request.packName,
                        request.sliceId, request.sliceVersion, request.fileName);
                if (!destinationFolder.exists()) {
                    destinationFolder.mkdirs();
                }

                final l destination =
                        new l(
                                storage,
                                request.packName,
                                request.sliceId,
                                request.sliceVersion,
                                request.fileName);

                AppUtils.applyPatch(
                        patchExtractor, input,
                        new h_2(destinationFolder, destination), request.length);

                destination.j(0);
            } else {
                final File destinationFolder = storage.y(request.packName,
                        request.sliceId,request.sliceVersion,request.fileName);

                // Written to a temporary file first, then moved to its final location.
                final File gzippedTarFile = new File(destinationFolder, decode(""));
                if (gzippedTarFile.getParentFile() != null && !gzippedTarFile.getParentFile().exists()) {
                    gzippedTarFile.getParentFile().mkdirs();
                }

                final OutputStream destination = new FileOutputStream(gzippedTarFile);
                AppUtils.applyPatch(
                        patchExtractor, input,
                        destination, request.length);

                final File finalFilePath = storage.w(request.packName,
                        request.sliceId, request.sliceVersion, request.fileName);
                final boolean isFileRenameSuccess = gzippedTarFile.renameTo(finalFilePath);
                if(!isFileRenameSuccess) {
                    throw new ExtractionException(
                            String.format(decode(""), request.fileName, request.packName),
                            request.sessionId);
                }
            }
        } catch (final IOException e) {
            LOGGER.error(decode(""), e.getMessage());
            throw new ExtractionException(
                    String.format(decode(""),request.fileName, request.packName),
                    e, request.sessionId);
        }

        if(options.isSharedStorage()) {
            LOGGER.info(
                    decode(""),
                    request.fileName, request.packName);
        } else {
            LOGGER.info(
                    decode(""),
                    request.fileName, request.packName);
        }

        stateListener.get().notifyChunkTransfer(request.sessionId, request.packName, request.fileName, 0);

        try {
            request.stream.close();
        } catch (final IOException e) {
            LOGGER.warn(
                    decode(""),
                    request.fileName,
                    request.packName);
        }
    }
}
