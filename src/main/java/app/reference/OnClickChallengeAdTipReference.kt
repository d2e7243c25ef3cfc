package app.reference

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import quiz.QuizChallengeViewModel

/**
 * The quiz challenge ad tip's click, a bound reference to the view model's onClickChallengeAdTip
 * (MessagesSuspendLambda's mode 2 builds it with kind 26).
 */
class OnClickChallengeAdTipReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        (receiver as QuizChallengeViewModel).onClickChallengeAdTip(activity as AppCompatActivity)
    }
}
