package amen.blessed.app.prayer.internal.blessing.main.logic;

// R8 merged these cases of other features (flawless-victory quiz helper, an animation host, the prayer blessing view model's dialog) into PrayerCoroutine; nothing in this program constructs them with these selectors, so they stay out of the build

import animation.AnimationHost;
import blessing.PrayerBlessingViewModel;
import flawless.FlawlessVictoryHelper;
import androidx.compose.runtime.MutableState;

// create
                case 5:
                return new PrayerCoroutine((FlawlessVictoryHelper) this.receiver, completion, 5);
                case 8:
                return new PrayerCoroutine((AnimationHost) this.receiver, completion, 8);
                case 9:
                return new PrayerCoroutine((PrayerBlessingViewModel) this.receiver, completion, 9);

// invokeSuspend
            case 5:
                Outcome.throwOnFailure(result);
                ((FlawlessVictoryHelper)receiver).start();
                return u;
            case 8:
                Outcome.throwOnFailure(result);
                AnimationHost.runAnimation((AnimationHost)receiver);
                return u;
            case 9:
                Outcome.throwOnFailure(result);
                ((MutableState) ((PrayerBlessingViewModel)receiver).holder.state).setValue(false);
                return u;
