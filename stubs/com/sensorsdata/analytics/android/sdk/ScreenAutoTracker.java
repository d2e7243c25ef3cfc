// Stand-in for Sensors Data's ScreenAutoTracker: an activity that names its own screen for
// trackViewScreen.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
