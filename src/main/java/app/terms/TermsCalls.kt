package app.terms

import app.config.AgreementSettings
import app.model.User
import app.session.IoCoroutineContext

// The terms view models' calls under the names their coroutine bodies use.

/** True while a user is signed in. */
fun IoCoroutineContext.isEnabled(): Boolean = user.value != null

/** Stores a refreshed user returned by the API. */
suspend fun IoCoroutineContext.handleUser(result: Any?, unused: Any?) = save(result as User?)

/** The terms settings this view model was built with. */
fun TermsOfServiceViewModel.termsConfig(): AgreementSettings = settings
