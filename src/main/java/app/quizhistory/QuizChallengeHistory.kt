/*
 * Holds one unlocked quiz image: its key, download URL and unlock time.
 */
package app.quizhistory

data class QuizChallengeHistory(
    val imageKey: String,
    val imageUrl: String,
    val unlockedTime: String
)
