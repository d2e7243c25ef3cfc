package app.conversation.impl

import service.ImService as ConversationService

/** The IM module's service: the implementation DRouter's service table names for [ConversationService]. */
class ConversationServiceImpl : ConversationService
