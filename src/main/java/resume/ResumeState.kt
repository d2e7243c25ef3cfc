package resume

/** The state a resumed callback is invoked with (ResumeCallback.invokeWith). */
class ResumeState
