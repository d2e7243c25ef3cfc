// Stand-in for Sensors Data's SensorsDataAutoTrackHelper, whose trackViewOnClick its build plugin
// calls at the end of click listeners: the click is tracked as $AppClick.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {
        SensorsDataAPI.sharedInstance().trackViewAppClick(view, null);
    }
}
