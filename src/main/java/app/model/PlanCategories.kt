package app.model

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanTag
import g6.JsonField

/**
 * Both lists are nullable and independent; null differs from an empty list.
 */
data class PlanCategories(
    @JsonField("planList")
    val planList: List<Plan>?,
    @JsonField("tagList")
    val tagList: List<PlanTag>?,
)
