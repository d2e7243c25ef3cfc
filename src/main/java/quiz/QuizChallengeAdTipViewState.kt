package quiz

import android.app.Activity

/**
 * visible is rewritten by switchingEnvironment. onClick takes the Activity it is called with.
 */
data class QuizChallengeAdTipViewState(
    val visible: Boolean,
    val itIsFreeToUse: Boolean,
    val onClick: (Activity) -> Unit,
) {
    companion object {
        /** The compiled copy with defaults, for Java: [mask] 2 keeps itIsFreeToUse (the one form called). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: QuizChallengeAdTipViewState, visible: Boolean, onClick: Function1<*, *>, mask: Int) =
            state.copy(visible = visible, onClick = onClick as (Activity) -> Unit)
    }
}
