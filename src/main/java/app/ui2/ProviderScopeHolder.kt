package app.ui2

/** The FAQ list's view state, as its exposure effect (DispatchLambda case 1, torn down by DisposeAction case 3) names it. */
typealias ProviderScopeHolder = app.livestream.schedule.LiveFrequentlyAskedViewState
