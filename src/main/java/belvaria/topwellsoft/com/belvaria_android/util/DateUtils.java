/*
 * Date helpers built on Calendar and SimpleDateFormat in the device's default time zone. The two
 * seven-day lists walk the same days in the same order, so index i of one matches index i of the
 * other, and the picker pairs them this way. A fresh formatter is made on each call, so no format
 * object is shared.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Dates for the once-a-day exit dialogs and the appointment picker.
 */
public class DateUtils {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: SUNDAY is 1 and gives index 0, SATURDAY is 7 and
     * gives index 6.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String StringTodayData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /**
     * Labels of the next seven days starting today: "今天", "明天", then the weekday ("周三" ...).
     */
    public static List<String> get7week() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Example: if today is a Monday, the list is 今天, 明天, 周三, 周四, 周五, 周六, 周日.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                list.add("今天");
            } else if (i == 1) {
                list.add("明天");
            } else {
                list.add(WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            }
            // The calendar advances after each label, so pass i reads the day that is i days from
            // today, and month and year boundaries roll over correctly.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * The same seven days as "MM-dd" (the caller puts the year in front).
     */
    public static List<String> getSevendate() {
        List<String> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            // The format has no year, so the caller must add it. Across a year end the added year
            // has to change with the days.
            list.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * Milliseconds of "yyyy-MM-dd HH:mm" in the device's time zone; 0 when the text does not
     * parse.
     */
    public static long getStringToDate(String dateString) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over into the
            // next unit instead of failing, and parse(String) ignores text after the minutes.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(dateString).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
