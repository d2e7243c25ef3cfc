package app.player.view

/** The plan player's playlist dialog state under the name the playlist sheet reads it by. */
typealias PlaylistSheetViewState = app.player.plan.PlayListDialogViewState
