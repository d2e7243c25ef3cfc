package callback

import app.model.User

/** Where a sign-in provider's handler reports the app's answer to the provider's account. */
interface ResultCallback {
    fun onSuccess(user: User)

    /** The sign-in failed with [error], or with null when Firebase gave no user or token. */
    fun onError(error: Throwable?)
}
