package app.blessing.premium

typealias PlanItem = app.billing.premium.PlanItem
