// Stand-in for the Firebase Realtime Database path under its obfuscated name.
package Q3;

import core.Path;

public final class f_2 extends Path {
    public f_2(String path) {
        super(path);
    }
}
