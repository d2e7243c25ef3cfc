package widget

import app.di.DependencyResolver
import app.model.BibleVersion
import bible.BibleVersionService
import kotlin.coroutines.Continuation

/** The random verse request's option (BlessingCoroutine2 case 18, [kind] 2): the id of the Bible version in use. [completion] is unused. */
class WidgetLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : () -> Any? {
    override fun invoke(): Any? =
        ((DependencyResolver(BibleVersionService::class.java).resolve() as BibleVersionService?)?.currentVersion() ?: BibleVersion.KJV).versionId
}
