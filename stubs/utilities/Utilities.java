// Stand-in for the Firebase Realtime Database utilities: URL parsing and assertions.
package utilities;

import core.Path;
import core.RepoInfo;
import database.DatabaseException;

import java.net.URI;

public final class Utilities {
    /**
     * Keeps host and path as given; the real parser also reads scheme and namespace.
     */
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = URI.create(url);
            if (uri.getHost() == null) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new ParsedUrl(new RepoInfo(uri.getHost()), new Path(path));
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
