package livereminder

import app.audience.AudienceLineUpViewModel

/** The next live's callbacks of the room; [kind] picks one. Kind 1: the card's tap shows the next live's reminder dialog. */
class LiveReminderCallback(private val viewModel: AudienceLineUpViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> {
            viewModel.dialogState3.value = viewModel.dialogState3.value.copy(visible = true)
        }
        else -> throw IllegalArgumentException("LiveReminderCallback kind $kind")
    }
}
