package resume

/** A callback run with the state it resumes from; returns what it produced. */
interface ResumeCallback {
    fun invokeWith(state: ResumeState): Any?
}
