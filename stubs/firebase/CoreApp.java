// Stand-in for the Firebase app object: one per process, with its options, handing out the components the code asks for.
package firebase;

import android.content.Context;

import database.FirebaseDatabaseComponent;

import java.util.HashMap;

import remoteconfig.RemoteConfigComponent;

public class CoreApp {
    private static CoreApp instance;
    public final Context context;
    public final FirebaseOptions options = new FirebaseOptions(null, "panchang2024");
    private final HashMap<Class<?>, Object> components = new HashMap<>();

    public CoreApp(Context context) {
        this.context = context;
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent());
    }

    public static synchronized CoreApp getInstance() {
        if (instance == null) {
            instance = new CoreApp(currentApplication());
        }
        return instance;
    }

    /** The stand-in app is never deleted, so there is nothing to check. */
    public void checkNotDeleted() {
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }

    // The real SDK is handed the application by its init provider; the stand-in asks the process for it.
    private static Context currentApplication() {
        Context application = null;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException ignored) {
        }
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return application;
    }
}
