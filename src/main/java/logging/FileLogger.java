package logging;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import config.LogConfig;
import util.StringDecoder;

public class FileLogger {
    public static FileLogger instance;
    public static File logFile;
    public static final String logDirName = StringDecoder.decode("");
    public static Context appContext;
    public boolean enabled = true;
    public static ExecutorQueue executor = ExecutorQueue.getInstance();
    public static long maxFileSize = 5242880;
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));

    public static class CrashWriter implements Runnable {
        public Object error;

        public CrashWriter(Object obj) {
            this.error = obj;
        }

        public final PrintWriter writeEntry(PrintWriter writer) {
            writer.println(StringDecoder.decode("") + FileLogger.getDateFormat().format(new Date()));
            ((Throwable) this.error).printStackTrace(writer);
            return writer;
        }

        public void run() {
            if (FileLogger.getLogFile() != null) {
                FileLogger.getInstance();
                if (FileLogger.fileSize(FileLogger.getLogFile()) > FileLogger.getMaxFileSize()) {
                    FileLogger.getInstance().rotateLogFile();
                }
                try {
                    PrintWriter printWriter;
                    PrintWriter writer = new PrintWriter(new FileWriter(FileLogger.getLogFile(), true), true);
                    if (this.error instanceof Throwable) {
                        printWriter = writeEntry(writer);
                    } else {
                        printWriter = writer;
                        printWriter.println(FileLogger.formatStack(FileLogger.getInstance(), null) + StringDecoder.decode("") + this.error.toString());
                    }
                    printWriter.println(StringDecoder.decode(""));
                    printWriter.println();
                    printWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static SimpleDateFormat getDateFormat() {
        return dateFormat;
    }

    public static File setLogFile(File file) {
        logFile = file;
        return logFile;
    }

    public static File getLogFile() {
        return logFile;
    }

    public static FileLogger getCurrentInstance() {
        return instance;
    }

    public static long getMaxFileSize() {
        return maxFileSize;
    }

    public static long fileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        return file.length();
    }

    public static File getLogDir(FileLogger fileLogger) {
        return fileLogger.resolveLogDir();
    }

    public static String formatStack(FileLogger fileLogger, StackTraceElement[] stackTraceElementArr) {
        return fileLogger.formatHeader(stackTraceElementArr);
    }

    public void createFile(File file) {
        try {
            file.createNewFile();
        } catch (Exception e2) {
            AppLog.traceFile(StringDecoder.decode("") + e2.toString(), false);
        }
    }

    public final File resolveLogDir() {
        boolean hasEnoughSpace = false;

        File dir;

        try {
            boolean spaceOk;
            if (enabled && Environment.getExternalStorageState().equals(StringDecoder.decode("")) && Build.VERSION.SDK_INT < 29) {
                spaceOk = getExternalFreeBytes() > (maxFileSize / 1024);
                dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + logDirName);
            } else {
                spaceOk = getInternalFreeKb() > (maxFileSize / 1024);
                dir = new File(appContext.getFilesDir().getPath() + File.separator + logDirName);
            }
            hasEnoughSpace = spaceOk;
        } catch (Exception e) {
            dir = null;
        }

        if (!hasEnoughSpace) {
            return null;
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir.getPath() + StringDecoder.decode(""));
        if (!file.exists()) {
            createFile(file);
        }
        return file;
    }

    public final String formatHeader(StackTraceElement[] stackTraceElementArr) {
        if (stackTraceElementArr == null) {
            return StringDecoder.decode("") + dateFormat.format(new Date()) + StringDecoder.decode("");
        }
        return null;
    }

    public final long getInternalFreeKb() {
        File dataDirectory = Environment.getDataDirectory();
        long j;
        try {
            StatFs statFs = new StatFs(dataDirectory.getPath());
            long blockSize = (long) statFs.getBlockSize();
            long availableBlocks = (long) (Build.VERSION.SDK_INT >= 18 ? statFs.getAvailableBlocksLong() : (long) statFs.getAvailableBlocks());
            j = (blockSize * availableBlocks) / 1024;
        } catch (Exception e) {
            j = 0;
        }
        AppLog.debugFile(StringDecoder.decode("") + String.valueOf(j) + StringDecoder.decode(""), false);
        return j;
    }

    public final long getExternalFreeBytes() {
        long j;
        String externalStorageState = Environment.getExternalStorageState();
        if (StringDecoder.decode("").equals(externalStorageState)) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            try {
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                long blockSize = (long) statFs.getBlockSize();
                j = ((long) (Build.VERSION.SDK_INT >= 18 ? statFs.getAvailableBlocksLong() : (long) statFs.getAvailableBlocks())) * blockSize;
            } catch (Exception e2) {
                j = 0;
            }
        } else {
            j = 0;
        }
        AppLog.debugFile(StringDecoder.decode("") + String.valueOf(j) + StringDecoder.decode(""), false);
        return j;
    }

    public static void init(Context context, LogConfig config) {
        AppLog.debugFile(StringDecoder.decode(""), false);
        if (config != null) {
            maxFileSize = config.getMaxFileSize();
        }
        if (appContext == null || instance == null || logFile == null || !logFile.exists()) {
            appContext = context.getApplicationContext();
            instance = getInstance();
            executor.execute(new Runnable() {
                public void run() {
                    FileLogger.setLogFile(FileLogger.getLogDir(FileLogger.getCurrentInstance()));
                    if (FileLogger.getLogFile() != null) {
                        AppLog.logInfoFile(StringDecoder.decode("") + FileLogger.getLogFile().getPath(), false);
                        long fileSize = FileLogger.fileSize(FileLogger.getLogFile());
                        if (FileLogger.getMaxFileSize() < fileSize) {
                            AppLog.logInfoFile(StringDecoder.decode(""), false);
                            FileLogger.getCurrentInstance().rotateLogFile();
                        }
                    }
                }
            });
            return;
        }
        AppLog.debugFile(StringDecoder.decode(""), false);
    }

    public static FileLogger getInstance() {
        if (instance == null) {
            synchronized (FileLogger.class) {
                if (instance == null) {
                    instance = new FileLogger();
                }
            }
        }
        return instance;
    }

    public void rotateLogFile() {
        AppLog.debugFile(StringDecoder.decode(""), false);
        if (!logFile.getParentFile().exists()) {
            AppLog.debugFile(StringDecoder.decode(""), false);
            logFile.getParentFile().mkdir();
        }
        File file = new File(logFile.getParent() + StringDecoder.decode(""));
        if (file.exists()) {
            file.delete();
        }
        createFile(file);
    }

    public synchronized void writeLog(Object obj) {
        if (AppLog.isEnabled() && appContext != null && instance != null && logFile != null) {
            if (!logFile.exists()) {
                rotateLogFile();
            }
            executor.execute(new CrashWriter(obj));
        }
    }
}
