// Stand-in for the Firebase Realtime Database task that adds a value listener: reads the path and delivers on the main thread.
package database;

import core.ValueEventRegistration;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Reads the path once and posts a single result to the main thread; a path with no value goes to
 * onCancelled, where Firebase would deliver an empty snapshot and keep listening.
 */
public final class AddEventRegistrationTask implements Runnable {
    public final Query query;
    public final ValueEventRegistration registration;
    public final int kind;

    public AddEventRegistrationTask(Query query, ValueEventRegistration registration, int kind) {
        this.query = query;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<String> segments = registration.querySpec.path.segments;
        String key = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        Object value;
        String failure = null;
        try {
            value = registration.repo.read(registration.querySpec.path);
            if (value == null) {
                failure = "No value at " + registration.querySpec.path;
            }
        } catch (Exception e) {
            value = null;
            failure = "Unable to read the database: " + e.getMessage();
        }
        final Object result = value;
        final String error = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A registration removed in the meantime gets nothing.
            if (registration.zombied.get()) {
                return;
            }
            if (error != null) {
                registration.eventListener.onCancelled(new DatabaseException(error));
            } else {
                registration.eventListener.onDataChange(new DataSnapshot(key, result));
            }
        });
    }
}
