package references

import amen.blessed.app.verse.internal.collections.SyveTiaCollectionsActivity
import app.prayer.SimpleVerse
import kotlin.jvm.internal.FunctionReference

/** The bound reference to the liked verses page's onClickVerse, as compiled code builds it; [index] is kept. */
class BookingListLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val index: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(verse: Any?): Any? {
        SyveTiaCollectionsActivity.openVerseDetail(verse as SimpleVerse)
        return Unit
    }
}
