package screen

/** A follow list's row under the name its list lambdas' key cases (BillingClientCoroutine 1 and 4) use; [app.follow.state.ScreenItem.key] keys it. */
typealias ScreenItem = app.follow.state.ScreenItem
