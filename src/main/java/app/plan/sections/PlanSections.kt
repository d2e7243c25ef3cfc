package app.plan.sections

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.screens.SessionRow
import app.compose.screens.getId
import app.dialog2.AppDivider
import app.plan.detail.PlanDetailContent

/** A plan's session row at an index: the one [selection] names is current, [playing] as the player is; a tap plays it. */
class PlanSessionRowContent(
    private val items: List<PlanSession>,
    private val selection: String,
    private val playing: Boolean,
    private val actions: PlanDetailContent,
    private val plan: Plan,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable({
        val session = items[index]
        SessionRow(session, session.getId() == selection, playing, { actions.onClickPlayBtn(plan, session) })
    }, composer, changed)
}

/** The plan detail list's fixed items. */
object PlanSectionSingletons {
    val divider: @Composable LazyItemScope.() -> Unit = { AppDivider() }
}

@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
