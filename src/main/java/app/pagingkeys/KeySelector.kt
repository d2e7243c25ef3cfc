package app.pagingkeys

import app.follow.state.ScreenItem as ProfileCardNode

/** A follow list row's key: the user's id (both variants, 1 and 4, key rows alike). */
class KeySelector(private val variant: Int) : (ProfileCardNode) -> Any {
    override fun invoke(item: ProfileCardNode): Any = item.id
}
