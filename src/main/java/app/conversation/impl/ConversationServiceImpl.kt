package app.conversation.impl

import app.conversation.ConversationService

/** The IM module's service: the implementation DRouter's service table names for [ConversationService]. */
class ConversationServiceImpl : ConversationService
