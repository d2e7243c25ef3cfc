package highlightsmodel

/** The highlights page state under the name the compiled screen lambdas use. */
typealias HighlightsUiState = highlights.HighlightsUiState
