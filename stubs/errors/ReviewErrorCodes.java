// Stand-in for the Play review error-code tables (message and reference anchor by code); no codes are described here.
package errors;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> anchors = new HashMap<>();
}
