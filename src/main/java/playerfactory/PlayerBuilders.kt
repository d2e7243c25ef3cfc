/*
 * Creates a new, unbuilt PlayerBuilder for the given context on every call.
 */
package playerfactory

import android.content.Context

/** Player builders. */
object PlayerBuilders {
    fun newBuilder(context: Context): PlayerBuilder = PlayerBuilder(context)
}
