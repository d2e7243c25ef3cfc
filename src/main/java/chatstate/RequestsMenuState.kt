package chatstate

import requeststate.RequestSelection

/**
 * The message requests' menu, the first commit's `RequestsMenuSheet` (a sheet with delete, then its
 * confirmation): shown while [visible]; its delete, once confirmed, calls [onDelete] for the [selection]
 * (null: the one chat); [onDismiss] closes the sheet.
 */
class RequestsMenuState(
    @JvmField val visible: Boolean,
    @JvmField val selection: RequestSelection?,
    @JvmField val onDelete: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
)
