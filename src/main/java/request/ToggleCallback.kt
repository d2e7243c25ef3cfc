package request

import app.api.ApiService
import app.model.LoginType
import app.model.UserLogin

/**
 * Requests of the app's API that the sign-in makes (R8 merged them into one class); [caseIndex]
 * picks it. Case 15: the login, which turns a provider's Firebase ID token into the app's user
 * (the API numbers the login types from 1: anonymous, Facebook, Google, Apple).
 */
class ToggleCallback(
    private val loginType: LoginType,
    private val firebaseToken: String,
    private val distinctId: String?,
    private val caseIndex: Int,
) : suspend (ApiService) -> Any? {
    override suspend fun invoke(api: ApiService): Any? = when (caseIndex) {
        15 -> api.loginUser(UserLogin(loginType.ordinal + 1, distinctId, firebaseToken))
        else -> throw IllegalArgumentException("ToggleCallback case $caseIndex")
    }
}
