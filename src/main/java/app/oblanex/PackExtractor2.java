package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.util.zip.GZIPInputStream;

import app.util.Logger;
import app.util.Suppression;
import app.util.Supplier;

import static util.StringDecoder.decode;

public final class PackExtractor2 {
   public static final Logger logger = new Logger(decode(""));
   public final com.google.android.play.core.assetpacks.d assetPackManager;
   public final Supplier<ExtractionListener> stateProvider;
   public final Supplier<PackStateReceiver> listenerProvider;
   public final byte[] buffer = new byte[8192];
   public final ProgressTracker packStateFactory;

   public PackExtractor2(
      final com.google.android.play.core.assetpacks.d assetPackManager,
      final Supplier<ExtractionListener> stateProvider,
      final Supplier<PackStateReceiver> listenerProvider,
      final ProgressTracker packStateFactory
   ) {
      this.assetPackManager = assetPackManager;
      this.stateProvider = stateProvider;
      this.listenerProvider = listenerProvider;
      this.packStateFactory = packStateFactory;
   }

   public final void extractPack(final ExtractTask task) {
      com.google.android.play.core.assetpacks.l stateManager = new com.google.android.play.core.assetpacks.l(
         this.assetPackManager, task.packName, task.versionCode, task.packVersion, task.sliceId
      );
      File targetDir = assetPackManager.y(task.packName, task.versionCode, task.packVersion, task.sliceId);
      if (!targetDir.exists()) {
         targetDir.mkdirs();
      }

      try {
         InputStream source = task.inputStream;
         InputStream stream;
         if (task.compressionFormat != 1) {
            stream = source;
         } else {
            stream = new GZIPInputStream(source, this.buffer.length);
         }

         try {
            InputStream entryStream;
            if (task.chunkIndex > 0) {
               PackState packState = stateManager.a();
               if (packState.getErrorCode() != task.chunkIndex - 1) {
                  throw new ExtractionException(
                     String.format(
                        decode(
                           ""
                        ),
                        task.chunkIndex,
                        packState.getErrorCode()
                     ),
                     task.sessionId
                  );
               }

               int status = packState.getStatus();
               if (status == 1) {
                  logger.warn(
                     decode(""),
                     packState.getPackName()
                  );
                  File partialFile = new File(packState.getPackName());
                  if (!partialFile.exists()) {
                     throw new ExtractionException(
                        decode(
                           ""
                        ),
                        task.sessionId
                     );
                  }

                  RandomAccessFile partialOut = new RandomAccessFile(partialFile, decode(""));
                  partialOut.seek(packState.getBytesDownloaded());
                  long remaining = packState.getTotalBytes();

                  int toRead;
                  int read;
                  long left;
                  // Copy the remaining bytes of the partially written file from the stream.
                  while (true) {
                     toRead = (int)Math.min(remaining, (long)this.buffer.length);
                     read = Math.max(stream.read(this.buffer, 0, toRead), 0);
                     if (read > 0) {
                        partialOut.write(this.buffer, 0, read);
                     }

                     left = remaining - read;
                     if (left <= 0L || read <= 0) {
                        break;
                     }
                     remaining = left;
                  }

                  long length = partialOut.length();
                  partialOut.close();
                  if (read != toRead) {
                     logger.warn(
                        decode(
                           ""
                        )
                     );
                     stateManager.e(partialFile.getCanonicalPath(), length, left, task.chunkIndex);
                     entryStream = null;
                  } else {
                     entryStream = stream;
                  }
               } else if (status == 2) {
                  logger.warn(
                     decode("")
                  );
                  File previousChunk = assetPackManager.s(task.packName, task.versionCode, task.packVersion, task.sliceId);
                  if (!previousChunk.exists()) {
                     throw new ExtractionException(
                        decode(
                           ""
                        ),
                        task.sessionId
                     );
                  }

                  entryStream = new SequenceInputStream(new FileInputStream(previousChunk), stream);
               } else {
                  if (status != 3) {
                     throw new ExtractionException(
                        String.format(
                           decode(
                              ""
                           ),
                           packState.getStatus()
                        ),
                        task.sessionId
                     );
                  }

                  logger.warn(decode(""));
                  stateManager.d(stream, packState.getBytesDownloaded());
                  if (!task.isLastChunk()) {
                     throw new ExtractionException(
                        decode(
                           ""
                        ),
                        task.sessionId
                     );
                  }
                  entryStream = null;
               }
            } else {
               entryStream = stream;
            }

            if (entryStream != null) {
               com.google.android.play.core.assetpacks.g zipStream = new com.google.android.play.core.assetpacks.g(entryStream);
               File packDir = getPackDirectory(task);

               ZipEntryInfo entry;
               do {
                  entry = zipStream.c();
                  if (!entry.isTruncated() && !zipStream.t()) {
                     if (entry.isHeaderComplete() && !entry.isDirectory()) {
                        stateManager.f(entry.getHeaderBytes());
                        File outFile = new File(packDir, entry.getFileName());
                        if (!outFile.getCanonicalPath().startsWith(packDir.getCanonicalPath() + File.separator)) {
                           throw new ExtractionException("Entry is outside of the target directory", task.sessionId);
                        }
                        outFile.getParentFile().mkdirs();
                        FileOutputStream out = new FileOutputStream(outFile);
                        for (int read = zipStream.read(this.buffer); read > 0; read = zipStream.read(this.buffer)) {
                           out.write(this.buffer, 0, read);
                        }

                        out.close();
                     } else {
                        stateManager.h(entry.getHeaderBytes(), zipStream);
                     }
                  }
               } while (!zipStream.p() && !zipStream.t());

               if (zipStream.t()) {
                  logger.warn(decode(""));
                  stateManager.h(entry.getHeaderBytes(), entryStream);
               }

               if (!task.isLastChunk()) {
                  if (entry.isTruncated()) {
                     logger.warn(decode(""));
                     stateManager.g(entry.getHeaderBytes(), task.chunkIndex);
                  } else if (zipStream.t()) {
                     logger.warn(decode(""));
                     stateManager.b(task.chunkIndex);
                  } else {
                     File lastFile;
                     long expectedLength;
                     if (entry.getCompressionMethod() == 0) {
                        logger.warn(decode(""));
                        File dir = getPackDirectory(task);
                        lastFile = new File(dir, entry.getFileName());
                        expectedLength = entry.getSize() - zipStream.z();
                        if (lastFile.length() != expectedLength) {
                           throw new ExtractionException(
                              decode(
                                 ""
                              )
                           );
                        }
                     } else {
                        logger.warn(decode(""));
                        lastFile = stateManager.i();
                        expectedLength = lastFile.length();
                     }

                     stateManager.e(lastFile.getCanonicalPath(), expectedLength, zipStream.z(), task.chunkIndex);
                  }
               }
            }
         } catch (Throwable e) {
            try {
               stream.close();
            } catch (Throwable closeError) {
               Suppression.addSuppressed(e, closeError);
            }
            throw e;
         }
         stream.close();
      } catch (IOException e) {
         logger.error(
            decode(""), e.getMessage()
         );
         throw new ExtractionException(
            String.format(
               decode(
                  ""
               ),
               task.chunkIndex,
               task.sliceId,
               task.packName,
               task.sessionId
            ),
            e,
            task.sessionId
         );
      }

      if (task.isLastChunk()) {
         try {
            stateManager.j(task.chunkIndex);
         } catch (IOException e) {
            logger.error(
               decode(
                  ""
               ),
               e.getMessage()
            );
            throw new ExtractionException(
               decode(""),
               e,
               task.sessionId
            );
         }
      }

      logger.info(
         decode(""),
         task.chunkIndex,
         task.sliceId,
         task.packName,
         task.sessionId
      );
      this.stateProvider.get().notifyChunkTransfer(task.sessionId, task.packName, task.sliceId, task.chunkIndex);

      try {
         task.inputStream.close();
      } catch (IOException e) {
         logger.debug(
            decode(""),
            task.chunkIndex,
            task.sliceId,
            task.packName
         );
      }

      if (task.packStatus == 3) {
         PackStateReceiver receiver = this.listenerProvider.get();
         String packName = task.packName;
         long totalBytes = task.totalBytes;
         receiver.postStateUpdate(
            AssetPackState.b(
               packName, 3, 0, totalBytes, totalBytes, this.packStateFactory.updateProgress(packName, task)
            )
         );
      }
   }

   public final File getPackDirectory(final ExtractTask task) {
      File dir = this.assetPackManager.c(task.packName, task.versionCode, task.packVersion, task.sliceId);
      if (!dir.exists()) {
         dir.mkdirs();
      }

      return dir;
   }
}
