package imaging

import android.graphics.Bitmap
import app.coroutine.SwitchingSuspendLambda

/**
 * Cuts a picture into the quiz's 49 pieces: the first commit's cut, [SwitchingSuspendLambda]'s
 * case [kind] (27), under the name the quiz image loader calls.
 */
class BlockJoint(private val bitmap: Bitmap, private val kind: Int) {
    fun run(): Any? = SwitchingSuspendLambda(bitmap, null, kind).invokeSuspend(Result.success(Unit))
}
