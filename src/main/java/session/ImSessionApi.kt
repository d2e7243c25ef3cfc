package session

/** The item that app.ui.compose.MultiCaseLambda (mode 3) hands to state.BaseState.commitSession; nothing reads its members. */
class ImSessionApi
