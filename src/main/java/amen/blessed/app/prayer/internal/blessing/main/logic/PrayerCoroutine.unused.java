package amen.blessed.app.prayer.internal.blessing.main.logic;

// R8 merged these cases of other features (flawless-victory quiz helper, an animation host, the prayer blessing view model's dialog, the Bible activity, verse player and quiz view models after a rewarded ad) into PrayerCoroutine; nothing in this program constructs them with these selectors, so they stay out of the build

import animation.AnimationHost;
import blessing.PrayerBlessingViewModel;
import flawless.FlawlessVictoryHelper;
import androidx.compose.runtime.MutableState;
import app.quiz.state.ChallengeAnswersViewModel;
import app.bible.BibleBaseActivity;
import quiz.QuizChallengeViewModel;
import app.verse.player.VersePlayerViewModel;

// create
                case 5:
                return new PrayerCoroutine((FlawlessVictoryHelper) this.receiver, completion, 5);
                case 8:
                return new PrayerCoroutine((AnimationHost) this.receiver, completion, 8);
                case 9:
                return new PrayerCoroutine((PrayerBlessingViewModel) this.receiver, completion, 9);
                case 1:
                return new PrayerCoroutine((BibleBaseActivity) this.receiver, completion, 1);
                case 2:
                return new PrayerCoroutine((VersePlayerViewModel) this.receiver, completion, 2);
                case 3:
                return new PrayerCoroutine((ChallengeAnswersViewModel) this.receiver, completion, 3);
                case 4:
                return new PrayerCoroutine((QuizChallengeViewModel) this.receiver, completion, 4);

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
		    case 1:
                Outcome.throwOnFailure(result);
                ((BibleBaseActivity)receiver).start();
                return u;
            case 2:
                Outcome.throwOnFailure(result);
                ((VersePlayerViewModel)receiver).start();
                return u;
            case 3:
                Outcome.throwOnFailure(result);
                ((ChallengeAnswersViewModel)receiver).start();
                return u;
            case 4:
                Outcome.throwOnFailure(result);
                ((QuizChallengeViewModel)receiver).start();
                return u;
