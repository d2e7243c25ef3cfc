package personal

import app.model.FollowStatus

/** The profile's follow and message buttons: the relation the follow button is labelled by, and what each does. */
class PersonalActionsState(
    @JvmField val followStatus: FollowStatus,
    @JvmField val onClickFollow: () -> Unit,
    @JvmField val onClickMessage: () -> Unit,
)
