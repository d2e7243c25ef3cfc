// Stand-in for the Facebook SDK's InstrumentData: a crash-analysis record that merged code fills and
// saves. The SDK would send saved records to Facebook; nothing is sent from here, so save() keeps the
// record only in logcat.
package com.facebook.internal.instrument;

import android.util.Log;
import org.json.JSONArray;

public final class InstrumentData {
    public enum Type { Analysis }

    public Type type;
    public long timestamp;
    public JSONArray featureNames;
    public String filename;

    public void save() {
        Log.d("InstrumentData", filename + ": " + type + " " + featureNames + " at " + timestamp);
    }
}
