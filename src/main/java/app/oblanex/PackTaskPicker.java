package app.oblanex;

import androidx.annotation.Nullable;

import util.StringDecoder;
import app.util.Logger;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PackTaskPicker {
    public static final Logger LOGGER = new Logger(StringDecoder.decode(""));
    public final PackStateManager state;
    public final com.google.android.play.core.oblanex.d packStorage;
    public final PackStreamOpener sliceSource;

    public PackTaskPicker(PackStateManager state, com.google.android.play.core.oblanex.d packStorage,
                          PackStreamOpener sliceSource) {
        this.state = state;
        this.packStorage = packStorage;
        this.sliceSource = sliceSource;
    }

    public static boolean isActiveStatus(PackSlice slice) {
        return slice.state == 1 || slice.state == 2;
    }

    /**
     * Checks the active sessions stage by stage and returns the first task found,
     * or null when there is nothing to do.
     */
    @Nullable
    public final LocatedPack pickNextPack() {
        try {
            state.lockSessions();
            List records = new ArrayList<>();
            for (SessionRecord sessionRecord : state.getSessions().values()) {
                if (com.google.android.play.core.oblanex.j_2.h(sessionRecord.packState.status)) {
                    records.add(sessionRecord);
                }
            }

            if (!records.isEmpty()) {

                Iterator iterator = records.iterator();
                while (iterator.hasNext()) {
                    SessionRecord sessionRecord = (SessionRecord) iterator.next();
                    int numPacks;
                    int numSlices;
                    try {
                        numPacks = packStorage.r(sessionRecord.packState.packName, sessionRecord.sliceId, sessionRecord.packState.packVersion);
                        numSlices = sessionRecord.packState.slices.size();
                    } catch (IOException error) {

                        Object[] objArr3 = {sessionRecord.sessionId, sessionRecord.packState.packName};
                        String formatString = "IgwZHQ0DSRseQxQMCBMaSAkcAhMGBUQCFlELCAQfHQYDAQlQHA0VDgoCQxELH1ACDRQaBh4NV0EeXFEYBgoEUUYE";
                        throw new ExtractionException(
                                String.format(StringDecoder.decode(formatString), objArr3), error, sessionRecord.sessionId);
                    }

                    if (numPacks == numSlices) {
                        LOGGER.info(
                                StringDecoder.decode(""),
                                sessionRecord.sessionId, sessionRecord.packState.packName);
                        return new PendingPackState(sessionRecord.sessionId,
                                sessionRecord.packState.packName, sessionRecord.sliceId, sessionRecord.packState.packVersion);
                    }
                }

                Iterator finishIterator = records.iterator();
                while (finishIterator.hasNext()) {
                    SessionRecord finalSessionRecord = (SessionRecord) finishIterator.next();
                    if (!com.google.android.play.core.oblanex.j_2.h(finalSessionRecord.packState.status)) {
                        continue;
                    }

                    for (PackSlice slice : finalSessionRecord.packState.slices) {
                        PackSessionState packState = finalSessionRecord.packState;
                        if (packStorage.k(packState.packName, finalSessionRecord.sliceId, packState.packVersion, slice.id).exists()) {
                            LOGGER.info(
                                    StringDecoder.decode(""),
                                    finalSessionRecord.sessionId, finalSessionRecord.packState.packName, slice.id);

                            return new FileDownloadTask(
                                    finalSessionRecord.sessionId,
                                    finalSessionRecord.packState.packName,
                                    finalSessionRecord.sliceId,
                                    finalSessionRecord.packState.packVersion,
                                    slice.id);
                        }
                    }
                }

                Iterator verifyIterator = records.iterator();
                while (verifyIterator.hasNext()) {
                    SessionRecord verifyRecord = (SessionRecord) verifyIterator.next();
                    if (!com.google.android.play.core.oblanex.j_2.h(verifyRecord.packState.status)) {
                        continue;
                    }

                    for (PackSlice slice : verifyRecord.packState.slices) {
                        PackSessionState packState = verifyRecord.packState;
                        if (new com.google.android.play.core.oblanex.l(packStorage, packState.packName,
                                verifyRecord.sliceId, packState.packVersion, slice.id).m()
                                && packStorage.c(packState.packName, verifyRecord.sliceId, packState.packVersion, slice.id).exists()) {
                            LOGGER.info(
                                    StringDecoder.decode(""),
                                    verifyRecord.sessionId,
                                    verifyRecord.packState.packName,
                                    slice.id);

                            return new PackFileInfo(
                                    verifyRecord.sessionId,
                                    verifyRecord.packState.packName,
                                    verifyRecord.sliceId,
                                    verifyRecord.packState.packVersion,
                                    slice.id,
                                    slice.checksum);
                        }
                    }
                }

                Iterator resumeIterator = records.iterator();
                while (resumeIterator.hasNext()) {
                    SessionRecord resumeRecord = (SessionRecord) resumeIterator.next();
                    if (!com.google.android.play.core.oblanex.j_2.h(resumeRecord.packState.status)) {
                        continue;
                    }

                    for (PackSlice slice : resumeRecord.packState.slices) {
                        if (isActiveStatus(slice)) {
                            if (hasDownloadedFile(resumeRecord, slice)) {
                                LOGGER.info(
                                        StringDecoder.decode(""),
                                        resumeRecord.sessionId,
                                        resumeRecord.packState.packName,
                                        slice.id);
                                InputStream stream;
                                try {
                                    stream = new FileInputStream(
                                            packStorage.w(resumeRecord.packState.packName, resumeRecord.sliceId, resumeRecord.packState.packVersion, slice.id));
                                } catch (FileNotFoundException error) {
                                    Object[] objArr4 = new Object[]{resumeRecord.sessionId, resumeRecord.packState.packName, slice.id};
                                    String formatString = "IR8CHhpHDwYfBx4KClABCRMKB11DBAEeAxgHCUlKAkMHBQ4bPwkKDE9UEFcXARkSDS4NT1QQ";
                                    throw new ExtractionException(
                                            String.format(StringDecoder.decode(formatString), objArr4), error, resumeRecord.sessionId);
                                }

                                return new ExtractTask(resumeRecord.sessionId,
                                        resumeRecord.packState.packName,
                                        resumeRecord.sliceId,
                                        resumeRecord.packState.packVersion, slice.id, 0, 0, 1, resumeRecord.packState.totalBytes, resumeRecord.packState.status, stream);
                            }
                        } else {
                            com.google.android.play.core.oblanex.l matcher = new com.google.android.play.core.oblanex.l(
                                    packStorage, resumeRecord.packState.packName, resumeRecord.sliceId, resumeRecord.packState.packVersion, slice.id);
                            int slicePart;
                            try {
                                slicePart = matcher.l();
                            } catch (IOException e) {
                                Logger logger = LOGGER;
                                Object[] objArr4 = new Object[]{e};
                                logger.warning(
                                        StringDecoder.decode(""),
                                        objArr4);
                                slicePart = 0;
                            }

                            if (slicePart != -1 && slice.chunks.get(slicePart).ready) {
                                int chunkIndex = slicePart;
                                Logger logger3 = LOGGER;
                                Object[] objArr5 = new Object[5];
                                objArr5[0] = slice.type;
                                objArr5[1] = resumeRecord.sessionId;
                                objArr5[2] = resumeRecord.packState.packName;
                                objArr5[3] = slice.id;
                                objArr5[4] = chunkIndex;
                                logger3.info(
                                        StringDecoder.decode(""),
                                        objArr5);
                                InputStream chunkStream = sliceSource.openStream(resumeRecord.sessionId, resumeRecord.packState.packName, slice.id, chunkIndex);
                                return new ExtractTask(resumeRecord.sessionId,
                                        resumeRecord.packState.packName,
                                        resumeRecord.sliceId,
                                        resumeRecord.packState.packVersion, slice.id, slice.type, chunkIndex, slice.chunks.size(), resumeRecord.packState.totalBytes, resumeRecord.packState.status, chunkStream);
                            }
                        }
                    }
                }

                Iterator extractIterator = records.iterator();
                while (extractIterator.hasNext()) {
                    SessionRecord extractRecord = (SessionRecord) extractIterator.next();
                    if (!com.google.android.play.core.oblanex.j_2.h(extractRecord.packState.status)) {
                        continue;
                    }

                    for (PackSlice slice : extractRecord.packState.slices) {
                        if (isActiveStatus(slice) && slice.chunks.get(0).ready && !hasDownloadedFile(extractRecord, slice)) {
                            Logger logger2 = LOGGER;
                            Object[] objArr2 = new Object[]{slice.state, extractRecord.sessionId, extractRecord.packState.packName, slice.id};
                            logger2.info(
                                    StringDecoder.decode(""),
                                    objArr2);
                            InputStream sliceStream = sliceSource.openStream(extractRecord.sessionId, extractRecord.packState.packName, slice.id, 0);
                            return new ExtractionRequest(
                                    extractRecord.sessionId,
                                    extractRecord.packState.packName,
                                    packStorage.u(extractRecord.packState.packName),
                                    packStorage.x(extractRecord.packState.packName),
                                    extractRecord.sliceId,
                                    extractRecord.packState.packVersion,
                                    slice.state,
                                    slice.id,
                                    slice.size,
                                    sliceStream);
                        }
                    }
                }

                return null;
            } else {

                return null;
            }
        } finally {

            state.unlockSessions();
        }
    }

    public final boolean hasDownloadedFile(SessionRecord record, PackSlice slice) {

        return packStorage.w(record.packState.packName, record.sliceId, record.packState.packVersion, slice.id).exists();
    }
}
