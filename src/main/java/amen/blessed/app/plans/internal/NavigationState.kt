package amen.blessed.app.plans.internal

import amen.blessed.app.base.router.PlanCategoriesNavigation

/** The plan categories page's navigation parcel under the name the page reads it by. */
typealias NavigationState = PlanCategoriesNavigation
