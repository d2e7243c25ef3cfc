/*
 * Supplies data for Sensors Analytics screen auto-tracking from the PageRoute and the extra
 * property map that the implementing screen provides. getScreenUrl returns the route's url.
 * getTrackProperties builds a JSON object with $screen_name set to that url, followed by each
 * tracked property.
 */
package app.billing3;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.Map;

import org.json.JSONObject;

import app.analytics2.PageRoute;

import kotlin.text.StringsKt;

public interface ScreenTrackable extends ScreenAutoTracker {
    @Override // com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
    default String getScreenUrl() {
        PageRoute screenRecord = getScreenRecord();
        String str = null;
        if (screenRecord != null) {
            String str2 = screenRecord.url;
            if (str2 != null) {
                str = str2;
            }
        }
        // A null route and a null url both end as an empty string, so callers never get null.
        return str != null ? str : "";
    }

    @Override // com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
    default JSONObject getTrackProperties() {
        String str;
        JSONObject jSONObject = new JSONObject();
        // Any Throwable from the getters or JSONObject.put is swallowed, so the object may come
        // back partly filled.
        try {
            PageRoute screenRecord = getScreenRecord();
            if (screenRecord != null) {
                str = screenRecord.url;
            } else {
                str = null;
            }
            // Properties are added only for a non-null url that is not blank; otherwise the
            // object stays empty.
            if (str != null && !StringsKt.isBlank(str)) {
                jSONObject.put("$screen_name", str);
                Map<String, ? extends Object> trackedProperties = getTrackedProperties();
                // A null map adds nothing; since entries go in after $screen_name, a map key of
                // $screen_name would replace the url.
                if (trackedProperties != null) {
                    for (Map.Entry<String, ? extends Object> entry : trackedProperties.entrySet()) {
                        jSONObject.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Throwable th) {
        }
        return jSONObject;
    }

    PageRoute getScreenRecord();

    Map<String, Object> getTrackedProperties();
}
