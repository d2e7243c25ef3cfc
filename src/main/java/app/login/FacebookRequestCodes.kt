package app.login

// The Facebook SDK's callback request codes.
// requestCode(1) is the login's, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() (0xface).
object FacebookRequestCodes {
    @JvmStatic
    fun requestCode(kind: Int): Any = 0xface + kind - 1
}
