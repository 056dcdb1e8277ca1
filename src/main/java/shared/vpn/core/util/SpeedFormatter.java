/*
 * Turns a byte count into short text. Locale.US keeps the decimal mark a dot; for example, 2097152
 * gives "2.0 MB".
 */
package shared.vpn.core.util;

import java.util.Locale;

// Steps of 1024, one decimal above bytes.
public final class SpeedFormatter {
    public static final SpeedFormatter INSTANCE = new SpeedFormatter();
    public static final String[] UNITS = {"KB", "MB", "GB"};

    public final String format(long bytes) {
        if(bytes < 1024L) {
            return bytes + " B";
        }

        double value = bytes / 1024.0D;
        int unit = 0;
        // The loop stops at GB, so larger values keep growing in that unit; for example, 3 << 40
        // reads "3072.0 GB".
        while(value >= 1024.0D && unit < UNITS.length - 1) {
            value /= 1024.0D;
            unit++;
        }

        return String.format(Locale.US, "%.1f %s", value, UNITS[unit]);
    }
}
