package references

import app.launch.Language
import app.settings.action.SettingsPage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument method references of the settings page, merged into one class; [index] selects the
 * method (20: SettingsPage.switchLanguage).
 */
class SingleArgReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            20 -> (boundReceiver as SettingsPage).switchLanguage(p1 as Language)
            else -> throw IllegalStateException("no method reference $index")
        }
        return Unit
    }
}
