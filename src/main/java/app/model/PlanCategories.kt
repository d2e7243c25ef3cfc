/*
 * Gson-mapped pair of a plan list and a tag list, either of which may be null.
 */
package app.model

import amen.blessed.app.base.models.Plan
import amen.blessed.app.base.models.PlanTag
import com.google.gson.annotations.SerializedName

data class PlanCategories(
    @SerializedName("planList")
    val planList: List<Plan>?,
    @SerializedName("tagList")
    val tagList: List<PlanTag>?,
)
