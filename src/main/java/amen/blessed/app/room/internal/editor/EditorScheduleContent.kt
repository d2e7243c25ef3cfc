package amen.blessed.app.room.internal.editor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.dispatch2.BlessingController
import app.reminder.initialization.RouteContentLambda
import app.room.editor.EditorScheduleViewModel

/**
 * The schedule editor page as the first commit's compiled content draws it (RouteContentLambda 11:
 * the title bar with its registered action (done), the form, the bottom bar of a saved schedule and
 * the four dialogs); the page closes when the view model sends its close event (the first commit's
 * collector, kind 24).
 */
@Composable
fun MainContent(viewModel: EditorScheduleViewModel) {
    val activity = LocalContext.current as EditorScheduleActivity
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect(BlessingController(activity, 24)) }
    RouteContentLambda(activity, 11).invoke(currentComposer, 0)
}
