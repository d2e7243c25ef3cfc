package app.session

/** The verse page's comment section (its loading session). */
typealias DetailSession = app.commentfactory.CommentSection
