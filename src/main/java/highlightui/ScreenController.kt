package highlightui

/** The highlights page view model under the name the activity uses. */
typealias ScreenController = highlights.HighlightsViewModel
