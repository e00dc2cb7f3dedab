package datetime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Shows a task's creation time, in milliseconds, as a date. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }
}
