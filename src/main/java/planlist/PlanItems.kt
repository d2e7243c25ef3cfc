package planlist

import amen.blessed.app.base.models.Plan
import androidx.compose.runtime.Composer
import app.compose.screens.PlanCard
import app.launcher.invokeComposable

/** A plan's item, as compiled lists call it (with their composer): the plan card. */
object PlanItems {
    @JvmStatic
    fun planItem(plan: Plan?, onClick: (() -> Any?)?, composer: Composer, changed: Int) = invokeComposable({
        if (plan != null) PlanCard(plan) { onClick?.invoke() }
    }, composer, changed)
}
