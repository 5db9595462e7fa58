// Stand-in for the Firebase Realtime Database task that adds a value listener: reads the path and delivers on the main thread.
package B2;

import database.DataSnapshot;
import database.DatabaseException;
import database.Query;
import Q3.D_2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class e_2 implements Runnable {
    public final Query query;
    public final D_2 registration;
    public final int kind;

    public e_2(Query query, D_2 registration, int kind) {
        this.query = query;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<String> segments = registration.f.a.segments;
        String key = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        Object value;
        String failure = null;
        try {
            value = registration.d.read(registration.f.a);
            if (value == null) {
                failure = "No value at " + registration.f.a;
            }
        } catch (Exception e) {
            value = null;
            failure = "Unable to read the database: " + e.getMessage();
        }
        final Object result = value;
        final String error = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A registration removed in the meantime gets nothing.
            if (registration.a.get()) {
                return;
            }
            if (error != null) {
                registration.e.onCancelled(new DatabaseException(error));
            } else {
                registration.e.onDataChange(new DataSnapshot(key, result));
            }
        });
    }
}
