/*
 * Passes each tick's long value, with the fixed float, spec, state and callback, to applyTick for
 * the target held in the shared reference.
 */
package app.streak.compose

import app.common.Callback
import app.tick.TickSpec
import app.tick.TickState
import app.tick.TickTarget
import app.tick.applyTick
import kotlin.jvm.internal.Ref

internal class TickCallbackLambda(
  private val targetRef: Ref.ObjectRef<TickTarget?>,
  private val floatValue: Float,
  private val spec: TickSpec,
  private val state: TickState,
  private val callback: Callback<Any?>
) : Callback<Long> {
  override fun invoke(p1: Long): Any {
    // The reference must be filled before the first tick, or the non-null assertion throws.
    applyTick(targetRef.element!!, p1, floatValue, spec, state, callback)
    return Unit
  }
}
