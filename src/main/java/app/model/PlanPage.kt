/*
 * Gson-mapped page holding a plan and its group list, both nullable.
 */
package app.model

import amen.blessed.app.base.models.Plan
import com.google.gson.annotations.SerializedName

data class PlanPage(
    @SerializedName("plan")
    var plan: Plan?,
    @SerializedName("groupList")
    var groupList: List<PlanGroup>?
)
