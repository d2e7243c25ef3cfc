// Stand-in for the Facebook SDK's CallbackManagerImpl under the name R8 gave it: the callbacks by
// request code (field name as R8 left it).
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public final class u2ca_2 {
    public final Map<Integer, Object> ʻ = new HashMap<>();
}
