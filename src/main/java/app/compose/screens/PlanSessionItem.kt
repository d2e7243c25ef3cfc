/*
 * Renders one row of a lazy plan session list. The list passes the row index, which picks the
 * session, and a tap hands the plan and that session to the detail content's play callback.
 */
package app.compose.screens

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanSession
import app.launcher.invokeComposable
import app.plan.detail.PlanDetailContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class PlanSessionItem(
  val sessions: List<PlanSession>,
  val activeId: String,
  val currentPaid: Boolean,
  val content: PlanDetailContent,
  val plan: Plan,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable({
    // The index must lie within sessions, or the list lookup throws.
    val session = sessions[index]
    // enabled compares the session id as a string, so id 7 matches activeId "7". selected takes
    // currentPaid for every row alike.
    SessionRow(
      session = session,
      enabled = session.id.toString() == activeId,
      selected = currentPaid,
      onClick = { content.onClickPlayBtn(plan, session) },
    )
  }, composer, changed)
}
