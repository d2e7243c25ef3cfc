package app.donation2;

// R8 merged these cases of other features (agreement pages, app-open ads, ad easing, startup, feedback/FAQ pages, ids, composition locals, room models, live top bar, timestamps, blessing controller) into ConstantProvider; nothing in this program constructs them with these selectors (case 12 only by belverix.ResultLauncherFactory, which nothing uses), so they stay out of the build, as they name what exists nowhere (cases 0–11, 14, 15, 17–28 and the default are back in ConstantProvider.java; 12 and 13 are library code and 16 lacks names, see README)

import belverix.OnBackPressedDispatcherResolver;
import belverix.ResultLauncherFactory;
import androidx.compose.foundation.FoundationLocals;
import composition.LocalKey;
import roommodel.RoomDefaults;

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
