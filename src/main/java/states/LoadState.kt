package states

/**
 * A load's state as `DelegateHolder.updateState` moves it on: a progress state is replaced only by
 * one of a higher [level], a final state by none, a reset state (and [LoadStates.INITIAL]) by any.
 */
abstract class LoadState(@JvmField val level: Int)

/** A load that starts over. */
class ResetState : LoadState(0)

/** A load under way, at [level]. */
class ProgressState(level: Int) : LoadState(level)

/** A load that has ended. */
class FinalState : LoadState(Int.MAX_VALUE)

object LoadStates {
    /** Nothing loaded yet. */
    @JvmField
    val INITIAL: LoadState = object : LoadState(0) {}
}
