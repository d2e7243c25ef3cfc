/*
 * Draws the reminder alarm screen for a ReminderAlarmActivity as a composable Function2, in one of
 * two modes picked by index. The one-argument constructor sets index 0. That mode reads the
 * current view state from the activity's view model and calls BlessingScreensKt.PageContent with
 * two remembered callbacks. The two-argument constructor sets index 1, which delegates to
 * activity.Content.
 */
package app.blessing.ui2;

import amen.blessed.app.reminder.internal.notification.reminder.alarm.ReminderAlarmActivity;

import app.reminder.alarm.ReminderAlarmPageViewModel;
import app.reminder.alarm.ReminderAlarmPageViewState;
import app.streak.check.CommitAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class ReminderAlarmComposable implements Function2 {
    /**
     * Fixed at 0 or 1 by the constructor that ran. Any value other than 0 takes the default
     * branch.
     */
    public final int index;
    public final ReminderAlarmActivity activity;

    public ReminderAlarmComposable(ReminderAlarmActivity activity) {
        index = 0;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int i = index;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) rawComposer;
        Integer changed = (Integer) rawChanged;
        switch (i) {
            case 0:
                {
                    int changedFlags = changed;
                    int stability = ReminderAlarmActivity.stability;
                    // With changed = 2 the low two bits read 2, so shouldRun is false, forced is 0
                    // and the composer may skip to the group end. With changed = 3, shouldRun is
                    // true and forced is 1.
                    boolean shouldRun = (changedFlags & 3) != 2;
                    int forced = changedFlags & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldRun, forced)) {
                        ReminderAlarmActivity activity = this.activity;
                        ReminderAlarmPageViewState viewState = (ReminderAlarmPageViewState) ((MutableState) activity.getViewModel().getViewState())
                                .getValue();
                        // remembered function references, recreated when the activity changes
                        boolean activityChanged = composerImpl.changedInstance(activity);
                        // Each rememberedValue call reads the next remembered slot in this group,
                        // so the confirm slot must be read before the dismiss slot on every
                        // recomposition. Swapping or dropping a block would hand each callback the
                        // other's stored value.
                        Object confirmRemembered = composerImpl.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (activityChanged || confirmRemembered == empty) {
                            CommitAction reference = new CommitAction(0, activity, ReminderAlarmActivity.class,
                                    "onClickPrayNow", "onClickPrayNow()V", 0, 22);
                            composerImpl.updateRememberedValue(reference);
                            confirmRemembered = reference;
                        }
                        // The remembered CommitAction is cast to KFunction and then to Function0,
                        // so it must implement both, or this line throws ClassCastException.
                        Function0 onConfirm = (Function0) (KFunction) confirmRemembered;
                        boolean activityChangedAgain = composerImpl.changedInstance(activity);
                        Object dismissRemembered = composerImpl.rememberedValue();
                        if (activityChangedAgain || dismissRemembered == empty) {
                            dismissRemembered = new CommitAction(0, activity, ReminderAlarmActivity.class, "onClickPrayNow",
                                    "onClickPrayNow()V", 0, 23);
                            composerImpl.updateRememberedValue(dismissRemembered);
                        }
                        BlessingScreensKt.PageContent(viewState, onConfirm, (Function0) (KFunction) dismissRemembered, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    changed.getClass();
                    int stability = ReminderAlarmActivity.stability;
                    // Index 1 checks the incoming Integer only for null and type, and always
                    // passes ᵔ(1) to activity.Content.
                    int changedFlags = u5d9u2cb.u2bc.ᵔ(1);
                    activity.Content(composer, changedFlags);
                    return unit;
                }
        }
    }

    /**
     * The changed argument is not stored; only the activity and index 1 are kept.
     */
    public ReminderAlarmComposable(ReminderAlarmActivity activity, int changed) {
        index = 1;
        this.activity = activity;
    }
}
