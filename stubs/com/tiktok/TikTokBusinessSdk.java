// Stand-in for the TikTok Business SDK's entry point (com.tiktok:tiktok-business-android-sdk): it
// sends no data anywhere and records what the app gives it: the configuration, whether tracking
// was started, and every event.
package com.tiktok;

import android.content.Context;

import com.tiktok.appevents.base.TTBaseEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TikTokBusinessSdk {
    private static TTConfig config;
    private static boolean tracking;
    private static final List<TTBaseEvent> events = Collections.synchronizedList(new ArrayList<>());

    public enum LogLevel {
        NONE
    }

    public interface TTInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static class TTConfig {
        public final Context context;
        public String appId;
        public String ttAppId;
        public LogLevel logLevel;

        public TTConfig(Context context) {
            this.context = context;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }

    public static void initializeSdk(TTConfig ttConfig, TTInitCallback callback) {
        config = ttConfig;
        callback.success();
    }

    public static void startTrack() {
        tracking = true;
    }

    /** Events are kept only after initializeSdk and startTrack, as the SDK sends them only then. */
    public static void trackTTEvent(TTBaseEvent event) {
        if (config != null && tracking) {
            events.add(event);
        }
    }

    public static TTConfig getConfig() {
        return config;
    }

    public static boolean isTracking() {
        return tracking;
    }

    public static List<TTBaseEvent> getEvents() {
        return events;
    }
}
