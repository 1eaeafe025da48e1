package com.galriro;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what the app handed to the SDKs, which each log a line per call under their own tag.
 */
final class SdkLog {

    /**
     * Only static helpers; never instantiated.
     */
    private SdkLog() {}

    /** The messages logged under the tag, in order. */
    static List<String> of(String tag) {
        List<String> messages = new ArrayList<String>();
        // ShadowLog holds everything logged since the test began or was last cleared.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        // A fresh list, so callers may change it; MyAppTest calls retainAll on the result of
        // all().
        return messages;
    }

    /** Every line logged, as "tag: message", in order. */
    static List<String> all() {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            lines.add(item.tag + ": " + item.msg);
        }
        return lines;
    }
}
