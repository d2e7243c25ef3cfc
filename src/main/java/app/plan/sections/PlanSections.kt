package app.plan.sections

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.screens.HeaderTitle
import app.compose.screens.PlanTagsSection
import app.compose.screens.SectionTitle
import app.compose.screens.SessionRow
import app.compose.screens.getId
import app.compose.screens.getImageUrl
import app.compose.screens.getTags
import app.compose.screens.getTitle
import app.dialog2.AppDivider
import app.plan.detail.PlanDetailContent

/** A plan detail list's section, by [kind]: 1 the header (cover image and title), 0 the tags and total duration. */
class PlanSectionItem(private val plan: Plan, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable({
        if (kind == 1) {
            Column {
                SectionTitle(plan.getImageUrl())
                HeaderTitle(plan.getTitle())
            }
        } else {
            PlanTagsSection(plan.getTags(), plan.getTotalMinutes())
        }
    }, composer, changed)
}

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
