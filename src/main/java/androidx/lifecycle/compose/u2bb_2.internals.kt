package androidx.lifecycle.compose

// R8 merged these cases of lifecycle-runtime-compose (dropUnlessLifecycle), OkHttp (certificate pinning) internals and of other screens' compiled code (schedule, detail) into u2bb_2; the rest of its cases are back in the class (see README)

import amen.blessed.app.base.models.ScheduleDetail
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner
import collections.EmptyItems
import detail.DetailTask
import detail.DetailUiState
import detail.DetailViewModel
import input.KeyboardHandle
import input.KeyboardHandleImpl
import jobs.MergedFunction
import jobs.MergedTask
import launchers.PermissionLauncher
import measure.Measurement
import messaging.ConversationTarget
import model.Reference
import scaling.PixelDensity
import schedule.ScheduleUiState
import schedule.ScheduleViewModel
import scheduletasks.ScheduleTask
import segments.Segment
import shared.SharedUtils
import sheets.SheetState
import state.ReadableValue
import state.WritableValue
import tasks.TaskScope
import textlayout.LineMetrics
import textlayout.TextLayoutInfo
import utils.ListUtils
import java.util.ArrayList

            0 -> {
                return DropUnlessLifecycleKt.ʻ(
                    ᴵ as LifecycleOwner,
                    ᵎ as Lifecycle.State,
                    ᵔ as () -> Unit
                )
            }
            1 -> {
                val pinner = ᴵ as CertificatePinner
                val handshake = ᵎ as Handshake
                val address = ᵔ as Address
                // Throws NullPointerException if the pinner has no chain cleaner, so this branch
                // is only usable once one is set.
                val cleaner: CertificateChainCleaner = pinner.certificateChainCleaner!!
                // Cleaning uses the peer certificates from the handshake and the host of the
                // target URL; the result is the branch's return value.
                return cleaner.clean(handshake.peerCertificates, address.url.host)
            }
            26 -> {
                val viewModel = ᴵ as ScheduleViewModel
                val scheduleDetail = ᵎ as ScheduleDetail
                val s = ᵔ as String
                val stateHolder = viewModel.uiState as WritableValue<ScheduleUiState>
                val current = stateHolder.value as ScheduleUiState
                // The UI state is replaced before the task is launched.
                stateHolder.value = ScheduleUiState.copyWith(current, false, null, null, 14)
                TaskLauncher.launch(viewModel.scope, null, null, ScheduleTask(29, viewModel, scheduleDetail, s, null), 3)
                return Unit
            }
            else -> {
                val viewModel = ᴵ as DetailViewModel
                val reference = ᵎ as Reference
                val s2 = ᵔ as String
                // Unlike branch 26, the task is launched first and the UI state is replaced after.
                TaskLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    DetailTask(viewModel, reference, s2, null, 0), 3
                )
                val stateHolder = viewModel.uiState as WritableValue<DetailUiState>
                val current = stateHolder.value as DetailUiState
                stateHolder.value = DetailUiState.copyWith(
                    current,
                    false,
                    null,
                    MergedFunction(27), 10
                )
                return Unit
            }
