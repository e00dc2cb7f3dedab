package download.font;

import androidx.annotation.NonNull;

import com.dordarex.basic.BasicApplication;
import com.dordarex.edit.util.db.FontDatabase;
import com.dordarex.edit.util.db.FontEntity;
import com.dordarex.main.bean.TemplateHomeBean;
import com.blankj.utilcode.util.FileUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;

import app.util2.Logger;
import com.dordarex.basic.ServerConfig;
import util.StringDecoder;

public class DownloadHelper {

    public interface DownloadCallback {
        default void onStart() {
        }
        void onSuccess(String savePath);
        void onFailure();
        void onCancel();
    }

    public static void notifyStart(DownloadCallback callback) {
        invokeStart(callback);
    }

    public static void notifySuccess(DownloadCallback callback, String savePath) {
        invokeSuccess(callback, savePath);
    }

    public static void notifyFailure(DownloadCallback callback) {
        invokeFailure(callback);
    }

    public static void notifyCancel(DownloadCallback callback) {
        invokeCancel(callback);
    }

    public static DownloadTask currentTask;


    /**
     * cancel
     */
    public static void cancelDownload() {
        if (currentTask != null) currentTask.cancel();
    }

    public static void invokeCancel(DownloadCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public static void invokeFailure(DownloadCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    public static void invokeStart(DownloadCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
    }

    public static void invokeSuccess(DownloadCallback callback, String result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }


    public static void downloadFont(FontEntity fontBean, DownloadCallback callback) {
        String resUrl = ServerConfig.url(StringDecoder.decode("") + fontBean.getRes());
        if (currentTask != null) {
            currentTask.cancel();
        }
        currentTask = new DownloadTask
                .Builder(resUrl, new File(BasicApplication.downloadDir))
                .setPassIfAlreadyCompleted(false)
                .build();
        currentTask.enqueue(new DownloadListener3() {
            @Override
            public void started(@NonNull DownloadTask task) {
                Logger.logWarning(StringDecoder.decode("") + task.getUrl());
                notifyStart(callback);
            }

            @Override
            public void completed(@NonNull DownloadTask task) {
                if (task.getFile() != null) {
                    Logger.logWarning(StringDecoder.decode("") + task.getFilename());
                    fontBean.setLocalPath(task.getFile().getPath());
                    FontDatabase.getFontDao().update(fontBean);
                    notifySuccess(callback, task.getFile().getPath());
                } else {
                    Logger.logWarning(StringDecoder.decode(""));
                    notifyFailure(callback);
                }
            }

            @Override
            public void canceled(@NonNull DownloadTask task) {
                Logger.logWarning(StringDecoder.decode(""));
                notifyCancel(callback);
            }

            @Override
            public void error(@NonNull DownloadTask task, @NonNull Exception e) {
                Logger.logWarning(StringDecoder.decode("") + e.getMessage());
                notifyFailure(callback);
            }

            @Override
            public void warn(@NonNull DownloadTask task) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            }
        });
    }



    public static void downloadTemplate(TemplateHomeBean templateBean, DownloadCallback callback) {
        String resUrl = ServerConfig.url(StringDecoder.decode("") + templateBean.getResource());
        if (currentTask != null) {
            currentTask.cancel();
        }
        currentTask = new DownloadTask
                .Builder(resUrl, new File(BasicApplication.materialDir))
                .setFilename(StringDecoder.decode("") + templateBean.getTemplateName() + StringDecoder.decode("") + templateBean.getVersion() + StringDecoder.decode(""))
                .setPassIfAlreadyCompleted(false)
                .build();
        currentTask.enqueue(new DownloadListener3() {
            @Override
            public void started(@NonNull DownloadTask task) {
                Logger.logWarning(StringDecoder.decode("") + task.getUrl());
                notifyStart(callback);
            }

            @Override
            public void completed(@NonNull DownloadTask task) {
                if (task.getFile() != null) {
                    Logger.logWarning(StringDecoder.decode("") + task.getFilename());
                    notifySuccess(callback, task.getFile().getPath());
                } else {
                    Logger.logWarning(StringDecoder.decode(""));
                    notifyFailure(callback);
                }
            }

            @Override
            public void canceled(@NonNull DownloadTask task) {
                Logger.logWarning(StringDecoder.decode(""));
                notifyCancel(callback);
            }

            @Override
            public void error(@NonNull DownloadTask task, @NonNull Exception e) {
                // An existing file still counts as a successful download.
                if (task.getFile() != null && FileUtils.isFileExists(task.getFile())) {
                    Logger.logWarning(StringDecoder.decode("") + e.getMessage());
                    notifySuccess(callback, task.getFile().getPath());
                } else {
                    Logger.logWarning(StringDecoder.decode("") + e.getMessage());
                    notifyFailure(callback);
                }

            }

            @Override
            public void warn(@NonNull DownloadTask task) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            }
        });
    }

}
