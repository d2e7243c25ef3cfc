package navigation

/** The page a ranking dialog is opened over, as the chat page's content lambda hands it on (the dialog reads none of it). */
class NavigationState
