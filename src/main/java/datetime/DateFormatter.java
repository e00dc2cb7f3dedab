package datetime;

import com.blankj.utilcode.util.TimeUtils;

/** Shows a task's creation time, in milliseconds, as a date. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(long millis) {
        return TimeUtils.millis2String(millis, "yyyy-MM-dd");
    }
}
