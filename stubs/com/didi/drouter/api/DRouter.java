// Stand-in for DRouter's entry point (io.github.didi:drouter-api, not served here): page requests
// by path and service lookups by interface, both answered from com.didi.drouter.store.RouterStore.
package com.didi.drouter.api;

import com.didi.drouter.router.Request;
import com.didi.drouter.service.ServiceLoader;

public final class DRouter {
    private DRouter() {}

    public static Request build(String uri) {
        return new Request(uri);
    }

    public static <T> ServiceLoader<T> build(Class<T> function) {
        return new ServiceLoader<>(function);
    }
}
