/*
 * Holds the unfollow dialog's visibility, user name and its two callbacks.
 */
package app.audience

data class AudienceUnfollowAnchorDialogViewState(
    val visible: Boolean,
    val userName: String,
    val onClickUnfollow: () -> Unit,
    val dismissDialog: () -> Unit
)
