package app.compose.screens

import amen.blessed.app.base.models.Plan
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.launcher.invokeComposable

// Header item of the plan list: index 0 renders the tag row, any other index the title block.
class PlanHeaderItem(
  val plan: Plan,
  val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
  override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = invokeComposable({
    when (index) {
      // Only the first header item shows the tags and total minutes; every other index falls
      // through to the title block.
      0 -> PlanTagsSection(plan.tagList, plan.getTotalMinutes())
      else -> Column(modifier = Modifier.fillMaxWidth()) {
        // A null cover URL or title becomes an empty string, so the block still renders.
        SectionTitle(plan.coverPicUrl.orEmpty())
        HeaderTitle(plan.title.orEmpty())
      }
    }
  }, composer, changed)
}
