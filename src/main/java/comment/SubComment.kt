package comment

/** A reply under a verse comment. */
typealias SubComment = app.model.SyveTiaRemoteSubComment
