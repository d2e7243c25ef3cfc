package app.plan.detail

/** The plan categories page's state under the name its composables use. */
typealias PlanCategoriesUiState = TextUnits
