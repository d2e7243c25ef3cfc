/*
 * Shows the achievement pop-up as a routed page driven by a view model that is resolved when the
 * activity is constructed. On creation it locks portrait orientation on every API level except 26
 * and reads its navigation object through a lazy. If that object is present, it shows Compose
 * content built from it and hands the view model a dismiss handler bound to this activity; if not,
 * the activity finishes without showing anything. The handler is cleared again in onDestroy.
 */
package amen.blessed.app.achievement.internal;

import amen.blessed.app.base.arch.activity.BaseActivity;
import amen.blessed.app.base.router.AchievementTransparentPageNavigation;

import achievement.popup.AchievementPopUpViewModel;
import achievement.popup.AchievementPopUpPage;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.didi.drouter.annotation.Router;

import mutable.ComposeLambda;
import app.compose.textfield.NavigationActionLambda;
import app.di.DependencyResolver;
import app.quiz.home.DispatchLambda;
import app.session.ImSessionApi;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.util.UiHelpers;

import kotlin.jvm.functions.Function2;

@Router(path = "AchievementTransparentPage")
public final class AchievementTransparentActivity extends BaseActivity {
    // region [Fields]

    public final Object navigationLazy = UiHelpers.createLazyByMode(LazyThreadSafetyMode.NONE,
            new ImSessionApi(28, this, AchievementTransparentPageNavigation.class.getName()));

    public final AchievementPopUpViewModel viewModel =
            (AchievementPopUpViewModel) new DependencyResolver(AchievementPopUpViewModel.class).resolve();

    /** The page: the achievement pop-up of [viewModel]. */
    public final AchievementPopUpPage pageContent = new AchievementPopUpPage(viewModel);

    // endregion [Fields]

    // region [Lifecycle]

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The test uses !=, so every level other than 26, including 27 and later, gets portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // API 26 is left without a fixed orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The lazy was built in NONE mode, which is not synchronized, so it must only be read from
        // the main thread. The first getValue call is the one that creates the navigation object.
        final Lazy fragmentLazy = (Lazy) navigationLazy;
        AchievementTransparentPageNavigation navigation = (AchievementTransparentPageNavigation) fragmentLazy.getValue();

        // A missing navigation object means there is nothing to show, so the page closes at once
        // instead of staying open and empty.
        if (navigation != null) {
            DispatchLambda d = new DispatchLambda(16, this, navigation);
            ComposeLambda composable = new ComposeLambda(488393902, d, true);
            BaseActivity.showComposeContent(this, (Function2) composable);

            // Register the view model callback
            NavigationActionLambda handler = new NavigationActionLambda(this, 11);
            // The handler is registered only on the path that showed content, so a finished page
            // never receives dismiss calls.
            viewModel.setOnDismiss(handler);
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the handler here stops the view model, which may be shared, from calling back
        // into a destroyed activity.
        viewModel.setOnDismiss(null);
    }

    @Override
    public final boolean isLoginActivity() {
        return true;
    }

    @Override
    public final boolean isLoginActivityAlt() {
        return true;
    }

    // endregion [Lifecycle]
}
