package dialogs

import androidx.compose.runtime.mutableStateListOf

/** A dialog request, as the dialog results name it. */
typealias DialogRequest = dialog.DialogRequest

/** The dialogs a page shows, in the order they were asked for; a dismissed one leaves the list. */
class DialogController {
    val requests = mutableStateListOf<DialogRequest>()

    fun dismiss(request: DialogRequest) {
        requests.remove(request)
    }
}
