/*
 * Carries an alert's target, text, optional mute target and two optional time options as a
 * zero-argument callable. When invoked, it launches SendAdminAction with them in the view model's
 * scope, casting the loosely typed fields back.
 */
package app.admin.viewstate

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AlertStateAction : () -> Any? {

    /**
     * id is fixed at 0, so invoke always takes the launch branch; muteTarget goes to source,
     * onBrowseStates to selection and timeOption to extras.
     */
    constructor(viewModel: AlertAdminViewModel,target: ActionDetail,text: String,muteTarget: MuteTarget?,onBrowseStates: TimeOption?,timeOption: TimeOption?)
        : super() {
        id = 0
        this.viewModel = viewModel
        this.target = target
        this.text = text
        this.source = muteTarget
        this.selection = onBrowseStates
        this.extras = timeOption
    }

    val id: Int
    val viewModel: Any
    val target: Any
    val text: String
    val source: Any?
    val selection: Any?
    val extras: Any?

    override fun invoke(): Any? = when (id) {
        0 -> {
            val adminViewModel = viewModel as AlertAdminViewModel
            // Returns Unit right after launching, without waiting for the send; SendAdminAction
            // gets null as its last argument.
            adminViewModel.viewModelScope.launch(
                block = SendAdminAction(adminViewModel, target as ActionDetail, text, source as MuteTarget?, selection as TimeOption?, extras as TimeOption?, null)
            )
            Unit
        }
        else -> throw IllegalStateException("AlertStateAction id $id")
    }
}
