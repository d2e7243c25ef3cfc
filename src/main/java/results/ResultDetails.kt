package results

/** A result's details: a short summary and the full text shown when expanded. */
class ResultDetails(val summary: String, val text: String)
