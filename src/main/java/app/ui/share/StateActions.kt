package app.ui.share

/** The verse-only / full-verse choice of the share sheet (kind 1 picks verse only). */
typealias StateActions = BoolInvoker
