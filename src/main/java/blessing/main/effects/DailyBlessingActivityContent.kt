package blessing.main.effects

import amen.blessed.app.prayer.internal.blessing.main.DailyBlessingActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.blessing.ui.DailyBlessingTopBar
import app.launcher.invokeComposable

// What DailyBlessingActivityContentLambda (the activity's content in compiled form) reads from the
// activity and its view model.

/** The page's background (white, as the page draws it). */
class DailyBlessingBackground(val color: Color)

/** The page's content: the steps of [viewModel]. */
class DailyBlessingContent(val viewModel: BlessingController)

/** The activity's view model. */
internal val DailyBlessingActivity.mainViewModel: BlessingController
    get() = viewModel

internal val BlessingController.backgroundState: DailyBlessingBackground
    get() = DailyBlessingBackground(Color.White)

internal val BlessingController.contentState: DailyBlessingContent
    get() = DailyBlessingContent(this)

/** The page's top bar, called the compiled way. */
internal fun DailyBlessingActivity.AppBar(viewModel: BlessingController, composer: Composer, changed: Int) =
    invokeComposable({ DailyBlessingTopBar(viewModel) }, composer, changed)

/** The activity's content, called the compiled way (the lambda's restart). */
internal fun DailyBlessingActivity.Content(composer: Composer, changed: Int) =
    DailyBlessingActivityContentLambda(this).invoke(composer, changed)
