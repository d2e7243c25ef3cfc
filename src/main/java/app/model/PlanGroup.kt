package app.model

import amen.blessed.app.base.models.Plan
import com.google.gson.annotations.SerializedName as JsonField

/**
 * A named group of plans; name and planList may each be null.
 */
data class PlanGroup(
    @JsonField("name")
    val name: String?,
    @JsonField("planList")
    val planList: List<Plan>?,
)
