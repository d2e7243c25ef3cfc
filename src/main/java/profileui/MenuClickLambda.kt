package profileui

import kotlin.jvm.internal.Lambda
import profile.ProfileActions

/** A profile menu row's click; [action] picks it: 1 balance, 2 feedback, 3 faqs, 0 settings. */
class MenuClickLambda(private val actions: ProfileActions, private val action: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (action) {
            1 -> actions.onBalanceClick()
            2 -> actions.onFeedbackClick()
            3 -> actions.onFaqsClick()
            else -> actions.onSettingsClick()
        }
    }
}
