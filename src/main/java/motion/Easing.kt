package motion

import androidx.activity.result.ActivityResultCallback

/**
 * Activity-result callbacks (R8 merged them into one class); [caseIndex] picks it. Case 10: the
 * Facebook login's result, which the login contract has already handed to the Facebook callback
 * manager, so nothing is left to do with it here.
 */
class Easing(private val caseIndex: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        require(caseIndex == 10) { "Easing case $caseIndex" }
    }
}
