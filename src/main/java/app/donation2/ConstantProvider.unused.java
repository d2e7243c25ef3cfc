package app.donation2;

// R8 merged these cases, activity-compose's own composition-local defaults, into ConstantProvider; they stay out of the build as library code (cases 0–11, 14–28 and the default are back in ConstantProvider.java; 12 and 13 are library code, see README)

import belverix.OnBackPressedDispatcherResolver;
import belverix.ResultLauncherFactory;
import composition.LocalKey;

            case 12:
                LocalKey launcherLocal = ResultLauncherFactory.launcherTwo;
                return null;
            case 13:
                LocalKey backDispatcherLocal = OnBackPressedDispatcherResolver.backDispatcherKey;
                return null;
