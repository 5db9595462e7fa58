// Stand-in for the Firebase Realtime Database utilities: URL parsing and assertions.
package T3;

import database.DatabaseException;
import core.Path;
import core.RepoInfo;

import java.net.URI;

public final class j_2 {
    public static g_2 d(String url) {
        try {
            URI uri = URI.create(url);
            if (uri.getHost() == null) {
                throw new DatabaseException("Invalid Firebase Database url specified: " + url);
            }
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new g_2(new RepoInfo(uri.getHost()), new Path(path));
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
