// Stand-in for Firebase Performance's Timer (names as R8 left them): a start time in microseconds and
// the time from it to another timer.
package com.google.firebase.perf.util;

public class Timer {
    public final long ᐧ;

    public Timer(long epochMicros) {
        ᐧ = epochMicros;
    }

    public long ʼ(Timer end) {
        return end.ᐧ - ᐧ;
    }
}
