// Stand-in for the Facebook SDK's SessionEventsState under the name R8 gave it: the events waiting to
// be sent for one key; ʻ adds one, ʽ holds them. Nothing is ever sent from here.
package com.facebook.appevents;

import com.facebook.internal.u2cb_2;
import java.util.ArrayList;
import java.util.List;

public final class u1d54_2 {
    public final List<u2bf_2> ʽ = new ArrayList<>();

    public u1d54_2(u2cb_2 attributionIdentifiers, String anonymousAppDeviceGUID) {}

    public synchronized void ʻ(u2bf_2 event) {
        ʽ.add(event);
    }
}
