package mapping

/** The predicate that accepts every value (BibleActionAdapter 7). */
class AcceptAll
