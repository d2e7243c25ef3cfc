package app.model

/**
 * Progress of a generated prayer: text first, then its audio.
 */
enum class GenerationStatus {
    Generating,
    TextCompleted,
    TextAndAudioCompleted
}
