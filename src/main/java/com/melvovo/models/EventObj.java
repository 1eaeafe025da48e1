package com.melvovo.models;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * One event as it is sent: its date as an ISO 8601 string and its data map.
 */
public class EventObj {

    private String date;
    private Map<String, String> data;

    public void setDataMap(Map<String, String> theDataMap) {
        data = theDataMap;
    }

    public void setDateObj(Date theDate) {
        date = getISO8601Str(theDate);
    }

    /**
     * Formats a date as ISO 8601 in UTC, for example 2015-06-30T18:04:05.123Z.
     */
    public static String getISO8601Str(Date theDate) {
        // A new format is made on each call because SimpleDateFormat is not thread-safe. The 'Z'
        // is a literal, which is correct only because the zone is set to UTC next.
        SimpleDateFormat aFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        aFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return aFormat.format(theDate);
    }
}
