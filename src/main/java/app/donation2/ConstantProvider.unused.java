package app.donation2;

// R8 merged these cases of other features (agreement pages, app-open ads, ad easing, startup, feedback/FAQ pages, ids, composition locals, room models, live top bar, timestamps, blessing controller) into ConstantProvider; nothing in this program constructs them with these selectors (case 12 only by belverix.ResultLauncherFactory, which nothing uses), so they stay out of the build

import amen.blessed.app.base.router.WebViewPageNavigation;
import amen.blessed.app.base.router.WebViewPageNavigationAction;
import amen.blessed.app.web.internal.WebViewActivity;
import belverix.OnBackPressedDispatcherResolver;
import belverix.ResultLauncherFactory;
import adstate.AppOpenState;
import androidx.compose.foundation.FoundationLocals;
import androidx.fragment.app.NoBranchMatchedException;
import app.actions.AnimationLambdas;
import app.actions.WidgetsKt;
import app.welvevan.AppOpenStateHolder;
import app.ads2.AdPlacement;
import app.ads2.Disabled;
import app.ads2.Enabled;
import app.ads2.Unavailable;
import app.billing.retention.RetentionDimensKt;
import app.model.AdConfig;
import app.model.AppOpenAd2;
import app.model.DisabledAd;
import app.model.InterstitialAd2;
import app.model.UnavailableAd;
import app.navigation3.PathHelper;
import blessing.BlessingController;
import blessing.RemindDialogCallback;
import composition.LocalKey;
import composition.StaticLocalKey;
import coroutines.CoroutineDispatchers;
import dispatch.ContextDefaults;
import dispatch.CoroutineContext;
import easing.CubicBezierEasing;
import livelocals.LiveLocals;
import livetopbar.LiveTopBarController;
import random.RandomSource;
import roomlocals.RoomLocals;
import roommodel.RoomDefaults;
import roommodel.RoomRequest;
import roommodel.RoomUser;
import snapshots.StateObserver;
import startup.StartupTasks;
import timing.TimestampHolder;
import uiext.ModifierExt;
import java.util.UUID;

            case 0:
                Unit unit = Unit.INSTANCE;
                float itemHeight = DonateComposablesKt.ItemHeight;
                return unit;
            case 1:
                float itemHeight2 = DonateComposablesKt.ItemHeight;
                return 2;
            case 2:
                // Cases 2 and 3 differ only in the agreement detail type. The page object is
                // stored under its class name, so the receiving page must read it by that same
                // key.
                WebViewPageNavigation webViewPageNavigation = new WebViewPageNavigation(WebViewPageNavigationAction.agreementDetailType1);
                ((NavigationBuilder) NavigationBuilder.build("WebViewPage").withObject(WebViewPageNavigation.class.getName(), webViewPageNavigation)).navigate();
                return Unit.INSTANCE;
            case 3:
                WebViewPageNavigation webViewPageNavigation2 = new WebViewPageNavigation(WebViewPageNavigationAction.agreementDetailType2);
                ((NavigationBuilder) NavigationBuilder.build("WebViewPage").withObject(WebViewPageNavigation.class.getName(), webViewPageNavigation2)).navigate();
                return Unit.INSTANCE;
            case 4:
                CubicBezierEasing cubicBezierEasing = WidgetsKt.easeInOut;
                return Unit.INSTANCE;
            case 5:
                // Maps the first-startup app-open state to an ad model. Disabled and Unavailable
                // map to singletons, and Enabled wraps its adConfig.
                AppOpenState state = AppOpenStateHolder.instance.getState(AdPlacement.AppOpenFirstStartup);
                if (state.equals(Disabled.INSTANCE)) {
                    return DisabledAd.INSTANCE;
                } else if (state.equals(Unavailable.INSTANCE)) {
                    return UnavailableAd.INSTANCE;
                } else {
                    if (state instanceof Enabled) {
                        Enabled enabled = (Enabled) state;
                        AdConfig adConfig = enabled.adConfig;
                        // The isInterstitialAd flag alone decides between the interstitial and the
                        // app-open model. Both get the same adConfig.
                        return enabled.isInterstitialAd ? new InterstitialAd2(adConfig) : new AppOpenAd2(adConfig);
                    }
                    // Any state type other than these three fails loudly instead of returning a
                    // default.
                    throw new NoBranchMatchedException();
                }
            case 6:
                return Boolean.FALSE;
            case 7:
                StartupTasks.run();
                return Unit.INSTANCE;
            case 8:
                int requestCode = WebViewActivity.requestCode;
                // Cases 8 and 9 navigate by path name only and pass no payload object.
                PathHelper.processPath("ChatroomFeedbackPage");
                return Unit.INSTANCE;
            case 9:
                int requestCode2 = WebViewActivity.requestCode;
                PathHelper.processPath("FAQsPage");
                return Unit.INSTANCE;
            case 11:
                // Builds a fresh random UUID string on every call.
                return UUID.randomUUID().toString();
            case 12:
                LocalKey launcherLocal = ResultLauncherFactory.launcherTwo;
                return null;
            case 13:
                LocalKey backDispatcherLocal = OnBackPressedDispatcherResolver.backDispatcherKey;
                return null;
            case 14:
                // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 gives 65536 to
                // 2147483647, so the result fits in an int and is never below 65536.
                return RandomSource.DEFAULT.nextInt(2147418112) + 65536;
            case 15:
                // The observer is started before it is returned, so the caller receives one that
                // is already running.
                StateObserver stateObserver = new StateObserver(new AnimationLambdas(13));
                stateObserver.start();
                return stateObserver;
            case 16:
                LocalKey foundationLocal = FoundationLocals.local;
                // Returns the shared RoomDefaults.EMPTY value, not a new instance.
                return RoomDefaults.EMPTY;
            case 17:
                return new RoomRequest();
            case 18:
                return new RoomUser(0);
            case 19:
                return null;
            case 20:
                float spacing = RetentionDimensKt.Spacing;
                return Boolean.TRUE;
            case 21:
                return new ModifierExt();
            case 22:
                return new LiveTopBarController(0, 0);
            case 23:
                StaticLocalKey staticLocalKey = LiveLocals.current;
                return null;
            case 24:
                return new TimestampHolder(0L);
            // Cases 24 and 25 each build a new holder starting at 0L, so separate calls never
            // share one.
            case 25:
                return new TimestampHolder(0L);
            case 26:
                LocalKey roomLocalKey = RoomLocals.key;
                return null;
            case 27:
                CoroutineContext coroutineContext = CoroutineDispatchers.defaultContext;
                return ContextDefaults.INSTANCE;
            // Returns ContextDefaults.INSTANCE, not the defaultContext read just above.
            case 28:
                return new BlessingController(1L);
            default:
                // Like cases 12, 13, 19, 23 and 26, the default returns null, so callers must
                // handle a null result.
                LocalKey remindLocalKey = RemindDialogCallback.localKey;
                return null;
