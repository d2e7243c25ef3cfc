package app.ui

/** The empty Modifier with Compose's materialize (ui.ModifierFactory) under the name the donation settings import. */
typealias ModifierFactory = ui.ModifierFactory
