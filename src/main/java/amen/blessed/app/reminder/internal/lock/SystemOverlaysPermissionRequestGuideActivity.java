/*
 * Shows a Compose guide screen for the overlay permission, reachable at router path
 * SystemOverlaysPermissionRequestGuidePage. After super.onCreate, onCreate fixes orientation,
 * installs content and registers a back handler, in that order.
 */
package amen.blessed.app.reminder.internal.lock;

import amen.blessed.app.base.arch.activity.BaseActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.runtime.u2be_2;

import com.didi.drouter.annotation.Router;

import app.reminder.initialization.RouteContentLambda;

import mutable.ComposeLambda;

import androidx.compose.runtime.MutableState;

import backpress.BackPressedCallback;

/**
 * An activity that shows a guide for requesting the system overlay permission.
 */
@Router(path = "SystemOverlaysPermissionRequestGuidePage")
public final class SystemOverlaysPermissionRequestGuideActivity extends BaseActivity {
    public static final int $stable;
    /**
     * Public observable state built from Boolean.FALSE, so it starts false until something sets
     * it.
     */
    public final MutableState guideVisibleState = u2be_2.ˎ(Boolean.FALSE);

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26 (Android 8.0), where orientation is left
        // to the system.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        RouteContentLambda content = new RouteContentLambda(this, 4);
        BaseActivity.setComposeContent(this, new ComposeLambda(1672092724, content, true));
        // Binding the callback to this activity's lifecycle means it only intercepts back presses
        // while started and is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(true, 7));
    }

    @Override
    public final boolean isLoginActivityAlt() {
        return true;
    }

    @Override
    public final boolean isLoginActivity() {
        return true;
    }
}
