// Stand-in for the Play Core logger (tag "PlayCore", prefix per service) and the Install Referrer log line.
package logging;

import android.util.Log;

import java.util.Locale;

public final class Logger {
    public final String prefix;

    public Logger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String message, Object[] args) {
        String text = args.length == 0 ? message : String.format(Locale.US, message, args);
        return prefix + " : " + text;
    }

    public void log(String message, Object[] args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }

    public static void log(String message) {
        Log.v("InstallReferrerClient", message);
    }
}
