package app.verse;

import app.events.SharedFlowHolder;

import app.startup.u1d54_2;
import app.startup.u2bbu1427_2;

public final class VerseDefaults implements SharedFlowHolder {
    /**
     * Built once when the class loads; every reader shares this same instance.
     */
    public static final u2bbu1427_2 defaultParams = u1d54_2.ʼ(0, 0, null, 7);
}
