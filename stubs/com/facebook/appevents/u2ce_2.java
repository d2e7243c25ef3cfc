// Stand-in for the Facebook SDK's AppEventsLoggerImpl under the name R8 gave it (merged code builds and
// calls it): ʾ/ʿ/ˉ log an event with its parameters (ʿ with a value to sum), ʽ is its log tag. No
// Facebook server is reached here; events go to logcat only.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class u2ce_2 {
    public static final String ʽ = "com.facebook.appevents.AppEventsLoggerImpl";

    public u2ce_2(Context context, String applicationId) {}

    public void ʾ(Bundle parameters, String eventName) {
        Log.d(ʽ, eventName + " " + parameters);
    }

    public void ʿ(Bundle parameters, String eventName, double valueToSum) {
        Log.d(ʽ, eventName + " " + valueToSum + " " + parameters);
    }

    public void ˉ(Bundle parameters, String eventName) {
        ʾ(parameters, eventName);
    }
}
