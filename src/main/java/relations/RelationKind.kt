package relations

/** A user's follow relation (the app's FollowStatus) under the name the relation load uses. */
typealias RelationKind = app.model.FollowStatus
