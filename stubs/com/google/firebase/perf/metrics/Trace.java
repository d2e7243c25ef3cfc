// Stand-in for Firebase Performance's Trace, with the fields (names as R8 left them) that merged code
// reads when it turns a trace into its report: name, start and end time, counters, sub-traces and
// sessions. Firebase Performance does not run here, so no trace is ever made.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import java.util.List;
import java.util.Map;

public abstract class Trace {
    public String ᵔ;
    public Timer ᐧᐧ;
    public Timer ᴵᴵ;
    public Map<String, Counter> ᵢ;
    public List<Trace> ﹶ;
    public List<PerfSession> ﹳ;

    public abstract Map<String, String> getAttributes();
}
