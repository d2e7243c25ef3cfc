package app.actions

/** The refresh action of one Paging generation (R8 names, ConditionalCollector case 10); [index] is its kind. */
class StateAction(val generation: Any?, val index: Int)
