// Stand-in for the Facebook SDK's PersistedEvents under the name R8 gave it: app events by key (field
// name as R8 left it), which merged code moves into sessions.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

public final class u1d4e_2 {
    public final HashMap<u2bc, List<u2bf_2>> ᐧ = new HashMap<>();
}
