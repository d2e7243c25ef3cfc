// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which needs Play
// services and a Firebase project: it sends nothing and records what the app gives it: the
// default event parameters, the user id and every logged event with the defaults merged in.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Bundle defaultEventParameters = new Bundle();
    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private String userId;

    public static final class Event {
        public static final String AD_IMPRESSION = "ad_impression";
    }

    public static final class Param {
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
    }

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Replaces the defaults; null clears them. */
    public void setDefaultEventParameters(Bundle parameters) {
        synchronized (defaultEventParameters) {
            defaultEventParameters.clear();
            if (parameters != null) {
                defaultEventParameters.putAll(parameters);
            }
        }
    }

    /** The event's own parameters win over the defaults. */
    public void logEvent(String name, Bundle params) {
        Bundle merged;
        synchronized (defaultEventParameters) {
            merged = new Bundle(defaultEventParameters);
        }
        if (params != null) {
            merged.putAll(params);
        }
        events.add(new LoggedEvent(name, merged));
    }

    public void setUserId(String id) {
        userId = id;
    }

    public Bundle getDefaultEventParameters() {
        synchronized (defaultEventParameters) {
            return new Bundle(defaultEventParameters);
        }
    }

    public String getUserId() {
        return userId;
    }

    public List<LoggedEvent> getEvents() {
        return events;
    }

    /** A logged event: its name and parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
