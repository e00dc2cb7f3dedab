package app.util3;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

import util.StringDecoder;

public class HttpDateUtil {
    public static final String httpDatePattern    = StringDecoder.decode("");

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static synchronized String now() {
        return format(new Date(currentTime()));
    }

    public static String format(Date date) {
        return newFormat().format(date);
    }

    public static long currentTime() {
        return System.currentTimeMillis() + clockOffset;
    }

    public static DateFormat newFormat() {
        SimpleDateFormat sd = new SimpleDateFormat(httpDatePattern, Locale.US);

        sd.setTimeZone(new SimpleTimeZone(0, StringDecoder.decode("")));

        return sd;
    }

    public static Date parse(String date) throws ParseException {

        Date d = newFormat().parse(date);

        return d;
    }

    public static volatile long clockOffset = 0;

    public static synchronized void setClockOffset(long serverTime) {
        clockOffset = serverTime - System.currentTimeMillis();
    }

}
