package app.model

/**
 * Review state of a scheduled live room, mapped from the server's status code by the models.
 */
enum class ContentStatus {
    UnderReview,
    Approved,
    FailureToPassTheReview,
    AlreadyBroadcast
}
