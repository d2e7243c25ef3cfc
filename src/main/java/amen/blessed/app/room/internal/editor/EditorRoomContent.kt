package amen.blessed.app.room.internal.editor

import amen.blessed.app.base.router.EditorRoomPageNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.dispatch2.BlessingController
import app.reminder.initialization.RouteContentLambda
import app.room.editor.RoomEditorViewModel

/**
 * The room editor page as the first commit's compiled content draws it (RouteContentLambda 8: the
 * title bar for [navigation]'s action, the form, save, the more-settings and loading dialogs); the
 * page closes when the view model sends its close event (the first commit's collector, kind 23).
 */
@Composable
fun MainContent(viewModel: RoomEditorViewModel, navigation: EditorRoomPageNavigation?) {
    val activity = LocalContext.current as EditorRoomActivity
    LaunchedEffect(viewModel) { viewModel.events.collect(BlessingController(activity, 23)) }
    RouteContentLambda(activity, 8).invoke(currentComposer, 0)
}
