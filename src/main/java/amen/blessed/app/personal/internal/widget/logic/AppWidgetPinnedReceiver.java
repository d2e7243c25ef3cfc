/*
 * Handles an incoming broadcast by first reporting it to the analytics helper and then launching a
 * startup task coroutine on the app-wide scope, so onReceive returns at once while the work runs
 * afterwards.
 */
package amen.blessed.app.personal.internal.widget.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.launch.AppCoroutineScope;

import app.startup.StartupTaskCoroutine;
import app.startup.CoroutineBuildersKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import launcher.CoroutineLauncher;

public final class AppWidgetPinnedReceiver extends BroadcastReceiver {
    public static final MutableSharedFlow receiverScope = CoroutineBuildersKt.createJob(0, 0, null, 7);

    @Override
    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The intent and context are not passed to the coroutine, so what the task does depends
        // only on its constructor arguments.
        CoroutineLauncher.launch$default(AppCoroutineScope.INSTANCE, null, null, new StartupTaskCoroutine(2, 27, null), 3);
    }
}
