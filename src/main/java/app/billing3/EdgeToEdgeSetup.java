/*
 * Coroutine block that applies two appearance flags to an activity window. Invoking it builds a
 * fresh copy through create and runs its body at once. The body picks a controller class by SDK
 * level and passes the status-bar flag, then the navigation-bar flag, to it.
 */
package app.billing3;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;


import u1d35u2be.u2bbuff9e_2;
import u1d35u2be.u2bcu2bb_2;
import u1d35u2be.u2bcu2bd_2;
import u1d35u2be.u2bcu2bf_2;

import kotlinx.coroutines.CoroutineScope;

import y8.u2ca_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class EdgeToEdgeSetup extends u2ca_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean lightNavigationBars;
    public final boolean lightStatusBars;
    public final Context context;

    public EdgeToEdgeSetup(Context context, boolean lightStatusBars, boolean lightNavigationBars, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new EdgeToEdgeSetup(this.context, this.lightStatusBars, this.lightNavigationBars, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call goes through create, so the stored context and flags are carried into a new
        // instance and this object itself is never run.
        EdgeToEdgeSetup edgeToEdgeSetup = (EdgeToEdgeSetup) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        // The body's result is ignored; Unit is always returned.
        edgeToEdgeSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        n1.u2bb_2.ʻˊ(obj);
        Context context = this.context;
        // Only an Activity has a window here; any other context changes nothing and still yields
        // Unit.
        if (context instanceof Activity) {
            Window window = ((Activity) context).getWindow();
            u2bbu2c8.u2bf_2 delegatingHost = new u2bbu2c8.u2bf_2(window.getDecorView());
            // SDK 35 and above, 30 to 34, 26 to 29, and below 26 each get a different class, all
            // built from the window and a wrapper around its decor view.
            p.u2bb_2 windowInsetsControllerBase = Build.VERSION.SDK_INT >= 35 ? new u2bcu2bf_2(window, delegatingHost) : Build.VERSION.SDK_INT >= 30 ? new u2bcu2bd_2(window, delegatingHost) : Build.VERSION.SDK_INT >= 26 ? new u2bcu2bb_2(window, delegatingHost) : new u2bbuff9e_2(window, delegatingHost);
            windowInsetsControllerBase.ʻᵢ(this.lightStatusBars);
            windowInsetsControllerBase.ʻᵔ(this.lightNavigationBars);
        }
        return Unit.INSTANCE;
    }
}
