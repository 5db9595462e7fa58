// Stand-in for the Firebase Realtime Database path validation.
package utilities;

import database.DatabaseException;

public final class Validation {
    public static void validatePathString(String path) {
        for (int i = 0; i < path.length(); i++) {
            char ch = path.charAt(i);
            // Control characters throw here; Firebase allows them in paths, not keys.
            if (ch == '.' || ch == '#' || ch == '$' || ch == '[' || ch == ']' || ch < 0x20 || ch == 0x7f) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Paths must not contain '.', '#', '$', '[', ']' or control characters");
            }
        }
    }
}
