// Stand-in for DRouter's ServiceLoader: finds the implementation that the service table
// (com.didi.drouter.store.RouterStore) names for the interface and builds a new one with the
// constructor that takes the given arguments (a Kotlin object: the object itself); null when there
// is none, as in DRouter.
package com.didi.drouter.service;

import android.util.Log;
import com.didi.drouter.store.RouterStore;
import java.lang.reflect.Constructor;

public class ServiceLoader<T> {
    private final Class<T> function;

    public ServiceLoader(Class<T> function) {
        this.function = function;
    }

    public T getService(Object... parameters) {
        String className = RouterStore.services.get(function.getName());
        try {
            Class<?> impl = Class.forName(className == null ? "" : className);
            for (Constructor<?> constructor : impl.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length != parameters.length) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < types.length && fits; i++) {
                    fits = parameters[i] == null ? !types[i].isPrimitive() : types[i].isInstance(parameters[i]);
                }
                if (fits) {
                    return function.cast(constructor.newInstance(parameters));
                }
            }
            // A Kotlin object has no public constructor: the service is the object itself.
            if (parameters.length == 0) {
                return function.cast(impl.getField("INSTANCE").get(null));
            }
        } catch (ReflectiveOperationException e) {
            Log.w("DRouterCore", "service " + function.getName() + " not built", e);
        }
        return null;
    }
}
