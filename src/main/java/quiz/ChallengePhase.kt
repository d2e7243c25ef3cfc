package quiz

/**
 * Where an answer option is in its animation: untouched, answered right, answered wrong, or
 * removed by the ad tip.
 */
enum class ChallengePhase {
    Normal,
    Correct,
    Wrong,
    Deleted,
}
