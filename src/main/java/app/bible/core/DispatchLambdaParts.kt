package app.bible.core

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import app.coroutine2.RequestBuilder

/** A request's success callback (a plain or suspend (Any?) -> Any?), as the Bible lists' compiled code sets it. */
var RequestBuilder.body: Function<*>?
    get() = onSuccess
    set(value) {
        onSuccess = value
    }

/** A request's failure callback, as the Bible lists' compiled code sets it. */
var RequestBuilder.failure: ((app.coroutine2.CodedException) -> Unit)?
    get() = onError
    set(value) {
        onError = value
    }

/** Whether a failed request shows a toast, as the Bible lists' compiled code sets it. */
@Suppress("UNCHECKED_CAST")
var RequestBuilder.context: Function0<*>?
    get() = shouldToast
    set(value) {
        shouldToast = value as (() -> Boolean)?
    }

/** Links the start and end, with margins in dp. */
fun ConstrainScope.linkHorizontally(start: ConstraintLayoutBaseScope.VerticalAnchor, end: ConstraintLayoutBaseScope.VerticalAnchor, startMargin: Float, endMargin: Float) =
    linkTo(start, end, startMargin.dp, endMargin.dp)

/** Links the top and bottom. */
fun ConstrainScope.linkVertically(top: ConstraintLayoutBaseScope.HorizontalAnchor, bottom: ConstraintLayoutBaseScope.HorizontalAnchor) =
    linkTo(top, bottom)

/** Sets the width: wrapped up to the constraints or the content's own. */
fun ConstrainScope.setWrap(width: Dimension) {
    this.width = width
}

/** A record file's content: its bytes, written at offsets. */
class BookList {
    var bytes = ByteArray(0)
}

/** Where the next record goes in a record file. */
class BlessingApiClient(@JvmField var offset: Long)
