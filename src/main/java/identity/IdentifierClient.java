package identity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import util.StringDecoder;
import remote.IdentifierService;

public class IdentifierClient {
    public IdentifierService service = null;
    public String packageName = null;
    public String signatureHash = null;
    public final Object lock = new Object();
    private IdentifierClient() {
    }
    public static class InstanceHolder {
        public static final IdentifierClient INSTANCE = new IdentifierClient();
    }
    public synchronized String getRemoteId(Context context, String arg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            if (service == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(StringDecoder.decode(""),
                        StringDecoder.decode("")));
                intent.setAction(StringDecoder.decode(""));
                boolean bindSucc = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (bindSucc) {
                    //等待最多3s完成绑定
                    synchronized (lock) {
                        try {
                            lock.wait(3000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // 启动服务失败
                if (service == null) {
                    return "";
                }
                try {
                    return queryRemoteId(context, arg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                //已经连接上服务，通过服务查询
                try {
                    return queryRemoteId(context, arg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return "";
    }
    public boolean isPackageInstalled(Context context) {
        boolean installed = false;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(StringDecoder.decode(""), 0);
            if (Build.VERSION.SDK_INT >= 28) { // Api Level 28: Android v9.0.0
                if (info != null && info.getLongVersionCode() >= 1) {
                    installed = true;
                }
            } else {
                if (info != null && info.versionCode >= 1) {
                    installed = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return installed;
    }
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = IdentifierService.Stub.asInterface(iBinder);
            synchronized (lock) {
                lock.notify();
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            service = null;
        }
    };
    public final String queryRemoteId(Context context, String arg) throws RemoteException {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(signatureHash)) {
            signatureHash = hashSignature(context, packageName);
        }
        String retId = service.getId(packageName, signatureHash, arg);
        if (TextUtils.isEmpty(retId)) {
            return "";
        } else {
            return retId;
        }
    }
    private String hashSignature(Context context, String packageName) {
        String value = null;
        Signature[] signatures = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (signatures != null && signatures.length > 0) {
            Signature signature = signatures[0];
            value = computeDigestHex(signature.toByteArray());
        }
        return value;
    }
    private String computeDigestHex(byte[] buffer) {
        String algorithm = StringDecoder.decode("");
        String digestHexStr = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            if (digest != null) {
                byte[] digestBytes = digest.digest(buffer);
                StringBuilder digestHexBuilder = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    digestHexBuilder.append(Integer.toHexString((digestByte & 0x000000FF) | 0x0000100).substring(1, 3));
                }
                digestHexStr = digestHexBuilder.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digestHexStr;
    }
}
