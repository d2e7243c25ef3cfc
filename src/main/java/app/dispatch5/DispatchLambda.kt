/*
 * Dispatches on switchIndex to one of many short bodies, each of which casts the captured value
 * and the single argument p1 to the types that branch expects, then acts on them. Most branches
 * call into a view state, view model or request builder and return Unit. Branches 8, 16 and 1
 * return a computed value instead. The branches share no state, and each call stands on its own,
 * so the only requirement is that captured, switchIndex and the argument type agree.
 */
package app.dispatch5

import android.app.Activity
import com.yalantis.ucrop.UCrop
import app.donation2.items


/** Runs one of several single-argument lambda bodies, chosen by [switchIndex], over the [captured] value. */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val switchIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts captured and p1 to the types it expects, so a pairing that doesn't match
     * throws ClassCastException. Any other switchIndex throws IllegalArgumentException.
     */
    override fun invoke(p1: Any?): Any? {
        // Shared Unit result returned by every branch that has nothing of its own to give back, so
        // callers always receive a non-null value from those branches.
        val result: Any? = Unit
        when (switchIndex) {
            // The argument is cast but not read; the branch only asks the view model to ensure its
            // line-up job.
            2 -> {
                val viewModel = captured as anchor.mute.LineUpViewModel
                val e = p1 as Throwable?
                viewModel.ensureLineUpJob()
                return result
            }
            6 -> {
                val vm = captured as app.audience.ChatRoomViewModel
                val params = p1 as org.json.JSONObject
                // Copies the view model's room and host ids into the caller's JSON parameters
                // through JsonUtils, mutating the passed object in place.
                app.json.JsonUtils.putValue(params, "room_id", vm.roomId)
                app.json.JsonUtils.putValue(params, "host_id", vm.hostId)
                return result
            }
            4 -> {
                val viewState = captured as app.audience.AudienceChatDialogViewState
                val granted = p1 as Boolean
                viewState.onRequestRecordAudioPermissionResult(granted)
                return result
            }
            5 -> {
                val dialogState = captured as app.audience.AudienceLiveReminderDialogViewState
                val granted = p1 as Boolean
                app.analytics2.AnalyticsEvents.trackPermissionAccess("notification", granted)
                // The notification permission result is tracked first for either outcome; only
                // then does a grant lead to the reminder action and a denial lead to the
                // explanatory permission dialog.
                if (granted) {
                    dialogState.onClickRemindMe()
                } else {
                    dialogState.showRequestNotificationPermissionDialog()
                }
                return result
            }
            7 -> {
                val vm = captured as app.donation.DonationGoalViewModel
                val params = p1 as org.json.JSONObject
                // Same fields as branch 6, but written with JSONObject.put directly rather than
                // through JsonUtils.
                params.put("room_id", vm.roomId)
                params.put("host_id", vm.hostId)
                return result
            }
            8 -> {
                val viewModel = captured as app.donation.BaseRoomViewModel
                val room = p1 as app.donation.BaseRoomViewModel
                // Returns a Boolean, so this branch works as a predicate: true only when the given
                // room shares the captured view model's roomId.
                val match = room.roomId == viewModel.roomId
                return match
            }
            11 -> {
                val dialogState = captured as anchor.mute.AnchorNextLiveState
                val granted = p1 as Boolean
                app.analytics2.AnalyticsEvents.trackPermissionAccess("notification", granted)
                // Same grant or deny split as branch 5, with subscribeLive as the action taken on
                // grant.
                if (granted) {
                    dialogState.subscribeLive()
                } else {
                    dialogState.showRequestNotificationPermissionDialog()
                }
                return result
            }
            13 -> {
                val state = captured as app.lantaren.NetworkQualityViewState
                val coords = p1 as androidx.compose.ui.layout.LayoutCoordinates
                // Converts the layout coordinates into a window rectangle and hands it to the view
                // state each time this runs.
                val rect = app.ui.SurfaceKt.toRect(coords)
                state.dispatchBoundsInWindow(rect)
                return result
            }
            15 -> {
                val player = captured as com.aliyun.player.AliPlayer
                val surface = p1 as android.view.TextureView
                try {
                    // The four listeners are set to null before releaseAsync is called, and
                    // anything thrown during this sequence is printed and swallowed, so this
                    // branch still returns Unit.
                    player.setOnPreparedListener(null)
                    player.setOnStateChangedListener(null)
                    player.setOnErrorListener(null)
                    player.setOnCompletionListener(null)
                    player.releaseAsync()
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                return result
            }
            16 -> {
                val months = captured as List<app.streak.calendar.StreakCalendarMonth>
                val pageIndex = p1 as Int
                // Maps a pager index to that month's key; an index outside the list's range throws
                // IndexOutOfBoundsException.
                return months[pageIndex].yearMonthKey()
            }
            18 -> {
                val navController = captured as app.permission.state.UserProfileSettingsDialogViewState
                val activityResult = p1 as androidx.activity.result.ActivityResult
                var resultUri: android.net.Uri? = null
                val intent = activityResult.data
                // The cropped image URI is read only for RESULT_OK with non-null data; a cancelled
                // or empty result leaves resultUri null and onPictureChanged is not called.
                if (activityResult.resultCode == Activity.RESULT_OK && intent != null) {
                    resultUri = UCrop.getOutput(intent)
                }
                resultUri?.let { navController.onPictureChanged(it) }
                return result
            }
            19 -> {
                val viewModel = captured as app.syvetia.state.SyveTiaAskBebeViewState
                val isVisible = p1 as Boolean
                viewModel.onVisibleStateChange(isVisible)
                return result
            }
            0 -> {
                val state = captured as app.navigation.RemindDialogState
                val checked = p1 as Boolean
                state.onPostNotificationsResult(checked)
                return result
            }
            3 -> {
                val termsState = captured as app.audience.AudienceChatTermsOfServiceState
                val activityResult = p1 as androidx.activity.result.ActivityResult
                // Any result other than RESULT_OK leaves the terms checkbox state untouched; there
                // is no path that sets it to false.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    termsState.switchTermsOfServiceCheckState.invoke(true)
                }
                return result
            }
            14 -> {
                val viewState = captured as app.lantaren.BarrageActionPopupViewState
                val layoutCoords = p1 as androidx.compose.ui.layout.LayoutCoordinates
                val rect = app.ui.SurfaceKt.toRect(layoutCoords)
                viewState.dispatchSelectedBarrageRect(rect)
                return result
            }
            17 -> {
                val streakCheckPresenter = captured as app.streak.check.StreakCheckPresenter
                val params = p1 as org.json.JSONObject
                // Adds the presenter's navigation source under "source" in the caller's JSON
                // parameters.
                app.json.JsonUtils.putValue(params, "source", streakCheckPresenter.navigation.source)
                return result
            }
            21 -> {
                val viewModel = captured as app.ui.state.CyriRenDetailViewModel
                val builder = p1 as app.coroutine2.RequestBuilder
                // Fills the request builder with a suspend block bound to the view model and an
                // error callback; the numeric arguments select variants inside those classes and
                // are passed through as given.
                builder.block = app.syvetia.coroutines.SyveTiaSuspendLambda(viewModel, null, 23)
                builder.callback = app.callbacks.ErrorCallback(22)
                return result
            }
            22 -> {
                val viewModel = captured as app.share.ShareViewModel
                val builder = p1 as app.coroutine2.RequestBuilder
                builder.block = app.syvetia.detail.WidgetSyncCoroutine(viewModel, null, 3)
                builder.callback = app.callbacks.ErrorCallback(22)
                return result
            }
            1 -> {
                val holder = captured as app.livestream.schedule.LiveFrequentlyAskedViewState
                val effectScope = p1 as androidx.compose.runtime.DisposableEffectScope
                // Marks the FAQ as exposed when the effect starts, and returns a DisposeAction
                // over the same holder as the effect's result.
                holder.onFrequentlyAskedExposed.invoke(true)
                return app.follow.DisposeAction(holder, 3)
            }
            10 -> {
                val viewState = captured as androidx.compose.ui.graphics.Brush
                val scope = p1 as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // Content is drawn before the helper runs, so whatever the helper paints with the
                // captured Brush lands on top of the content.
                scope.drawContent()
                app.ui.BookingListLambda.drawWithContentHelper(scope, viewState, 0L, 0L, 0.0f, null, null, 6, 62)
                return result
            }
            12 -> {
                val dialogState = captured as app.lantaren.DonationGoalDialogViewState
                val lazyScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // The ranking snapshot taken here drives the item count, keys, content types and
                // item bodies, so all four stay consistent for this composition.
                val ranking = dialogState.rankingList.value
                val keySelector = app.syvetia.state.SelectorLambda(28)
                val count = ranking.size
                val keyFactory = app.lists.IndexedKeyLambda(17, keySelector, ranking)
                val contentType = app.listitems.ContentTypeLambda(ranking, 11)
                val itemContent = app.listcontent.ItemContentLambda(dialogState, ranking, 8)
                lazyScope.items(count, keyFactory, contentType, app.composable.ComposableLambda(2039820996, itemContent, true))
                val rankingState = dialogState.rankingList
                // Footer choice: an empty list shows EmptyItem and a list of exactly 100 shows
                // NoMoreItem. Any other size, for example 37 entries, adds no footer.
                if (rankingState.value.isEmpty()) {
                    lazyScope.item("EmptyItem", "EmptyItem", app.ui.ListFooterContent.emptyContent)
                } else if (rankingState.value.size == 100) {
                    lazyScope.item("NoMoreItem", "NoMoreItem", app.ui.ListFooterContent.noMoreContent)
                }
                return result
            }
            9 -> {
                val volumes = captured as Map<Int, Int>
                val room = p1 as app.donation.RoomDetailBase
                val vm = room as app.donation.RoomEventViewModel
                val seats = vm.getSeats()
                val anchor = seats.anchorSeat
                // Volumes are applied to the anchor seat and the audience seat independently; a
                // null seat is skipped without affecting the other.
                if (anchor != null) {
                    app.donation.RoomEventViewModel.applyVolume(anchor, volumes)
                }
                val audience = seats.audienceSeat
                if (audience != null) {
                    app.donation.RoomEventViewModel.applyVolume(audience, volumes)
                }
                return result
            }
            20 -> {
                val viewModel = captured as app.api.BaseViewModel
                val builder = p1 as app.coroutine2.RequestBuilder
                builder.block = app.syvetia.coroutines.SyveTiaSuspendLambda(viewModel, null, 21)
                // Same builder setup as branches 21 and 22, differing only in the block variant
                // and the error callback argument.
                builder.callback = app.callbacks.ErrorCallback(6)
                return result
            }
            27 -> {
                val callback = captured as app.ui.ColorStop
                val measurable = p1 as app.ui.ColorPalette
                val size = app.ui.AnimationSpecs.measure(measurable, false)
                // The measure result packs two Float bit patterns into one Long; this branch takes
                // the upper 32 bits. For example, 0x42C8000043480000 yields 100.0f here.
                callback.invoke(measurable, Float.fromBits((size shr 32).toInt()))
                measurable.close()
                return result
            }
            28 -> {
                val callback = captured as app.ui.ColorStop
                val measurable = p1 as app.ui.ColorPalette
                val size = app.ui.AnimationSpecs.measure(measurable, false)
                // Takes the lower 32 bits of the packed result instead. With the same
                // 0x42C8000043480000 it yields 200.0f. In both branches the palette is closed
                // after the callback.
                callback.invoke(measurable, Float.fromBits((size and 0xFFFFFFFFL).toInt()))
                measurable.close()
                return result
            }
            23 -> {
                val callback = captured as Function2<Any?, Any?, Any?>
                val reader = app.api2.ValueReaders.defaultReader
                val holder = p1 as app.ui.ValueHolder2
                // The callback receives the holder's current value first, then the value the
                // default reader decodes from holder.next.
                callback.invoke(holder.value.value, reader.read(holder.next))
                return result
            }
            24 -> {
                val callback = captured as app.syvetia.state.SyveTiaDetailBase
                val holder = p1 as app.ui.ValueHolder2
                // Unlike branch 23, next is cast straight to ValueBox and its value is passed
                // without a reader, so any other type in next throws ClassCastException.
                callback.invoke(holder.value.value, (holder.next as app.values.ValueBox).value)
                return result
            }
            else -> throw IllegalArgumentException("No case for switchIndex $switchIndex")
        }
    }
}
