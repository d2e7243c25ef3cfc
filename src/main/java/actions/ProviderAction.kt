package actions

import com.google.firebase.auth.FirebaseAuth

/**
 * What a sign-in service does with the providers' Firebase account (R8 merged these lambdas into
 * one class); [caseIndex] picks it. Case 16: the login page is closing, so the Firebase account it
 * signed in with is signed out, as the Facebook one is.
 */
class ProviderAction(private val caseIndex: Int) : (FirebaseAuth) -> Unit {
    override fun invoke(auth: FirebaseAuth) {
        when (caseIndex) {
            16 -> auth.signOut()
            else -> throw IllegalArgumentException("ProviderAction case $caseIndex")
        }
    }
}
