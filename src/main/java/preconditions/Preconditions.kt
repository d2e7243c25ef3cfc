package preconditions

/** Argument checks of the compiled layout code (checks.Preconditions), under the name the paywall imports. */
typealias Preconditions = checks.Preconditions
