package app.avatar;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.TimeUtils;

import util.StringDecoder;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BaseAvatarService<T> {

    public static AvatarSubmitter sharedSubmitter;
    public static AvatarFetcher sharedFetcher;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AvatarSubmitter getSharedSubmitter() {
        if (sharedSubmitter == null) sharedSubmitter = new AvatarSubmitter();
        return sharedSubmitter;
    }

    public static AvatarFetcher getSharedFetcher() {
        if (sharedFetcher == null) sharedFetcher = new AvatarFetcher();
        return sharedFetcher;
    }

    // Builds a signature header value from an HMAC-SHA256 over the content and the current time in millis
    public String signRequest(String content) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("")));
        String ts = "" + TimeUtils.date2Millis(calendar.getTime());
        String sign = EncryptUtils.encryptHmacSHA256ToString((StringDecoder.decode("") + content + StringDecoder.decode("") + ts).getBytes(java.nio.charset.StandardCharsets.UTF_8), StringDecoder.decode("").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return StringDecoder.decode("") + sign + StringDecoder.decode("") + ts;
    }
}
