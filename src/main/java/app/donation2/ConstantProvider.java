/*
 * No-argument factory whose caseIndex, fixed at construction, picks one of many unrelated results.
 * Some cases open a route: the prayer home page, an agreement web page, or a path handled by
 * PathHelper. Others return a fixed Boolean, Integer or null, a random value, the app-open ad
 * decision, or a newly built holder or controller. Cases that cause a side effect return Unit, so
 * callers must know which index they built to cast the result correctly.
 */
package app.donation2;

import amen.blessed.app.base.router.PrayerHomePageNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavigationBuilder;
import amen.blessed.app.base.router.WebViewPageNavigation;
import amen.blessed.app.base.router.WebViewPageNavigationAction;
import amen.blessed.app.web.internal.WebViewActivity;
import app.navigation3.PathHelper;
import java.util.UUID;
import app.actions.ActionContent;
import androidx.compose.animation.core.CubicBezierEasing;
import random.RandomSource;
import app.ads2.AdState;
import kotlin.NoWhenBranchMatchedException;
import app.actions.AnimationLambdas;
import app.welvevan.AppOpenStateHolder;
import app.ads2.AdPlacement;
import app.ads2.Disabled;
import app.ads2.Enabled;
import app.ads2.Unavailable;
import app.model.AdConfig;
import app.model.AppOpenAd;
import app.model.DisabledAd;
import app.model.InterstitialAd;
import app.model.UnavailableAd;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import coroutines.CoroutineDispatchers;
import kotlin.coroutines.CoroutineContext;
import dispatch.ContextDefaults;
import timing.TimestampHolder;
import androidx.compose.runtime.ProvidableCompositionLocal;
import livelocals.LiveLocals;
import roomlocals.RoomLocals;
import blessing.RemindDialogCallback;
import app.billing.retention.RetentionDimensKt;
import blessing.BlessingController;
import livetopbar.LiveTopBarController;
import roommodel.RoomRequest;
import roommodel.RoomUser;
import startup.StartupTasks;
import uiext.ModifierExt;
import androidx.compose.foundation.FoundationLocals;
import roommodel.RoomDefaults;

public final class ConstantProvider implements Function0 {
    public final int caseIndex;

    public ConstantProvider(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 10:
                // The prayer home page is opened with no source route and both flags false.
                PrayerHomePageNavigation prayerHomePageNavigation = new PrayerHomePageNavigation(null, false, false);
                ((NavigationBuilder) NavigationBuilder.build("PrayerHomePage").withObject(PrayerHomePageNavigation.class.getName(), prayerHomePageNavigation)).navigate();
                return Unit.INSTANCE;
            // Cases 2 and 3 open the same WebViewPage route. They differ only in the agreement
            // detail type carried by the navigation object.
            case 2:
                WebViewPageNavigation webViewPageNavigation = new WebViewPageNavigation(WebViewPageNavigationAction.agreementDetailType1);
                ((NavigationBuilder) NavigationBuilder.build("WebViewPage").withObject(WebViewPageNavigation.class.getName(), webViewPageNavigation)).navigate();
                return Unit.INSTANCE;
            case 3:
                WebViewPageNavigation webViewPageNavigation2 = new WebViewPageNavigation(WebViewPageNavigationAction.agreementDetailType2);
                ((NavigationBuilder) NavigationBuilder.build("WebViewPage").withObject(WebViewPageNavigation.class.getName(), webViewPageNavigation2)).navigate();
                return Unit.INSTANCE;
            case 6:
                return Boolean.FALSE;
            case 8:
                // Cases 8 and 9 read WebViewActivity.requestCode first and then hand a page name
                // to PathHelper.processPath.
                int requestCode = WebViewActivity.requestCode;
                PathHelper.processPath("ChatroomFeedbackPage");
                return Unit.INSTANCE;
            case 9:
                int requestCode2 = WebViewActivity.requestCode;
                PathHelper.processPath("FAQsPage");
                return Unit.INSTANCE;
            // Each call makes a new random UUID string, so two invocations never share an
            // identifier.
            case 11:
                return UUID.randomUUID().toString();
            case 19:
                return null;
            case 0:
                Unit unit = Unit.INSTANCE;
                float itemHeight = DonateComposablesKt.ItemHeight;
                return unit;
            // Returns the boxed Integer 2, not Unit.
            case 1:
                float itemHeight2 = DonateComposablesKt.ItemHeight;
                return 2;
            case 4:
                CubicBezierEasing cubicBezierEasing = ActionContent.getEaseInOut();
                return Unit.INSTANCE;
            case 14:
                // If nextInt(n) yields 0 to n - 1, the result runs from 65536 up to 2147418111 +
                // 65536 = Integer.MAX_VALUE, so the sum cannot overflow.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
            case 5:
                // Maps the ad state for the first-startup app-open placement to an ad model.
                // Disabled and Unavailable are matched by equals. Enabled becomes an
                // InterstitialAd or an AppOpenAd, chosen by its isInterstitialAd flag and built
                // from the same AdConfig. Any other state type throws
                // NoWhenBranchMatchedException.
                AdState state = AppOpenStateHolder.instance.getState(AdPlacement.AppOpenFirstStartup);
                if (state.equals(Disabled.INSTANCE)) {
                    return DisabledAd.INSTANCE;
                } else if (state.equals(Unavailable.INSTANCE)) {
                    return UnavailableAd.INSTANCE;
                } else {
                    if (state instanceof Enabled) {
                        Enabled enabled = (Enabled) state;
                        AdConfig adConfig = enabled.adConfig;
                        return enabled.isInterstitialAd ? new InterstitialAd(adConfig) : new AppOpenAd(adConfig);
                    }
                    throw new NoWhenBranchMatchedException();
                }
            case 15:
                // The observer is started before it is returned, so the caller gets one that is
                // already running and must call stop() to end its observation.
                SnapshotStateObserver stateObserver = new SnapshotStateObserver((kotlin.jvm.functions.Function1) new AnimationLambdas(13));
                stateObserver.start();
                return stateObserver;
            // Cases 24 and 25 each build a separate TimestampHolder starting at 0, so no two calls
            // share a timestamp.
            case 24:
                return new TimestampHolder(0L);
            case 25:
                return new TimestampHolder(0L);
            case 27:
                // Returns ContextDefaults.INSTANCE, not the dispatcher context that is read first.
                CoroutineContext coroutineContext = CoroutineDispatchers.defaultContext;
                return ContextDefaults.INSTANCE;
            case 23:
                // Cases 23 and 26 return null, as case 19 and the default do.
                ProvidableCompositionLocal staticLocalKey = LiveLocals.current;
                return null;
            case 26:
                ProvidableCompositionLocal roomLocalKey = RoomLocals.key;
                return null;
            case 16:
                // Returns the shared RoomDefaults.EMPTY value rather than a new object.
                ProvidableCompositionLocal foundationLocal = FoundationLocals.local;
                return RoomDefaults.EMPTY;
            case 7:
                // Runs the startup tasks each time this case is invoked. Nothing here guards
                // against running them twice.
                StartupTasks.run();
                return Unit.INSTANCE;
            case 17:
                // Cases 17, 18, 21, 22 and 28 construct a fresh object on every call.
                return new RoomRequest();
            case 18:
                return new RoomUser(0);
            case 20:
                float spacing = RetentionDimensKt.Spacing;
                return Boolean.TRUE;
            case 21:
                return new ModifierExt();
            case 22:
                return new LiveTopBarController(0, 0);
            case 28:
                return new BlessingController(1L);
            default:
                // Every index with no case of its own ends here and gets null. That covers 12, 13
                // and any value outside 0 to 28.
                ProvidableCompositionLocal remindLocalKey = RemindDialogCallback.localKey;
                return null;
        }
    }
}
