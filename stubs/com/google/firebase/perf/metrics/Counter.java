// Stand-in for Firebase Performance's Counter (fields as R8 left them: name, count).
package com.google.firebase.perf.metrics;

import java.util.concurrent.atomic.AtomicLong;

public class Counter {
    public final String ᐧ;
    public final AtomicLong ᴵ = new AtomicLong();

    public Counter(String name) {
        ᐧ = name;
    }
}
