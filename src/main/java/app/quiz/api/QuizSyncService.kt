package app.quiz.api

/** The quiz progress sync, a service of the service table. */
interface QuizSyncService {
    /** Sends the quiz progress kept on this device to the backend. */
    suspend fun sync()
}
