package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.blessing.ui.TypedHolder

/** Replays TypedHolder.decorate when its restart scope recomposes (kind 18). */
class RestartBlock(
    private val holder: TypedHolder,
    private val innerField: (Any?, Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        holder.decorate(innerField, composer, changed or 1)
    }
}

/** The compiled form's name for ScopeUpdateScope.updateScope. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)
