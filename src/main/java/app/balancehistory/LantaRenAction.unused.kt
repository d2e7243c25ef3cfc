package app.balancehistory

// R8 merged these bound references of other features (balance history picker, admin alerts and shutdown, paging, the anchor room, gift dialogs) into LantaRenAction; tags 0, 3–5, 7–17, 19–28 and the default stand in LantaRenAction.kt; these name classes or members that exist nowhere, so they stay out of the build

import amen.blessed.app.R
import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.lifecycle.viewModelScope
import anchor.mute.AnchorMuteState
import anchor.mute.OnlineAudiencesDialogViewState
import anchor.mute.RoomAnchorViewModel
import app.admin.viewstate.AdminAlertViewState
import app.admin.viewstate.AdminMuteViewState
import app.admin.viewstate.AlertAdminViewModel
import app.admin.viewstate.AlertStateAction
import app.admin.viewstate.CountdownOption
import app.admin.viewstate.MuteRole
import app.api.BaseViewModel
import app.bible.VerseActionSuspendLambda
import app.blessed.lambdas.LoginStatusSupplier
import app.click.ClickHandler
import app.compose.state.PagingSource
import app.reference.SelectionReference
import app.room.CallbackManager
import app.lantaren.LantaRenConfirmDialogViewState
import kotlinx.coroutines.launch

            1 -> {
                // Register the click handler before refreshing the mic handler, so the refresh
                // sees it. Tag 2 follows the same order with the seat handler.
                val callbackManager = (receiver as LantaRenActivity).callbackManager as CallbackManager
                callbackManager.add(ClickHandler(18))
                callbackManager.micHandler.refresh()
            }
            2 -> {
                val callbackManager = (receiver as LantaRenActivity).callbackManager as CallbackManager
                callbackManager.add(ClickHandler(17))
                callbackManager.seatHandler.update()
            }
            6 -> (receiver as AlertAdminViewModel).onConfirm()
            18 -> {
                val viewModel = receiver as RoomAnchorViewModel
                viewModel.viewModelScope.launch(block = VerseActionSuspendLambda(viewModel, null))
            }
