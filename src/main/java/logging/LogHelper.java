/*
 * Appends value to sb, which the caller keeps, then logs the whole text at error level under tag.
 */
package logging;

import android.util.Log;

public final class LogHelper {

    public static void appendAndLog(StringBuilder sb, int value, String tag) {
        sb.append(value);
        Log.e(tag, sb.toString());
    }
}
