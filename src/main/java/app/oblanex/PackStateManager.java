package app.oblanex;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import util.StringDecoder;
import app.util.BundleKeys;
import app.util.Logger;
import app.util.Supplier;

public final class PackStateManager {
  public static final Logger logger = new Logger(StringDecoder.decode(""));
  public final com.google.android.play.core.assetpacks.d assetPackService;
  public final Supplier<AssetPackService> packServiceProvider;
  public final ProgressTracker packLocator;
  public final Supplier<Executor> executorProvider;
  public final Map<Integer, SessionRecord> sessions;
  public final ReentrantLock lock;

  public PackStateManager(
      com.google.android.play.core.assetpacks.d assetPackService,
      Supplier<AssetPackService> packServiceProvider,
      ProgressTracker packLocator,
      Supplier<Executor> executorProvider) {
    this.assetPackService = assetPackService;
    this.packServiceProvider = packServiceProvider;
    this.packLocator = packLocator;
    this.executorProvider = executorProvider;
    sessions = new HashMap<>();
    lock = new ReentrantLock();
  }

  // name of first pack
  public static String getPackName(Bundle bundle) {
    List<String> stringArrayList = bundle.getStringArrayList(StringDecoder.decode(
        ""));
    if (stringArrayList == null || stringArrayList.isEmpty()) {
      throw new ErrorCodeException(StringDecoder.decode(
          ""));
    }
    return stringArrayList.get(0);
  }

  public static <T> List<T> orEmptyList(List<T> list) {
    return list == null ? Collections.emptyList() : list;
  }

  // lock the packStateManager sessions while calling supplierToExecute.get() and unlock the sessions directly after
  public final <T> T runLocked(
      LockedSupplier<T> supplierToExecute) {
    try {
      lockSessions();
      return supplierToExecute.get();
    } finally {
      unlockSessions();
    }
  }

  public final void completeSession(int sessionId) {
    SessionRecord session = getSession(sessionId);
    if (!com.google.android.play.core.assetpacks.j_2.f(session.packState.status)) {
      throw new ErrorCodeException(String.format(
          StringDecoder.decode(""),
          sessionId),
          sessionId);
    }
    com.google.android.play.core.assetpacks.d assetPackService = this.assetPackService;
    PackSessionState packState = session.packState;
    assetPackService.A(packState.packName, session.sliceId, packState.packVersion);
    PackSessionState finalState = session.packState;
    if (finalState.status == 5 || finalState.status == 6) {
      this.assetPackService.t(finalState.packName);
    }
  }

  public final void lockSessions() {
    lock.lock();
  }

  public final void unlockSessions() {
    lock.unlock();
  }


  public final void cancelSession(final int sessionId) {
    runLocked(
        new ExtractionTask(this, sessionId));
  }

  public final void removeSession(final int sessionId) {
    runLocked(new VerificationTask(this, sessionId));
  }

  public final SessionRecord getSession(int sessionId) {
    Integer boxedSessionId = sessionId;
    SessionRecord sessionRecord = sessions.get(boxedSessionId);
    if (sessionRecord == null) {
      throw new ErrorCodeException(String.format(
          StringDecoder.decode(""),
          boxedSessionId), sessionId);
    }
    return sessionRecord;
  }

  public final void markFailed(int sessionId) {
    getSession(sessionId).packState.status = 5;
  }

  public final void markDownloaded(String packName, int sliceId, long packVersion) {
    SessionRecord sessionRecord =
        getLatestSessions(Arrays.asList(packName)).get(packName);
    if (sessionRecord == null || com.google.android.play.core.assetpacks.j_2.f(sessionRecord.packState.status)) {
      logger.error(String.format(
          StringDecoder.decode(""),
          packName));
    }
    assetPackService.A(packName, sliceId, packVersion);
    sessionRecord.packState.status = 4;
  }

  /**
   * Processes {@link Bundle} state of requested packs and synchronizes it to internal bookkeeping.
   * @param bundle the state of a pack
   * @return false if the bundle carries no session id, otherwise true.
   */
  public final boolean onStateUpdate(Bundle bundle) {
    return runLocked(() -> {
      int sessionId = bundle.getInt(StringDecoder.decode(""));
      Integer boxedSessionId = sessionId;
      if (sessionId == 0) {
        return Boolean.FALSE;
      }
      if (sessions.containsKey(boxedSessionId)) {
        SessionRecord sessionRecord = getSession(sessionId);
        int newStatus = bundle.getInt(BundleKeys.key(StringDecoder.decode(""), sessionRecord.packState.packName));
        int currentStatus = sessionRecord.packState.status;
        if (com.google.android.play.core.assetpacks.j_2.d(currentStatus, newStatus)) {
          logger.debug(
              StringDecoder.decode(""),
              boxedSessionId, currentStatus);
          PackSessionState packState = sessionRecord.packState;
          String packName = packState.packName;
          int status = packState.status;
          if (status == 4) {
            packServiceProvider.get().notifyError(sessionId, packName);
          } else if (status == 5) {
            packServiceProvider.get().cancelSession(sessionId);
          } else if (status == 6) {
            packServiceProvider.get().removePacks(Arrays.asList(packName));
          }
        } else {
          sessionRecord.packState.status = newStatus;
          if (com.google.android.play.core.assetpacks.j_2.f(newStatus)) {
            removeSession(sessionId);
            packLocator.resetProgress(sessionRecord.packState.packName);
          } else {
            List<PackSlice> slices = sessionRecord.packState.slices;
            int size = slices.size();
            for (int sliceIndex = 0; sliceIndex < size; sliceIndex++) {
              PackSlice packSlice = slices.get(sliceIndex);
              ArrayList parcelableArrayList = bundle.getParcelableArrayList(BundleKeys.sliceKey(
                  StringDecoder.decode(""), sessionRecord.packState.packName,
                  packSlice.name));
              if (parcelableArrayList != null) {
                for (int intentIndex = 0; intentIndex < parcelableArrayList.size(); intentIndex++) {
                  if (!(parcelableArrayList.get(intentIndex) == null || ((Intent) parcelableArrayList.get(intentIndex)).getData() == null)) {
                    packSlice.flags.get(intentIndex).available = true;
                  }
                }
              }
            }
          }
        }
      } else {
        String packName = getPackName(bundle);
        long packVersion = bundle.getLong(BundleKeys.key(
            StringDecoder.decode(""),
            packName));
        int packStatus = bundle.getInt(BundleKeys.key(
            StringDecoder.decode(""), packName));
        long packTotal = bundle.getLong(BundleKeys.key(
            StringDecoder.decode(""),
            packName));
        ArrayList<String> stringArrayList = bundle.getStringArrayList(BundleKeys.key(
            StringDecoder.decode(""), packName));
        ArrayList<PackSlice> slices = new ArrayList<>();
        Iterator it = orEmptyList(stringArrayList).iterator();
        while (it.hasNext()) {
          String sliceName = (String) it.next();
          ArrayList intentList = bundle.getParcelableArrayList(BundleKeys.sliceKey(
              StringDecoder.decode(""), packName, sliceName));
          List<FlagHolder> flags = new ArrayList<>();
          Iterator intentIterator = orEmptyList(intentList).iterator();
          while (intentIterator.hasNext()) {
            Intent intent = (Intent) intentIterator.next();
            flags.add(new FlagHolder(intent != null));
          }
          String string = bundle.getString(BundleKeys.sliceKey(
              StringDecoder.decode(""), packName,
              sliceName));
          long sliceSize = bundle.getLong(BundleKeys.sliceKey(
              StringDecoder.decode(""),
              packName, sliceName));
          int sliceMode = bundle.getInt(BundleKeys.sliceKey(
              StringDecoder.decode(""),
              packName, sliceName), 0);
          if (sliceMode != 0) {
            slices.add(
                new PackSlice(sliceName, string, sliceSize, flags, 0, sliceMode));
          } else {
            slices.add(
                new PackSlice(sliceName, string, sliceSize, flags,
                    bundle.getInt(BundleKeys.sliceKey(
                        StringDecoder.decode(""), packName,
                        sliceName), 0),
                    0)
            );

          }
        }
        PackSessionState packState = new PackSessionState(
            packName, packVersion, packStatus, packTotal, slices);
        SessionRecord sessionRecord = new SessionRecord(
            sessionId, bundle.getInt(
            StringDecoder.decode("")), packState);
        sessions.put(boxedSessionId, sessionRecord);
      }
      return Boolean.TRUE;
    });

  }

  public final void updateSlice(final String packName, int sliceId, final long packVersion) {
    runLocked(new SliceUpdateTask(this, packName, sliceId, packVersion));
  }

  public final Map<Integer, SessionRecord> getSessions() {
    return this.sessions;
  }


  public final boolean needsRetry(Bundle bundle) {

    return runLocked(() -> {
      int sessionId = bundle.getInt(StringDecoder.decode(
          ""));
      Integer boxedSessionId = sessionId;
      if (sessionId != 0) {
        if (!sessions.containsKey(boxedSessionId)) {
          return Boolean.TRUE;
        }
        SessionRecord sessionRecord = sessions.get(boxedSessionId);
        if (sessionRecord.packState.status !=
            6) {
          String packName = getPackName(bundle);
          return Boolean.valueOf(!com.google.android.play.core.assetpacks.j_2.d(
              sessionRecord.packState.status, bundle.getInt(
                  BundleKeys.key(
                      StringDecoder.decode(""), packName))));
        }
        return Boolean.FALSE;
      }
      return Boolean.TRUE;
    });
  }

  public final Map<String, SessionRecord> getLatestSessions(final List<String> packNames) {
    return (Map) runLocked(() -> {

      HashMap hashMap = new HashMap();
      Iterator it = sessions.values().iterator();
      while (it.hasNext()) {
        SessionRecord record = (SessionRecord) it.next();
        String packName = record.packState.packName;
        if (packNames.contains(packName)) {
          SessionRecord latest = (SessionRecord) hashMap.get(packName);
          if ((latest == null ? -1 : latest.sessionId) < record.sessionId) {
            hashMap.put(packName, record);
          }
        }
      }
      return hashMap;
    });

  }
}
