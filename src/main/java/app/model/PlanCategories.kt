package app.model

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanTag
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Both lists are nullable and independent; null differs from an empty list.
 */
data class PlanCategories(
    @JsonField("planList")
    val planList: List<Plan>?,
    @JsonField("tagList")
    val tagList: List<PlanTag>?,
)
