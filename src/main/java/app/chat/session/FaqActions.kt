package app.chat.session

import app.compose.textfield.NavigationActionLambda
import app.livestream.schedule.Asked
import kotlinx.coroutines.coroutineScope

/** A tap on the greeting entry: the first commit's NavigationActionLambda case 8 ("I wanna talk about" opens the AI chat). */
fun FaqViewModel.handleFaqClick(item: Asked) {
    NavigationActionLambda(this, 8).invoke()
}

/** Loads the questions again when [enabled], the way the view model's first load does. */
suspend fun FaqViewModel.runAutoLoad(enabled: Boolean) {
    if (!enabled) return
    coroutineScope { FaqQuestionsCoroutine(this@runAutoLoad, null).invoke(this) }
}
