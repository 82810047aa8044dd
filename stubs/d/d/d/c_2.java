// Stand-in for FirebaseApp: not rebuilt. Its component runtime holds the Crashlytics component.
package d.d.d;

import java.util.HashMap;
import java.util.Map;

public class c_2 {

    private static c_2 instance;

    public final ComponentRuntime d_5 = new ComponentRuntime();

    private c_2() {
        d_5.components.put(d.d.d.l.e_2.class, new d.d.d.l.e_2());
    }

    public static synchronized c_2 b() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** checkNotDeleted: this app is never deleted. */
    public void a() {
    }

    public static class ComponentRuntime {

        private final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
