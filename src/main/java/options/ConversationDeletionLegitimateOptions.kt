package options

/** Options of deleting conversations (none are set by this app). */
class ConversationDeletionLegitimateOptions
