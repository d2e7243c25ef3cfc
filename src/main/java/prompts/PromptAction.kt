package prompts

/** An action of a permission prompt (run when notifications are on, or when they stay off). */
fun interface PromptAction {
    operator fun invoke()
}
