package dto

/** The Bible version codes the server supports, as stored (app.model.SupportedBibleVersion). */
typealias StoredStringList = app.model.SupportedBibleVersion
