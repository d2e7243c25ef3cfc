package quiz

import android.app.Activity

/**
 * visible is rewritten by switchingEnvironment. onClick takes the Activity it is called with.
 */
data class QuizChallengeAdTipViewState(
    val visible: Boolean,
    val itIsFreeToUse: Boolean,
    val onClick: (Activity) -> Unit,
)
