/*
 * Maps a class to its one registered instance. Registering again replaces the instance, an
 * unregistered type gives null, and a null service throws NullPointerException from the
 * ConcurrentHashMap.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Holds the app's service implementations by their type. */
public final class ServiceRegistry {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    public static <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public static <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
