package app.model

/**
 * Platform the account signed in with; User maps its numeric type onto it (1 anonymous,
 * 2 Facebook, 3 Google, 4 Apple).
 */
enum class LoginType {
    Anonymous,
    Facebook,
    Google,
    Apple
}
