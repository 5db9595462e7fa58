/*
 * Keeps one process-wide wrapper around the sign-in shared preferences, created lazily under a
 * static lock. Strings are read from it under a per-instance lock.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefsCache {
    public static SignInPrefsCache instance;
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInPrefsCache(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInPrefsCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = INSTANCE_LOCK;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // Keeps the application context rather than the caller's, so later calls with
                // other contexts still get this first instance.
                instance = new SignInPrefsCache(context.getApplicationContext());
            }
            SignInPrefsCache signInPrefsCache = instance;
            // Unlocked before return on the normal path; the catch unlocks on any throwable, so
            // the lock is released exactly once either way.
            reentrantLock.unlock();
            return signInPrefsCache;
        } catch (Throwable th) {
            INSTANCE_LOCK.unlock();
            throw th;
        }
    }

    public final String getString(String key) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key is absent.
            return this.prefs.getString(key, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}
