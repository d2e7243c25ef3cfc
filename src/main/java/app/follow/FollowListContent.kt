package app.follow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.compose.state.RefreshSource
import app.callback.Callback
import app.dispatch8.CallbackDispatcher
import app.follow.state.FollowingContentLambda as FollowListState
import app.follow.state.ScreenItem as ProfileCardNode

/** The followers list inside its scaffold: rows offer "follow back" while the list is in edit mode. */
@Composable
fun HeaderBackgroundContent(viewState: FollowListState, innerPadding: PaddingValues) =
    InnerPaddingContent(viewState, 0).invoke(innerPadding)

/** The following list inside its scaffold. */
@Composable
fun HeaderBackgroundAltContent(viewState: FollowListState, innerPadding: PaddingValues) =
    InnerPaddingContent(viewState, 1).invoke(innerPadding)

/** A follow list row that offers "follow back" when [editMode] is on (FollowComposables.ActionRow). */
@Composable
fun EditableItemRow(editMode: Boolean, item: ProfileCardNode, onItemClick: CallbackDispatcher, onItemAction: Callback) =
    FollowComposables.ActionRow(editMode, item, onItemClick, onItemAction)

/** A follow list row (FollowComposables.ProfileCard). */
@Composable
fun ItemRow(item: ProfileCardNode, onItemClick: CallbackDispatcher, onItemAction: Callback) =
    FollowComposables.ProfileCard(item, onItemClick, onItemAction)

/** Reloads the followers list when its page starts again (FollowComposables.ObserveLifecycleEvent). */
@Suppress("UNCHECKED_CAST")
@Composable
fun EditableItemsEffect(items: LazyPagingItems<*>) =
    FollowComposables.ObserveLifecycleEvent(items as RefreshSource)

/** Reloads the following list when its page resumes (FollowComposables.ObserveLifecycleResume). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ItemsEffect(items: LazyPagingItems<*>) =
    FollowComposables.ObserveLifecycleResume(items as RefreshSource)
