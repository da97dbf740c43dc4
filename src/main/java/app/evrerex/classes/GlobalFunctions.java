package app.evrerex.classes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GlobalFunctions {

    /**
     * Reads the API's UTC time, such as "2026-12-01T10:30:00"; null for a value in another form.
     */
    public static Date parseUtcDate(String utcDate) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.parse(utcDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Shows the API's UTC time in local time, as "01/12/2026 10:30". A value in another form is
     * shown as it came.
     */
    public static String convertDateToString(String utcDate) {
        Date date = parseUtcDate(utcDate);
        return date == null ? utcDate : new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(date);
    }
}
