package app.dispatch4

import app.achievements.ui.ComposeLambdaSwitch
import mutable.ComposeLambda

/** The paged grid's footer items (LazyGridItemScope content): the first commit's ComposeLambdaSwitch 5 (a progress indicator while a page loads) and its default (the end of the list). */
object PagingStateSingletons {
    @JvmField val loading = ComposeLambda(-1283742341, ComposeLambdaSwitch(5), false)
    @JvmField val noMoreData = ComposeLambda(-1283742342, ComposeLambdaSwitch(8), false)
}
