/*
 * Packs four unrelated callbacks into one function object, with caseId choosing the branch that
 * invoke runs. The fields first, second and third hold that branch's captured values, and flag is
 * an extra switch. Case 0 takes Bible reader search text, updates the UI state and may start a
 * ReaderStateJob or ReaderQueryJob in the view model scope. Case 1 fills a lazy list with a plan's
 * sections. Case 2 checks notification permission. Any other case hands a bitmap and color filter
 * to a draw helper, optionally mirrored.
 */
package app.bible

import amen.blessed.app.BlessedApplication
import amen.blessed.app.base.models.Plan
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.composition.ComposableBlock
import app.util2.StringHashHelpers
import androidx.compose.ui.graphics.drawscope.DrawTransform
import app.blessed.lambdas.BillingClientCoroutine as KeyLambda
import app.lambdas.StateLambda
import androidx.compose.foundation.lazy.LazyListScope
import app.lists.ContentTypeLambda
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import notifier.NotificationHelperImpl as NotificationHelper
import app.outline.StringResources
import app.permission.PermissionLauncher
import app.plan.blocks.PlanBlockContent
import app.compose.screens.PlanHeaderItem
import app.compose.screens.PlanSessionItem
import app.plan.sections.PlanSectionSingletons
import app.plan.detail.PlanDetailContent as PlanDetailActions
import app.reader.ReaderUiState
import app.runtime.ObservableState
import app.transform.TransformLambda
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import com.facebook.appevents.u2c8_2
import kotlinx.coroutines.launch

/**
 * The three Any? slots are cast back inside invoke by caseId, so each must hold the type its
 * branch expects or the cast throws a ClassCastException; cases 0 and 1 are built only through
 * this primary constructor.
 */
class ReaderPlanLambda(
	val first : Any?,
	val second : Any?,
	val third : Any?,
	val flag : Boolean,
	val caseId : Int
) : (Any?) -> Unit {

	/**
	 * Builds the drawing case: isEnabled, the bitmap and the color filter fill first, second and
	 * third, and caseId 3 sends invoke to the else branch.
	 */
	constructor(isEnabled : () -> Any?, flag : Boolean, pagingList : ImageBitmap, lambdaHolder : ColorFilter) :
		this(isEnabled, pagingList, lambdaHolder, flag, 3)

	/**
	 * Builds the notification-permission case with caseId 2; a true flag makes invoke call
	 * onGranted without any check.
	 */
	constructor(flag : Boolean, onGranted : () -> Any?, launcher : PermissionLauncher, onDenied : () -> Any?) :
		this(onGranted, launcher, onDenied, flag, 2)

	override fun invoke(input : Any?) {
		when (caseId) {
			// The input is the query text; the list in third is only tested for emptiness here and
			// is then handed to the query job.
			0 -> {
				val viewModel = first as BibleReaderViewModel
				val controller = second as BibleReaderController
				val list = third as List<*>
				val text = input as String
				val state = viewModel.uiState as ObservableState
				// The UI state is rewritten before branching, so it changes even when no job is
				// launched.
				state.value = ReaderUiState.update(state.value as ReaderUiState, StateLambda(27), TransformLambda(10))
				// Blank text starts a ReaderStateJob on the controller; non-blank text starts a
				// ReaderQueryJob only when the list has entries, so non-blank text with an empty
				// list only updates the state.
				if (text.isBlank()) {
					viewModel.viewModelScope.launch(block = ReaderStateJob(controller, null, 1))
				} else if (!list.isEmpty()) {
					viewModel.viewModelScope.launch(block = ReaderQueryJob(viewModel, list, flag, text, null, 0))
				}
			}

			// The input is the LazyListScope that receives the items; third is the selection
			// passed to every session row.
			1 -> {
				val plan = first as Plan
				val actions = second as PlanDetailActions
				val selection = third as String
				val scope = input as LazyListScope
				val header = PlanHeaderItem(plan, 1)
				// Fixed string keys and content types give each section a stable identity; lazy
				// lists require unique keys, and each section key is emitted at most once.
				scope.item("Header", "Header", ComposableBlock(580107318, header, true))
				val description = plan.description
				// The description item appears only for non-null, non-blank text.
				if (!description.isNullOrBlank()) {
					val descriptionContent = PlanBlockContent(21, description, actions)
					scope.item("Description", "Description", ComposableBlock(1906386129, descriptionContent, true))
				}
				val tags = PlanHeaderItem(plan, 0)
				scope.item("Tags", "Tags", ComposableBlock(535595949, tags, true))
				val playSession = PlanBlockContent(20, actions, plan)
				scope.item("PlaySession", "PlaySession", ComposableBlock(127572334, playSession, true))
				val items = plan.sessionList
				// Session rows and the trailing divider are both skipped when the session list is
				// null or empty.
				if (!items.isNullOrEmpty()) {
					val keyLambda = KeyLambda(13)
					val size = items.size
					val contentType = ContentTypeLambda(2, keyLambda, items)
					val rowContent = PlanSessionItem(items, selection, flag, actions, plan)
					// A null key means rows are identified by position; the content type comes
					// from ContentTypeLambda over the same items list.
					scope.items(size, null, contentType, ComposableBlock(802480018, rowContent, true))
					scope.item("Divider", "Divider", PlanSectionSingletons.divider)
				}
			}

			// The Boolean input is cast but not otherwise read.
			2 -> {
				val onGranted = first as () -> Any?
				val launcher = second as PermissionLauncher
				val onDenied = third as () -> Any?
				input as Boolean
				if (flag) {
					onGranted()
				} else {
					val sdkInt = Build.VERSION.SDK_INT
					val enabled : Boolean
					// From API 33 the POST_NOTIFICATIONS runtime permission decides; below it,
					// that permission does not exist, so the notification manager's enabled
					// setting decides.
					if (sdkInt >= 33) {
						val application : BlessedApplication = u2c8_2.application
						// A result of 0 is PackageManager.PERMISSION_GRANTED.
						enabled = ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") == 0
					} else {
						val application : BlessedApplication = u2c8_2.application
						enabled = NotificationHelper(application).notificationManager.areNotificationsEnabled()
					}
					// Notifications allowed: go on; otherwise ask for the permission (API 33+) or fall back
					if (enabled) {
						onGranted()
					} else if (sdkInt >= 33) {
						launcher.launch("android.permission.POST_NOTIFICATIONS")
					} else {
						onDenied()
					}
				}
			}

			else -> {
				// The input is the draw scope; nothing is drawn when isEnabled returns false.
				val isEnabled = first as () -> Boolean
				val pagingList = second as ImageBitmap
				val lambdaHolder = third as ColorFilter
				val animatedSlot = input as ContentDrawScope
				animatedSlot.prepare()
				val holder = animatedSlot.value
				if (isEnabled()) {
					if (flag) {
						val inTarget = holder.value
						val fromStyle = holder.state
						val toStyle = fromStyle.current()
						// The canvas state is saved before the transform and restored in finally,
						// so the mirroring does not carry into later drawing even if the draw call
						// throws.
						fromStyle.target().save()
						try {
							// Mirrors horizontally (scale -1, 1) before drawing
							(fromStyle.node as DrawTransform).update(inTarget, -1f, 1f)
							StringHashHelpers.apply(animatedSlot, pagingList, 0L, 0.0f, lambdaHolder, 46)
						} finally {
							StringResources.restoreAt(fromStyle, toStyle)
						}
					} else {
						// Without flag, the same draw call runs untransformed.
						StringHashHelpers.apply(animatedSlot, pagingList, 0L, 0.0f, lambdaHolder, 46)
					}
				}
			}
		}
	}
}
