package auth

/** What a sign-in provider's handler reports about the provider's own step. */
interface LoginCallback {
    /** A new sign-in attempt starts. */
    fun reset()

    /** The provider gave no usable account: [error], or null for a credential of another type. */
    fun onResult(error: Throwable?)

    /** The user closed the provider's sign-in. */
    fun onCancel()
}
