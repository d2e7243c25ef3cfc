package app.challenge

import androidx.appcompat.app.AppCompatActivity

/** Events of the rate-app prompt. */
sealed class CapsuleEvent {
    /** The prompt may show now over [activity], brought up by [remindDialogState], on page [ad]. */
    class CurrentActivity(
        val activity: AppCompatActivity,
        val remindDialogState: ReviewPromptTrigger,
        val ad: ReviewPromptPage,
    ) : CapsuleEvent()
}
