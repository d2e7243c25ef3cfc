package app.model

import amen.blessed.app.base.models.Plan
import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * Both plan and groupList are nullable and must be checked before use.
 */
data class PlanPage(
    @u2bd_2("plan")
    var plan: Plan?,
    @u2bd_2("groupList")
    var groupList: List<PlanGroup>?
)
