package app.plan.blocks

import amen.blessed.app.base.models.Plan
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.screens.ExpandableText
import app.compose.screens.PlayButton
import app.plan.detail.PlanDetailContent

/**
 * A plan detail list's block, by [kind]: 21 the description ([first], the text; [second], the page, which holds
 * whether it is expanded), 20 the play button ([first], the page; [second], the plan: the active session, else
 * the first, plays).
 */
class PlanBlockContent(private val kind: Int, private val first: Any?, private val second: Any?) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (kind == 21) {
                val page = second as PlanDetailContent
                ExpandableText(first as String, page.planDescriptionExpand, page.onPlanDescriptionExpand)
            } else {
                val page = first as PlanDetailContent
                val plan = second as Plan
                PlayButton(page.currentPaid) {
                    val session = page.getActivePlanSession() ?: plan.sessionList?.firstOrNull()
                    if (session != null) page.onClickPlayBtn(plan, session)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
