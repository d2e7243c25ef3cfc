package adbilling

typealias BillingViewModel = app.billing.state.BillingViewModel
