/*
 * Adapts incoming result values to a single delegate callback, with i choosing how the value is
 * unpacked before it is forwarded.
 */
package app.compose.lambda

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.yalantis.ucrop.UCrop

class ResultCallbackLambda(@JvmField val delegate: Function1<Any?, Any?>, @JvmField val i: Int) :
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (i) {
            0, 1 -> {
                return delegate.invoke(value)
            }
            2 -> {
                val result = value as ActivityResult
                val data: Intent? = result.data
                // -1 is Activity.RESULT_OK. Any other code, or a null Intent, yields no Uri, and
                // the delegate is called only when UCrop.getOutput returns a non-null Uri.
                val resultUri = if (result.resultCode == -1 && data != null) {
                    UCrop.getOutput(data)
                } else null
                resultUri?.let { uri ->
                    delegate.invoke(uri)
                    return Unit
                }
                return Unit
            }
            3 -> {
                val callbackResult = value as ActivityResult
                delegate.invoke(callbackResult)
                return Unit
            }
            4 -> {
                // A value that is not a Long throws ClassCastException here.
                return delegate.invoke(value as Long)
            }
        }
        // Any other case is the Compose runtime's, moved to ResultCallbackLambda.internals.kt.
        return Unit
    }
}
