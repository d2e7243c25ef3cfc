// Cases of ActionDispatchLambda not yet back in the class (they name classes that exist nowhere): 1 the search results list, 7 and 8 two effects' bindings
package app.dispatch7

import ads.AdUtilsParams
import binding.ScreenBinding
import mutable.ComposeLambda
import content.ContentBinding
import content.ContentDispatchLambda
import content.NoOpDisposable
import conversation.ConversationPinAction
import core.UnitResult
import app.follow.DisposeAction
import itemkeys.ItemKeyLambda
import kotlin.jvm.internal.Ref
import layout.ViewOwner
import lazylist.LazyListScopeLike
import listitems.IndexLambda
import results.AdUtils
import app.ui.composables.ResultsContent
import screens.ScreenController
import screens.ScreenHost
import screens.ScreenOptions
import state.EffectScope
import subscriptions.RegistrationHandle
import subscriptions.SubscriptionHost
import subscriptions.SubscriptionOptions
import subscriptions.SubscriptionTarget

            1 -> {
                val c1 = capturedFirst as List<*>
                val c2 = capturedSecond as String
                val c3 = capturedThird as ConversationPinAction
                val c4 = capturedFourth as AdUtilsParams
                val lazyColumnScope = arg as LazyListScopeLike
                val header = ResultsContent(c1, 0)
                // The header is a single fixed item, added before the rows.
                lazyColumnScope.item("NumberResults", "NumberResults", ComposeLambda(1833840972, header, true))
                val listOfKeysForState = IndexLambda(22)
                val listOfKeysForState2 = IndexLambda(20)
                val size = c1.size
                val keyFactory = ItemKeyLambda(17, listOfKeysForState, c1)
                val contentTypeFactory = ItemKeyLambda(18, listOfKeysForState2, c1)
                val rowContent = AdUtils(c1, c2, c3, c4)
                // There is one row per element of c1. Keys and content types are derived from the
                // same list.
                lazyColumnScope.items(
                    size,
                    keyFactory,
                    contentTypeFactory,
                    ComposeLambda(802480018, rowContent, true)
                )
                UnitResult.INSTANCE
            }
            7 -> {
                val component1 = capturedFirst as ScreenController
                val component2 = capturedSecond as ScreenHost
                val component3 = capturedThird as ViewOwner
                val component4 = capturedFourth as ScreenOptions
                arg as EffectScope
                component1.binding = ScreenBinding(component2, component3, component4)
                // The returned DisposeAction is the disposer for the binding set just above.
                DisposeAction(component1, 10)
            }
            8 -> {
                val c1 = capturedFirst as ContentBinding
                val c2 = capturedSecond as SubscriptionHost
                val c3 = capturedThird as SubscriptionTarget
                val c4 = capturedFourth as SubscriptionOptions
                arg as EffectScope
                // Registration happens only when the binding is ready. Otherwise nothing is
                // registered and the same disposable is returned.
                if (c1.isReady()) {
                    val component1 = c1.anchor
                    val component2 = c1.content
                    val component4 = c1.other
                    val handleRef = Ref.ObjectRef<Any?>()
                    // The listener gets the ref while it is still empty, and the handle is stored
                    // into it after registering.
                    val listener = ContentDispatchLambda(component1, component2, handleRef, 0)
                    val registry = c2.registry
                    registry.register(c3, c4, listener, component4)
                    val handle = RegistrationHandle(c2, registry)
                    c2.current.set(handle)
                    handleRef.element = handle
                    c1.handle = handle
                }
                // The disposable returned here is NoOpDisposable. The handle stays on c1.handle
                // and c2.current.
                NoOpDisposable()
            }
