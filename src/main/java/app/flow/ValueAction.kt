package app.flow

import app.profile.update.UpdateSource
import app.profile.update.UpdateTarget

/** Kind 11: each value goes through [source]'s update into [target]. */
class ValueAction(private val kind: Int, private val source: UpdateSource, private val target: UpdateTarget) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        target.update(source.apply(value))
    }
}
