package app.checks

/** Argument checks of the compiled layout code (checks.Preconditions), under the name the paywall rows import. */
typealias Preconditions = checks.Preconditions
