// R8 merged these cases of Compose UI/foundation (layout, draw and focus nodes, IME, animation), ads and prayer-room internals into SwitchedSupplier; nothing in this program constructs them, so they stay out of the build
package app.syvetia.detail

import android.app.RemoteAction
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.u2bd_2
import com.facebook.appevents.u2c8_2
import controls.ControlNode
import drawing.BookList
import drawing.ChapterSelection
import editing.ImeHost
import app.billing3.ScreenTrackable
import editing.TaskRunner
import androidx.compose.ui.geometry.Offset as PackedOffset
import geometry.Rect2
import helpers.AppHelpers
import app.startup.CoroutineJob
import kotlinx.coroutines.CoroutineScope
import lanes.Callback
import lanes.LaneBounds
import node.NodeUtils
import notifications.NotificationBuilder
import ops.PrayerOps
import app.model.PrayerType
import results.InterstitialKeys
import app.ads2.InterstitialLoader
import rooms.RoomInfo
import scopes.AnimationSpecs
import screens.AnalyticsScreen
import app.syvetia.state.SyveTiaDetailBase
import app.syvetia.state.SyveTiaDetailPageBase
import java.io.Closeable as ClosableSession
import sessions.ResultDefaults
import androidx.compose.ui.Modifier as Modifier2
import app.ads2.SuspendCallbackBase
import state.ValueHolder
import toggles.BooleanState
import units.Dimension
import units.DimensionPair
import units.FloatDimension
import units.MeasuredSize
import units.ScreenMetrics
import app.donation2.ActionCollector
import app.ads2.BaseAdTracker
import widgets.ImSessionOps
import widgets.RoomUiState
import widgets.TrackerKey

            /**
             * Builds the animation specs from the coroutine context of the scope passed as target.
             */
            4 -> {
                return AnimationSpecs.create((target as CoroutineScope).coroutineContext)
            }
            6 -> {
                val av = target as RoomUiState
                // Returns lastIndex plus offset as a float only when the range spans more than one
                // index. First 2, last 5 and offset 3 give 8.0, while last equal to first gives
                // null.
                return if (av.lastIndex > av.firstIndex) {
                    // Read only so the state is observed.
                    (av.currentValueMaybeInline as SuspendCallbackBase).value
                    (av.lastIndex + av.offset).toFloat()
                } else null
            }
            7 -> {
                val orchestrator = target as ImSessionOps
                // Reads the BaseAdTracker stored under TrackerKey.default for this node and keeps
                // it as the current tracker.
                val loaderWrapper =
                    NodeUtils.currentValueOf(orchestrator, TrackerKey.default) as BaseAdTracker?
                orchestrator.tracker = loaderWrapper
                // The cached ActionCollector copies the tracker's ad type, config store, state
                // store and last-shown time. A null tracker leaves both fields null.
                orchestrator.cachedTracker = loaderWrapper?.let {
                    ActionCollector(
                        it.adType,
                        it.adConfigStore,
                        it.adStateStore,
                        it.lastShownAt,
                    )
                }
                return Unit
            }
            8 -> {
                // Passes 125 through the metrics' toDp and returns the result.
                return (target as ScreenMetrics).toDp(125)
            }
            9 -> {
                val dialog = target as InterstitialLoader
                // The key is built from the loader's prayId and cast to ValueHolder, so any other
                // key type throws a ClassCastException.
                return InterstitialKeys.key(dialog.prayId()) as ValueHolder
            }
            10 -> {
                return (target as SuspendCallbackBase).viewModelStore
            }
            11 -> {
                val task2 = target as u2bd_2
                val activeLock = task2.`ˋ`
                // The held node is redrawn only when it is set. Otherwise the call does nothing
                // and still returns Unit.
                if (activeLock != null) {
                    NodeUtils.invalidateDraw(activeLock)
                }
                return Unit
            }
            12 -> {
                return target as Rect2
            }
            13 -> {
                val dlg = target as BooleanState
                // Hands the toggle the opposite of its current value, so a current true sends
                // false.
                dlg.onToggle(!dlg.current)
                return Unit
            }
            14 -> {
                return target as RoomInfo
            }
            15 -> {
                val receiver = target as Modifier2
                return CoroutineJob(receiver, 0.0f)
            }
            17 -> {
                val dlg2 = target as Dimension
                val pair = dlg2.readTime()
                return DimensionPair(pair)
            }
            18 -> {
                return (target as AnalyticsScreen).dismiss()
            }
            19 -> {
                (target as ClosableSession).close()
                return Unit
            }
            20 -> {
                NotificationBuilder.dispatch(target as RemoteAction)
                return Unit
            }
            21 -> {
                val op = target as PrayerType
                // An enabled prayer type gets its ops from PrayerOps.create, and a disabled one
                // gets the shared empty result.
                return if (op.enabled) PrayerOps.create(op) else ResultDefaults.empty
            }
            22 -> {
                return (target as TaskRunner).execute()
            }
            23 -> {
                val sv = (target as ImeHost).view as View
                // The input method service comes from the host view's context. A null service
                // fails the cast to the non-null InputMethodManager.
                val service = sv.context.getSystemService("input_method")
                return service as InputMethodManager
            }
            24 -> {
                val mev = target as ScreenTrackable
                // The connection is made on the tracked view with fullEditor false, so it does not
                // act as a full text editor.
                return BaseInputConnection(mev.view, false)
            }
            25 -> {
                val vm = target as BookList
                // The offset is computed only when the book list is empty or its mode state holds
                // ChapterSelection.Touch, compared by identity. Both the mode and focus values are
                // read through SuspendCallbackBase.
                val flag = vm.isEmpty ||
                    ((vm.mode.state as SuspendCallbackBase).value as ChapterSelection) === ChapterSelection.Touch
                return if (flag) {
                    // computeOffset takes the origin, the mode, the scale and the focus size's
                    // packed value, and its packed result is wrapped as an Offset.
                    val packed = AppHelpers.computeOffset(
                        vm.origin,
                        vm.mode,
                        vm.scale,
                        ((vm.focus as SuspendCallbackBase).value as MeasuredSize).packed,
                    )
                    PackedOffset(packed)
                } else {
                    // Both packed coordinates are NaN.
                    PackedOffset(9205357640488583168L)
                }
            }
            26 -> {
                // Clearing the selected item is followed by requests for a new measure, placement
                // and draw, all three made before true is returned.
                val task3 = target as SyveTiaDetailBase
                task3.selected = null
                NodeUtils.invalidateMeasurement(task3)
                NodeUtils.invalidatePlacement(task3)
                NodeUtils.invalidateDraw(task3)
                return true
            }
            27 -> {
                // Does the same as kind 26, but for the page node's active item.
                val task4 = target as SyveTiaDetailPageBase
                task4.activeItem = null
                NodeUtils.invalidateMeasurement(task4)
                NodeUtils.invalidatePlacement(task4)
                NodeUtils.invalidateDraw(task4)
                return true
            }
            28 -> {
                // Requests only a redraw, and leaves measurement and placement as they are.
                val task5 = target as ControlNode
                NodeUtils.invalidateDraw(task5)
                return Unit
            }
            else -> {
                // Every kind without its own case lands here, so target must be a Callback or the
                // cast throws. The callback's value goes, with LaneBounds.start and end, into the
                // u2c8_2 call, and that result is wrapped as a FloatDimension.
                val laneFactory = target as Callback
                val lane = u2c8_2.`ˉˉ`(LaneBounds.start, LaneBounds.end, laneFactory.invoke())
                return FloatDimension(lane)
            }
