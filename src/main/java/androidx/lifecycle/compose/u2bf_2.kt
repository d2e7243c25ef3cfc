/*
 * Observes a lifecycle and, depending on the selector, does one of two things. It either forwards
 * each event to one of two LifecycleEffectKt functions together with the stored scope and
 * callback, or it keeps a menu contributor registered only while the owner is at or above a stored
 * state. In the menu case, each add or remove driven by that state runs the registry's invalidate
 * callback.
 */
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.internal.u2bdu2bd_2

import menuhost.MenuContributor
import menuhost.MenuRegistry

/** Lifecycle observer shared by several call sites; [ᐧ] selects the behaviour. */
class u2bf_2(
    @JvmField val ᐧ: Int,
    @JvmField val ᴵ: Serializable?,
    @JvmField val ᵔ: Any?,
    @JvmField val ᵎ: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (ᐧ) {
            0 -> {
                // Selectors 0 and 1 pass the stored values unchanged, together with the owner and
                // the event.
                LifecycleEffectKt.ٴ(
                    ᵔ as LifecycleStartStopEffectScope,
                    ᴵ as u2bdu2bd_2,
                    ᵎ as Function1<LifecycleStartStopEffectScope, *>,
                    owner,
                    event
                )
            }
            1 -> {
                LifecycleEffectKt.ˈ(
                    ᵔ as LifecycleResumePauseEffectScope,
                    ᴵ as u2bdu2bd_2,
                    ᵎ as Function1<LifecycleResumePauseEffectScope, *>,
                    owner,
                    event
                )
            }
            else -> {
                val registry = ᵔ as MenuRegistry
                val state = ᴵ as Lifecycle.State
                val contributor = ᵎ as MenuContributor
                val runnable = registry.invalidateCallback
                val providers: CopyOnWriteArrayList<MenuContributor> = registry.providers
                // Contributors are active only while the owner is at least in the given state.
                when (event) {
                    // With state STARTED, ON_START adds the contributor and ON_STOP removes it,
                    // each followed by invalidation. ON_DESTROY removes it through the registry
                    // instead, without running the callback here.
                    Lifecycle.Event.upTo(state) -> {
                        providers.add(contributor)
                        runnable.run()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        registry.remove(contributor)
                    }
                    Lifecycle.Event.downFrom(state) -> {
                        providers.remove(contributor)
                        runnable.run()
                    }
                    else -> {}
                }
            }
        }
    }
}
