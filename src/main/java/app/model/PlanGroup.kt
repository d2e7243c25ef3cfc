/*
 * Gson-mapped named group of plans, where both the name and the list may be null.
 */
package app.model

import amen.blessed.app.base.models.Plan
import com.google.gson.annotations.SerializedName

data class PlanGroup(
    @SerializedName("name")
    val name: String?,
    @SerializedName("planList")
    val planList: List<Plan>?,
)
