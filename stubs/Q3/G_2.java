// Stand-in for the Firebase Realtime Database zombie-event manager: registrations by key.
package Q3;

import java.util.HashMap;

public final class G_2 {
    public static final G_2 b = new G_2();
    public final HashMap a = new HashMap();
}
