package app.terms

import app.model.User
import app.session.UserStore

// The terms view models' calls under the names their coroutine bodies use.

/** True while a user is signed in. */
fun UserStore.isEnabled(): Boolean = isReady()

/** Stores a refreshed user returned by the API. */
suspend fun UserStore.handleUser(result: Any?, unused: Any?) = save(result as User?)
