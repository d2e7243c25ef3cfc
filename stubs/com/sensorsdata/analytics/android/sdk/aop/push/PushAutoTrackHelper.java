// Stand-in for Sensors Data's PushAutoTrackHelper, whose calls its build plugin puts around
// notification intents, services and receivers to track push clicks. The app starts the SDK with
// push tracking off (SAConfigOptions.enableTrackPush(false)), so these record nothing.
package com.sensorsdata.analytics.android.sdk.aop.push;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PushAutoTrackHelper {
    private PushAutoTrackHelper() {}

    public static void hookIntentGetActivity(Context context, int requestCode, Intent intent, int flags) {}

    public static void hookPendingIntentGetActivity(PendingIntent pendingIntent, Context context, int requestCode, Intent intent, int flags) {}

    public static void onServiceStartCommand(Service service, Intent intent, int flags, int startId) {}

    public static void onBroadcastReceiver(BroadcastReceiver receiver, Context context, Intent intent) {}
}
