// Stand-in for the Firebase app object under its obfuscated name: options and component lookup.
package n3;

import android.content.Context;

import firebase.CoreApp;

public final class h_2 extends CoreApp {
    public final AppOptions c = new AppOptions(null, "panchang2024");

    public h_2(Context context) {
        super(context);
    }

    public static h_2 d() {
        return (h_2) CoreApp.getInstance();
    }

    /** The stand-in app is never deleted, so there is nothing to check. */
    public void b() {
    }

    public Object c(Class<?> type) {
        return get(type);
    }
}
