package app.follow

import androidx.compose.runtime.State

/** The following list's page state: [visible] while the list is the signed-in user's own, [itemList] the other user's name. */
class CardItemStates(val visible: State<Boolean>, val itemList: State<String?>)
