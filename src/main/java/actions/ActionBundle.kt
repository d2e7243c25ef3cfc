package actions

/** A pair of answers to a request (a chat request's accept and reject), run together by `NavigationThunk` kind 0. */
class ActionBundle(val onAccept: () -> Unit, val onReject: () -> Unit)
