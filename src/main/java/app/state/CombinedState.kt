package app.state

/** The data one Paging generation hands to the UI (R8 names): its events, its receivers and its refresh action. */
class CombinedState(val events: Any?, val uiReceiver: Any?, val hintReceiver: Any?, val refresh: Any?)
