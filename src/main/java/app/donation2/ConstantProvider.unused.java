package app.donation2;

// R8 merged these cases of other features (agreement pages, app-open ads, ad easing, startup, feedback/FAQ pages, ids, composition locals, room models, live top bar, timestamps, blessing controller) into ConstantProvider; nothing in this program constructs them with these selectors (case 12 only by belverix.ResultLauncherFactory, which nothing uses), so they stay out of the build, as they name what exists nowhere (cases 0–6, 8, 9, 11, 14, 15, 19, 23–27 and the default are back in ConstantProvider.java)

import belverix.OnBackPressedDispatcherResolver;
import belverix.ResultLauncherFactory;
import androidx.compose.foundation.FoundationLocals;
import app.billing.retention.RetentionDimensKt;
import blessing.BlessingController;
import composition.LocalKey;
import livetopbar.LiveTopBarController;
import roommodel.RoomDefaults;
import roommodel.RoomRequest;
import roommodel.RoomUser;
import startup.StartupTasks;
import uiext.ModifierExt;

            case 7:
                StartupTasks.run();
                return Unit.INSTANCE;
            case 12:
                LocalKey launcherLocal = ResultLauncherFactory.launcherTwo;
                return null;
            case 13:
                LocalKey backDispatcherLocal = OnBackPressedDispatcherResolver.backDispatcherKey;
                return null;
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
            case 28:
                return new BlessingController(1L);
