/*
 * Turns one Android logcat text line into a LogEntry. It returns null for a buffer section header,
 * for a line that doesn't fit the line pattern, and for a line that fails to parse. Each instance
 * reuses two Matchers and resets them on every call, so calls on one instance must not overlap
 * across threads.
 */
package app.logcat;

import solos.camera.LogEntry;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LogcatParser {
    public static final Pattern BEGINNING_PATTERN;
    public static final Pattern LOG_LINE_PATTERN;
    public final Matcher lineMatcher = BEGINNING_PATTERN.matcher("");
    public final Matcher detailMatcher = LOG_LINE_PATTERN.matcher("");

    static {
        Pattern compile;
        Pattern compile2;
        TimeZone.getTimeZone("UTC");
        compile = Pattern.compile("--------- beginning of (.*)");
        BEGINNING_PATTERN = compile;
        // Group 2 is the optional year, groups 3 and 4 the month and day, 5 to 8 the time down to
        // milliseconds, and 9 and 10 two numbers. Group 11 is the level letter, 12 the tag up to
        // the first colon and space, and 13 the message. For example, "03-14 09:26:53.589 1234
        // 1250 W Net: slow" gives level W, tag Net and message slow.
        compile2 = Pattern.compile("((?:(\\d\\d\\d\\d)-)?(\\d\\d)-(\\d\\d)\\s+(\\d\\d):(\\d\\d):(\\d\\d)\\.(\\d\\d\\d)\\s+(\\d+)\\s+(\\d+)\\s+(.)\\s+)(.*?):\\s(.*)");
        LOG_LINE_PATTERN = compile2;
    }

    public static GregorianCalendar parseTimestamp(Matcher matcher) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // Without a year group the calendar keeps the current year. All fields use the default
        // time zone.
        if (matcher.group(2) != null) {
            gregorianCalendar.set(1, Integer.parseInt(matcher.group(2)));
        }
        // Calendar months count from zero, so "03" becomes 2.
        gregorianCalendar.set(2, Integer.parseInt(matcher.group(3)) - 1);
        gregorianCalendar.set(5, Integer.parseInt(matcher.group(4)));
        gregorianCalendar.set(11, Integer.parseInt(matcher.group(5)));
        gregorianCalendar.set(12, Integer.parseInt(matcher.group(6)));
        gregorianCalendar.set(13, Integer.parseInt(matcher.group(7)));
        gregorianCalendar.set(14, Integer.parseInt(matcher.group(8)));
        return gregorianCalendar;
    }

    public final LogEntry parseLine(String str) {
        // Any Throwable thrown while matching or parsing is swallowed, and the method returns
        // null.
        try {
            Matcher matcher = this.lineMatcher;
            matcher.reset(str);
            // Buffer section headers carry no log entry.
            if (!matcher.matches()) {
                Matcher matcher2 = this.detailMatcher;
                matcher2.reset(str);
                if (matcher2.matches()) {
                    LogEntry logEntry = new LogEntry(7, false);
                    logEntry.timestamp = parseTimestamp(matcher2);
                    char charAt = matcher2.group(11).charAt(0);
                    if (charAt != 'E' && charAt != 'F') {
                        if (charAt != 'I') {
                            if (charAt != 'W') {
                                logEntry.level = "debug";
                            } else {
                                logEntry.level = "warn";
                            }
                        } else {
                            logEntry.level = "info";
                        }
                    } else {
                        logEntry.level = "error";
                    }
                    logEntry.tag = matcher2.group(12);
                    logEntry.message = matcher2.group(13);
                    return logEntry;
                }
            }
        } catch (Throwable unused) {
        }
        return null;
    }
}
