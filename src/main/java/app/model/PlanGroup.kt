package app.model

import amen.blessed.app.base.models.Plan
import g6.JsonField

/**
 * A named group of plans; name and planList may each be null.
 */
data class PlanGroup(
    @JsonField("name")
    val name: String?,
    @JsonField("planList")
    val planList: List<Plan>?,
)
