package text

import results.Outcome

/** A question answer picked from the listed options. */
abstract class TextState : Outcome()
