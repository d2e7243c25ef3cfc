package paging

/** A selectable list's load state. */
sealed interface ListState

/** Nothing loaded yet. */
object IdleState : ListState

/** A load running. */
class LoadingState : ListState

/** The loaded [items], with the one at [selectedIndex] chosen. */
class LoadedState(val selectedIndex: Int, val items: List<Any?>) : ListState
