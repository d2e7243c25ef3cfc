package app.checks

/** Kotlin's require failure as the compiled layout code calls it (checks.Requirements), under the name the donation settings import. */
typealias InlineChecks = checks.Requirements
