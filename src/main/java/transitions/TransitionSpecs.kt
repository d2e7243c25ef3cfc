package transitions

/** The animated-content transitions of BillingClientCoroutine (14, 15: scale in and out), built by case id. */
typealias TransitionSpecs = app.blessed.lambdas.BillingClientCoroutine
