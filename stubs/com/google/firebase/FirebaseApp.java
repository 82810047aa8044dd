// Stand-in for FirebaseApp: not rebuilt. Its component runtime holds the Crashlytics component.
package com.google.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {

    private static FirebaseApp instance;

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp() {
        componentRuntime.components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
    }

    /**
     * Creates the app lazily on first call, whereas Firebase throws IllegalStateException when the
     * default app was never initialized.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** This app is never deleted. */
    public void checkNotDeleted() {
    }

    public static class ComponentRuntime {

        private final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
