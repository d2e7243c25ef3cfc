// Stand-in for Firebase Performance's PerfSession, with the conversion (name as R8 left it) of sessions
// to their report entries, which merged code calls. Firebase Performance does not run here, so no
// session is ever made.
package com.google.firebase.perf.session;

import java.util.List;

public abstract class PerfSession {
    public static Object[] ʼ(List<PerfSession> sessions) {
        return sessions.isEmpty() ? null : sessions.toArray();
    }
}
