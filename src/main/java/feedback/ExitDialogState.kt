package feedback

/**
 * The dialog asking before the user leaves (DonationDialogContent case 10): an image, a title and a
 * message, an optional action button, the exit link and the close icon.
 */
class ExitDialogState(
    val visible: Boolean,
    val imageUrl: String?,
    val title: String,
    val message: String,
    val showAction: Boolean,
    val actionText: String,
    val onAction: () -> Unit,
    val onExit: () -> Unit,
    val onDismiss: () -> Unit,
)
