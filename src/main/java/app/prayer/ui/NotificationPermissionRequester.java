/*
 * Function0 that launches a request through a LauncherProxy, with kind choosing the argument.
 * Kinds 1 and 2 request android.permission.POST_NOTIFICATIONS, but only on API level 33 or higher.
 * Kind 0 and any other value launch whatever u2c6_2.ˉ() returns.
 */
package app.prayer.ui;

import android.os.Build;

import b1.u2c6_2;
import belverix.LauncherProxy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Launches a request through the launcher chosen by kind. Every branch returns the same
 * Unit.INSTANCE value.
 */
public final class NotificationPermissionRequester implements Function0 {

    public final int kind;

    public final LauncherProxy launcher;

    public NotificationPermissionRequester(LauncherProxy launcherProxy, int i) {
        this.kind = i;
        this.launcher = launcherProxy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch(u2c6_2.ˉ());
                return Unit.INSTANCE;
            case 1:
                // Below API 33 nothing is launched, because POST_NOTIFICATIONS is a runtime
                // permission only from Android 13 onward.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            case 2:
                if (Build.VERSION.SDK_INT >= 33) {
                    this.launcher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            default:
                this.launcher.launch(u2c6_2.ˉ());
                return Unit.INSTANCE;
        }
    }
}
