package conversation

import search.SearchResult

/** What a tap on a search result does (ActionDispatchLambda case 1's rows). */
fun interface ConversationPinAction {
    fun open(result: SearchResult)
}
