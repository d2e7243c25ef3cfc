package compat

/**
 * Notification text limits, as NotificationCompat applies them.
 */
object NotificationBuilder {
    private const val MAX_LENGTH = 5 * 1024

    /** Text longer than 5120 characters is cut to that length. */
    fun limitLength(text: CharSequence?): CharSequence? =
        if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text
}
