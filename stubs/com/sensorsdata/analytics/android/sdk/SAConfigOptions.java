// Stand-in for Sensors Data's SAConfigOptions (com.sensorsdata.analytics.android:SensorsAnalyticsSDK):
// the options the app starts the SDK with, kept as given.
package com.sensorsdata.analytics.android.sdk;

import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Each setter here only stores its value and returns this for chaining, whereas the real SDK acts
 * on them; enableLog, for instance, turns on its log output.
 */
public final class SAConfigOptions {
    public final String serverUrl;
    public int autoTrackEventType;
    public boolean logEnabled;
    public boolean trackPushEnabled;
    public boolean trackPageLeaveEnabled;
    public boolean trackFragmentPageLeaveEnabled;
    public boolean javaScriptBridgeEnabled;
    public final List<SAPropertyPlugin> propertyPlugins = new ArrayList<>();

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }

    public SAConfigOptions enableTrackPush(boolean enable) {
        trackPushEnabled = enable;
        return this;
    }

    public SAConfigOptions enableTrackPageLeave(boolean enable, boolean fragmentEnable) {
        trackPageLeaveEnabled = enable;
        trackFragmentPageLeaveEnabled = fragmentEnable;
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        javaScriptBridgeEnabled = enable;
        return this;
    }

    public SAConfigOptions registerPropertyPlugin(SAPropertyPlugin plugin) {
        propertyPlugins.add(plugin);
        return this;
    }
}
