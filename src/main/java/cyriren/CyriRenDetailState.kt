package cyriren

/** The devotion topic page's state (loading, failed or loaded), under the name compiled code uses. */
typealias CyriRenDetailState = app.ui.state.UiState
