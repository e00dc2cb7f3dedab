package okhttp3.internal.platform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;


import kotlin.collections.CollectionsKt;

import http.OkHttpClient;
import http.Protocol;

import platformlog.AndroidLog;

import platforms.BouncyCastleSupport;
import platforms.ConscryptSupport;

import tls.BasicCertificateChainCleaner;
import tls.BasicTrustRootIndex;
import tls.CertificateChainCleaner;
import tls.TrustRootIndex;

import util.StringDecoder;

import buffer.Buffer;

/**
 * Access to platform-specific TLS, socket and logging features.
 */
public class Platform {
    public static final Companion Companion = new Companion(

            null);
    public static volatile Platform platform = Companion.createPlatform(Companion);
    public static final Logger logger = Logger.getLogger(OkHttpClient.class.getName());

    public static final class Companion {
        public Companion() {
        }

        public static final Platform createPlatform(Companion companion) {
            return companion.findPlatform();
        }

        public final List<String> protocolNames(List<? extends Protocol> list) {
            Intrinsics.checkParameterIsNotNull(list, StringDecoder.decode(""));
            Collection filtered = new ArrayList();
            for (Object next : list) {
                if (((Protocol) next) != Protocol.HTTP_1_0) {
                    filtered.add(next);
                }
            }
            Iterable<Protocol> iterable = (List) filtered;
            Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Protocol protocol : iterable) {
                names.add(protocol.toString());
            }
            return (List) names;
        }

        public final byte[] concatLengthPrefixed(List<? extends Protocol> list) {
            Intrinsics.checkParameterIsNotNull(list, StringDecoder.decode(""));
            Buffer buffer = new Buffer();
            for (String str : protocolNames(list)) {
                buffer.writeByte(str.length());
                buffer.writeUtf8(str);
            }
            return buffer.readByteArray();
        }

        public final Platform getPlatform() {
            return Platform.getPlatform();
        }

        public final Platform findPlatform() {
            return isAndroidProperty() ? findAndroidPlatform() : findPlatformFromProviders();
        }

        public final boolean isAndroidProperty() {
            return Intrinsics.areEqual(StringDecoder.decode(""), (Object) System.getProperty(StringDecoder.decode("")));
        }

        public final Platform findAndroidPlatform() {
            AndroidLog.Companion.enable();
            Platform buildIfSupported = ConscryptSupport.Companion.buildIfSupported();
            if (buildIfSupported != null) {
                return buildIfSupported;
            }
            buildIfSupported = AndroidPlatform.Companion.buildIfSupported();
            if (buildIfSupported != null) {
                return buildIfSupported;
            }
            Intrinsics.throwNpe();
            return buildIfSupported;
        }

        public final Platform findPlatformFromProviders() {
            Platform buildIfSupported;
            if (hasFirstProviderTwo()) {
                buildIfSupported = Jdk9Platform.Companion.buildIfSupported();
                if (buildIfSupported != null) {
                    return buildIfSupported;
                }
            }
            if (hasFirstProviderOne()) {
                buildIfSupported = ConscryptPlatform.Companion.buildIfSupported();
                if (buildIfSupported != null) {
                    return buildIfSupported;
                }
            }

            if (hasFirstProviderThree()) {
                buildIfSupported = BouncyCastlePlatform.Companion.buildIfSupported();
                if (buildIfSupported != null) {
                    return buildIfSupported;
                }
            }

            buildIfSupported = BouncyCastleSupport.Companion.buildIfSupported();
            if (buildIfSupported != null) {
                return buildIfSupported;
            }
            buildIfSupported = Fallback.Companion.find();
            return buildIfSupported != null ? buildIfSupported : new Platform();
        }

        public final boolean hasFirstProviderOne() {
            Provider provider = Security.getProviders()[0];
            Intrinsics.checkExpressionValueIsNotNull(provider, StringDecoder.decode(""));
            return Intrinsics.areEqual((Object) StringDecoder.decode(""), (Object) provider.getName());
        }

        public final boolean hasFirstProviderTwo() {
            Provider provider = Security.getProviders()[0];
            Intrinsics.checkExpressionValueIsNotNull(provider, StringDecoder.decode(""));
            return Intrinsics.areEqual((Object) StringDecoder.decode(""), (Object) provider.getName());
        }

        public final boolean hasFirstProviderThree() {
            Provider provider = Security.getProviders()[0];
            Intrinsics.checkExpressionValueIsNotNull(provider, StringDecoder.decode(""));
            return Intrinsics.areEqual((Object) StringDecoder.decode(""), (Object) provider.getName());
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Platform getPlatform() {
        return platform;
    }

    public static void log$default(Platform platform, String str, int i, Throwable th, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }
        if ((mask & 2) != 0) {
            i = 4;
        }
        if ((mask & 4) != 0) {
            th = null;
        }
        platform.log(str, i, th);
    }

    public void afterHandshake(SSLSocket sslSocket) {
        Intrinsics.checkParameterIsNotNull(sslSocket, StringDecoder.decode(""));
    }

    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        Intrinsics.checkParameterIsNotNull(x509TrustManager, StringDecoder.decode(""));
        return new BasicCertificateChainCleaner(buildTrustRootIndex(x509TrustManager));
    }

    public TrustRootIndex buildTrustRootIndex(X509TrustManager x509TrustManager) {
        Intrinsics.checkParameterIsNotNull(x509TrustManager, StringDecoder.decode(""));
        Object[] acceptedIssuers = x509TrustManager.getAcceptedIssuers();
        Intrinsics.checkExpressionValueIsNotNull(acceptedIssuers, StringDecoder.decode(""));
        Object[] copyOf = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        return new BasicTrustRootIndex((X509Certificate[]) copyOf);
    }

    public void configureTlsExtensions(SSLSocket sslSocket, String str, List<Protocol> list) {
        Intrinsics.checkParameterIsNotNull(sslSocket, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(list, StringDecoder.decode(""));
    }

    public void connectSocket(Socket socket, InetSocketAddress inetSocketAddress, int i) throws IOException {
        Intrinsics.checkParameterIsNotNull(socket, StringDecoder.decode(""));
        Intrinsics.checkParameterIsNotNull(inetSocketAddress, StringDecoder.decode(""));
        socket.connect(inetSocketAddress, i);
    }

    public Object createLogStackTrace(String str) {
        Intrinsics.checkParameterIsNotNull(str, StringDecoder.decode(""));
        return logger.isLoggable(Level.FINE) ? new Throwable(str) : null;
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkParameterIsNotNull(sslSocket, StringDecoder.decode(""));
        return null;
    }

    public boolean isCleartextTrafficPermitted(String str) {
        Intrinsics.checkParameterIsNotNull(str, StringDecoder.decode(""));
        return true;
    }

    public void log(String str, int i, Throwable th) {
        Intrinsics.checkParameterIsNotNull(str, StringDecoder.decode(""));
        logger.log(i == 5 ? Level.WARNING : Level.INFO, str, th);
    }

    public void logCloseableLeak(String str, Object obj) {
        Intrinsics.checkParameterIsNotNull(str, StringDecoder.decode(""));
        if (obj == null) {
            str = str + StringDecoder.decode("");
        }
        log(str, 5, (Throwable) obj);
    }

    public SSLContext newSSLContext() {
        try {
            SSLContext instance = SSLContext.getInstance(StringDecoder.decode(""));
            Intrinsics.checkExpressionValueIsNotNull(instance, StringDecoder.decode(""));
            return instance;
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    public SSLSocketFactory newSslSocketFactory(X509TrustManager x509TrustManager) {
        Intrinsics.checkParameterIsNotNull(x509TrustManager, StringDecoder.decode(""));
        try {
            SSLContext newSSLContext = newSSLContext();
            newSSLContext.init(null, new TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory socketFactory = newSSLContext.getSocketFactory();
            Intrinsics.checkExpressionValueIsNotNull(socketFactory, StringDecoder.decode(""));
            return socketFactory;
        } catch (GeneralSecurityException e) {
            throw new AssertionError(StringDecoder.decode("") + e, e);
        }
    }

    public X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            Intrinsics.checkExpressionValueIsNotNull(factory, StringDecoder.decode(""));
            TrustManager[] trustManagers = factory.getTrustManagers();
            if (trustManagers == null) {
                Intrinsics.throwNpe();
            }
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(StringDecoder.decode(""));
                String arrays = Arrays.toString(trustManagers);
                Intrinsics.checkExpressionValueIsNotNull(arrays, StringDecoder.decode(""));
                stringBuilder.append(arrays);
                throw new IllegalStateException(stringBuilder.toString().toString());
            } else if (trustManagers[0] != null) {
                return (X509TrustManager) trustManagers[0];
            } else {
                throw new NullPointerException(StringDecoder.decode(""));
            }
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    public String toString() {
        String simpleName = getClass().getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, StringDecoder.decode(""));
        return simpleName;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
