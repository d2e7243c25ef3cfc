package app.dispatch2

import android.os.Bundle

/** Builds the empty bundle a saved state is written into (android.os.Bundle's constructor). */
object ClickLambda {
    @JvmStatic
    fun build(): Bundle = Bundle()
}
