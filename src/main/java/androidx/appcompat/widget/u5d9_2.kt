package androidx.appcompat.widget

// י (U+05D9): R8's holder of the Facebook SDK's callback request codes.
// ʽ(1) is the login's, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() (0xface).
object u5d9_2 {
    @JvmStatic
    fun ʽ(kind: Int): Any = 0xface + kind - 1
}
