package app.oblanex;

import app.util.Logger;
import app.util.Supplier;

import util.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskQueueProcessor {

  public static final Logger LOG = new Logger(StringDecoder.decode(""));

  public final PackStateManager taskQueue;
  public final Supplier<AssetPackService> serviceProvider;
  public final PackExtractor2 extractor;
  public final PackExtractor verifier;
  public final PackInstaller installer;
  public final PackFinalizer moveHandler;
  public final PackExtractor3 deleteHandler;
  public final PackTaskPicker retryHandler;
  public final AtomicBoolean running;

  public TaskQueueProcessor(
          PackStateManager taskQueue,
          Supplier<AssetPackService> serviceProvider,
          PackExtractor2 extractor,
          PackExtractor verifier,
          PackInstaller installer,
          PackFinalizer moveHandler,
          PackExtractor3 deleteHandler,
          PackTaskPicker retryHandler) {
    this.taskQueue = taskQueue;
    this.serviceProvider = serviceProvider;
    this.extractor = extractor;
    this.verifier = verifier;
    this.installer = installer;
    this.moveHandler = moveHandler;
    this.deleteHandler = deleteHandler;
    this.retryHandler = retryHandler;
    running = new AtomicBoolean(false);
  }

  public final void processTasks() {
    LOG.debug(StringDecoder.decode(""));

    if (!running.compareAndSet(false, true)) {
      LOG.warn(StringDecoder.decode(""));
      return;
    }

    while (true) {
      LocatedPack task = null;
      try {
        task = retryHandler.pickNextPack();
      } catch (ErrorCodeException ece) {
        Object[] args = {ece.getMessage()};
        LOG.error(
            StringDecoder.decode(""),
            args);

        int errorCode = ece.errorCode;
        if (errorCode >= 0) {
          serviceProvider.get().cancelSession(errorCode);
          cleanupFailedTask(errorCode, ece);
        }
      }

      if (task == null) {
        break;
      }

      try {
        if (task instanceof ExtractTask) {
          extractor.extractPack((ExtractTask) task);
        } else if (task instanceof PackFileInfo) {
          verifier.installPack((PackFileInfo) task);
        } else if (task instanceof FileDownloadTask) {
          installer.installPack((FileDownloadTask) task);
        } else if (task instanceof PendingPackState) {
          moveHandler.finalizePack((PendingPackState) task);
        } else if (task instanceof DeleteTask) {
          deleteHandler.extract((DeleteTask) task);
        } else {
          Object[] taskArgs = {task.getClass().getName()};
          LOG.error(StringDecoder.decode(""), taskArgs);
        }
      } catch (Exception ce) {
        Object[] args = {ce.getMessage()};
        LOG.error(
            StringDecoder.decode(""),
            args);

        serviceProvider.get().cancelSession(task.packId);
        cleanupFailedTask(task.packId, ce);
      }
    }

    running.set(false);
  }

  public final void cleanupFailedTask(int packId, Exception cause) {
    try {
      taskQueue.cancelSession(packId);
      taskQueue.removeSession(packId);
    } catch (ErrorCodeException ece) {
      Object[] args = {cause.getMessage()};
      LOG.error(
          StringDecoder.decode(""),
          args);
    }
  }

}
