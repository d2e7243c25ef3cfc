/*
 * Pairs a tag with the plans shown under it.
 */
package app.plan.detail

import amen.blessed.app.base.models.Plan

data class PlanCategoriesPack(
  val tag: String,
  val planList: List<Plan>,
)
