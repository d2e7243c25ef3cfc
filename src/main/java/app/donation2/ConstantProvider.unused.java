package app.donation2;

// R8 merged these cases of other features (agreement pages, app-open ads, ad easing, startup, feedback/FAQ pages, ids, composition locals, room models, live top bar, timestamps, blessing controller) into ConstantProvider; nothing in this program constructs them with these selectors (case 12 only by belverix.ResultLauncherFactory, which nothing uses), so they stay out of the build, as they name what exists nowhere (cases 0–4, 6, 8, 9, 11, 14 and 19 are back in ConstantProvider.java)

import belverix.OnBackPressedDispatcherResolver;
import belverix.ResultLauncherFactory;
import adstate.AppOpenState;
import androidx.compose.foundation.FoundationLocals;
import androidx.fragment.app.NoBranchMatchedException;
import app.actions.AnimationLambdas;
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
import blessing.BlessingController;
import blessing.RemindDialogCallback;
import composition.LocalKey;
import composition.StaticLocalKey;
import coroutines.CoroutineDispatchers;
import dispatch.ContextDefaults;
import dispatch.CoroutineContext;
import livelocals.LiveLocals;
import livetopbar.LiveTopBarController;
import roomlocals.RoomLocals;
import roommodel.RoomDefaults;
import roommodel.RoomRequest;
import roommodel.RoomUser;
import snapshots.StateObserver;
import startup.StartupTasks;
import timing.TimestampHolder;
import uiext.ModifierExt;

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
            case 7:
                StartupTasks.run();
                return Unit.INSTANCE;
            case 12:
                LocalKey launcherLocal = ResultLauncherFactory.launcherTwo;
                return null;
            case 13:
                LocalKey backDispatcherLocal = OnBackPressedDispatcherResolver.backDispatcherKey;
                return null;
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
