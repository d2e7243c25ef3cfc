package app.dialog2

import app.blessed.lambdas.LoginStatusSupplier

/**
 * Title and left button text default to empty; dismiss and left click default to
 * LoginStatusSupplier(27).
 */
@Suppress("UNCHECKED_CAST")
data class MessageDialogViewState(
    val visible: Boolean,
    val title: String = "",
    val subtitle: String,
    val subtitleSelectionEnabled: Boolean = false,
    val leftButtonText: String = "",
    val rightButtonText: String,
    val onDismissRequest: () -> Unit = LoginStatusSupplier(27) as () -> Unit,
    val onClickLeftButton: () -> Unit = LoginStatusSupplier(27) as () -> Unit,
    val onClickRightButton: () -> Unit,
) {
    /**
     * The form the compiled Java view models construct it in (QuizChallengeViewModel2,
     * PermissionDialogViewModel): without subtitleSelectionEnabled (false); a set bit of
     * [defaults] keeps a default (bit 1 the title, 6 the dismiss action), and so does a null value.
     */
    constructor(
        visible: Boolean,
        title: String?,
        subtitle: String,
        leftButtonText: String,
        rightButtonText: String,
        onDismissRequest: Function0<*>?,
        onClickLeftButton: Function0<*>,
        onClickRightButton: Function0<*>,
        defaults: Int,
    ) : this(
        visible,
        if (defaults and 2 != 0 || title == null) "" else title,
        subtitle,
        false,
        leftButtonText,
        rightButtonText,
        (if (defaults and 64 != 0 || onDismissRequest == null) LoginStatusSupplier(27) else onDismissRequest) as () -> Unit,
        onClickLeftButton as () -> Unit,
        onClickRightButton as () -> Unit,
    )

    companion object {
        /**
         * copy with defaults as compiled callers pass it: a set bit of [mask] keeps that field
         * (bit 0 visible, 1 title, 6 the dismiss action, 7 the left button's, 8 the right one's),
         * and so does a null value.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(
            state: MessageDialogViewState,
            visible: Boolean,
            title: String?,
            onDismissRequest: Function0<*>?,
            onClickLeftButton: Function0<*>?,
            onClickRightButton: Function0<*>?,
            mask: Int,
        ): MessageDialogViewState = state.copy(
            visible = if (mask and 1 != 0) state.visible else visible,
            title = if (mask and 2 != 0 || title == null) state.title else title,
            onDismissRequest = if (mask and 64 != 0 || onDismissRequest == null) state.onDismissRequest
            else onDismissRequest as () -> Unit,
            onClickLeftButton = if (mask and 128 != 0 || onClickLeftButton == null) state.onClickLeftButton
            else onClickLeftButton as () -> Unit,
            onClickRightButton = if (mask and 256 != 0 || onClickRightButton == null) state.onClickRightButton
            else onClickRightButton as () -> Unit,
        )
    }
}
