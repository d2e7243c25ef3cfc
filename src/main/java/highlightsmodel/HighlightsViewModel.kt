package highlightsmodel

/** The highlights page view model under the name the compiled screen lambdas use. */
typealias HighlightsViewModel = highlights.HighlightsViewModel
