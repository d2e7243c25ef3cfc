/*
 * Function0 that first calls u2bfu2bf_2.ٴ on the stored scope. Only when
 * ChallengeGate.shouldShowChallenge returns true does it mark the challenge seen and show a
 * ReviewAppDialog under the tag "RateAppDialog". The dialog's trackingPage and appSection come
 * from the rateAppState and onDismiss fields.
 */
package app.challenge;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import z9.u2bfu2bf_2;

public final class RateAppDialogAction implements Function0 {

    public final CoroutineScope consent;
    public final ReviewPromptTrigger rateAppState;
    public final ReviewPromptPage onDismiss;
    public final AppCompatActivity activity;

    public RateAppDialogAction(CoroutineScope consent, ReviewPromptTrigger rateAppState, ReviewPromptPage onDismiss, AppCompatActivity activity) {
        this.consent = consent;
        this.rateAppState = rateAppState;
        this.onDismiss = onDismiss;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        u2bfu2bf_2.ٴ(consent);
        final java.util.Set challengeActivities = ChallengeGate.challengeActivities;
        if (ChallengeGate.shouldShowChallenge()) {
            // Every Throwable from marking or showing is swallowed. If show throws, the challenge
            // stays marked as seen even though no dialog appears.
            try {
                ChallengeGate.markChallengeSeen();
                final ReviewAppDialog reviewAppDialog = new ReviewAppDialog();
                reviewAppDialog.trackingPage = rateAppState;
                reviewAppDialog.appSection = onDismiss;
                reviewAppDialog.show(activity.getSupportFragmentManager(), "RateAppDialog");
            } catch (Throwable e) {
            }
        }
        return Unit.INSTANCE;
    }
}
