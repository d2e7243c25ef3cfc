// Stand-in for Sensors Data's SensorsDataAPI (com.sensorsdata.analytics.android:SensorsAnalyticsSDK),
// whose SDK keeps a database and uploads to the configured server: this one uploads nothing and
// records what the app gives it: the start options, every event with its properties (dynamic
// super properties and matching property plugins applied, as the SDK does), the user profile and
// the bound identities. $AppStart and $AppEnd are tracked from the activity lifecycle when the
// options ask for them.
package com.sensorsdata.analytics.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.plugin.property.SAPropertyPlugin;
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertiesFetcher;
import com.sensorsdata.analytics.android.sdk.plugin.property.beans.SAPropertyFilter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SensorsDataAPI {
    // Bits of SAConfigOptions.setAutoTrackEventType.
    private static final int APP_START = 1;
    private static final int APP_END = 2;

    // Until startWithConfigOptions runs, sharedInstance is one that ignores every call, as the
    // SDK's is.
    private static SensorsDataAPI instance = new SensorsDataAPI(null);

    private final SAConfigOptions options;
    private final List<TrackedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private final JSONObject profile = new JSONObject();
    private final JSONObject identities = new JSONObject();
    private final Map<View, String> viewIds = Collections.synchronizedMap(new WeakHashMap<>());
    private SensorsDataDynamicSuperProperties dynamicSuperProperties;
    private boolean installTracked;
    private int startedActivities;

    /** An event as the SDK would upload it. */
    public static final class TrackedEvent {
        public final String name;
        public final JSONObject properties;

        TrackedEvent(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private SensorsDataAPI(SAConfigOptions options) {
        this.options = options;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        SensorsDataAPI api = new SensorsDataAPI(options);
        instance = api;
        if ((options.autoTrackEventType & (APP_START | APP_END)) != 0) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(api.new AppLifecycle());
        }
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        if (options == null) return;
        JSONObject merged = new JSONObject();
        SensorsDataDynamicSuperProperties dynamic = dynamicSuperProperties;
        if (dynamic != null) {
            putAll(merged, dynamic.getDynamicSuperProperties());
        }
        // The event's own properties win over the super properties.
        putAll(merged, properties);
        SAPropertyFilter filter = new SAPropertyFilter(eventName);
        for (SAPropertyPlugin plugin : options.propertyPlugins) {
            if (plugin.isMatchedWithFilter(filter)) {
                plugin.properties(new SAPropertiesFetcher(merged));
            }
        }
        events.add(new TrackedEvent(eventName, merged));
    }

    /** $AppViewScreen with the activity's name, or what a ScreenAutoTracker says of itself. */
    public void trackViewScreen(Activity activity) {
        if (options == null || activity == null) return;
        JSONObject properties = new JSONObject();
        try {
            properties.put("$screen_name", activity.getClass().getCanonicalName());
            if (activity.getTitle() != null) {
                properties.put("$title", activity.getTitle().toString());
            }
            if (activity instanceof ScreenAutoTracker) {
                ScreenAutoTracker tracker = (ScreenAutoTracker) activity;
                properties.put("$url", tracker.getScreenUrl());
                putAll(properties, tracker.getTrackProperties());
            }
        } catch (JSONException e) {
            return;
        }
        track("$AppViewScreen", properties);
    }

    public void setViewID(View view, String viewID) {
        viewIds.put(view, viewID);
    }

    /** $AppClick with the view's id from setViewID. */
    public void trackViewAppClick(View view, JSONObject properties) {
        JSONObject merged = new JSONObject();
        String viewId = viewIds.get(view);
        if (viewId != null) {
            put(merged, "$element_id", viewId);
        }
        putAll(merged, properties);
        track("$AppClick", merged);
    }

    /** $AppInstall, once. */
    public synchronized void trackAppInstall() {
        if (options == null || installTracked) return;
        installTracked = true;
        track("$AppInstall", null);
    }

    public void registerDynamicSuperProperties(SensorsDataDynamicSuperProperties superProperties) {
        dynamicSuperProperties = superProperties;
    }

    public void profileSet(JSONObject properties) {
        if (options == null) return;
        synchronized (profile) {
            putAll(profile, properties);
        }
    }

    public void profileSet(String property, Object value) {
        if (options == null) return;
        synchronized (profile) {
            put(profile, property, value);
        }
    }

    /** Like profileSet, but a property already in the profile keeps its first value. */
    public void profileSetOnce(String property, Object value) {
        if (options == null) return;
        synchronized (profile) {
            if (!profile.has(property)) put(profile, property, value);
        }
    }

    public void bind(String key, String value) {
        if (options == null) return;
        synchronized (identities) {
            put(identities, key, value);
        }
    }

    public JSONObject getIdentities() {
        synchronized (identities) {
            return copy(identities);
        }
    }

    public SAConfigOptions getConfigOptions() {
        return options;
    }

    public List<TrackedEvent> getEvents() {
        return events;
    }

    public JSONObject getProfile() {
        synchronized (profile) {
            return copy(profile);
        }
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject copy = new JSONObject();
        putAll(copy, source);
        return copy;
    }

    private static void putAll(JSONObject target, JSONObject source) {
        if (source == null) return;
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(target, key, source.opt(key));
        }
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            // A NaN or infinite number is dropped, as the SDK drops invalid properties.
        }
    }

    // $AppStart when the first activity starts, $AppEnd when the last one stops.
    private final class AppLifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0 && (options.autoTrackEventType & APP_START) != 0) {
                track("$AppStart", null);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0 && (options.autoTrackEventType & APP_END) != 0) {
                track("$AppEnd", null);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
