// Stand-in for an ironSource SDK controller (name as R8 left it) and the static handler merged code
// calls with an event. No ironSource SDK runs here: there is nothing to hand the event to.
package com.ironsource.sdk.controller;

import com.ironsource.C8;

public abstract class v_2 {
    public static Object ʾ(v_2 controller, C8 event) {
        return null;
    }
}
