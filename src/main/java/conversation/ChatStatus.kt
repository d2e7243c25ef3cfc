package conversation

/** A chat's greeting stage (social.RelationStatus) under the name the chat header imports. */
typealias ChatStatus = social.RelationStatus
