package app.chat.session

import amen.blessed.app.R

import core.AppContext

import app.livestream.schedule.AskedItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WelcomeMessageCoroutine(
    private val viewModel: FaqViewModel,
) {
  // Adds the greeting entry to the shown items, then starts loading in the given scope
  fun run(scope: CoroutineScope) {
    val wanna = AppContext.get().getString(R.string.i_wanna_talk_about)
    // The greeting is added before the auto-load is launched, so it already sits in shownItems
    // when loading begins.
    viewModel.shownItems.add(
      AskedItem(
        title = wanna,
        pickedMoodbook = null,
        action = { p1 -> viewModel.handleFaqClick(p1) },
      )
    )
    scope.launch { viewModel.runAutoLoad(true) }
  }
}
