/*
 * Loads one page of sessions through owner.collectPages and applies it to owner.sessionList and
 * the shared load-state holder. Case 0 appends the next page and advances initialPage, while any
 * other case reloads from page 1 and replaces the list. Both set Loading when more pages remain
 * and Idle otherwise. Failures set Error or RefreshFailed instead.
 */
package app.chat.session

import app.livestream.schedule.ScheduleState as TopBarMarker

import app.ui.scrollToIndex

internal class StateCollectorCoroutine(
    private val caseId: Int,
    private val owner: PagingViewModel,
) {
  suspend fun run() {
    val hold = owner.loadStateHolder
    val list = owner.sessionList
    if (caseId == 0) {
      val result = runCatching { owner.collectPages(owner.initialPage) }
      if (result.isSuccess) {
        val page = result.getOrThrow()
        val job = owner.loadJob
        // Results are only applied once the load job is present and no longer active
        if (job != null && !job.isActive) {
          // Records whether the list was empty before appending, since after addAll it no longer
          // is.
          var first = false
          if (list.isEmpty()) {
            first = true
          }
          owner.initialPage++
          list.addAll(page.list)
          hold.value = if (page.hasMore) TopBarMarker.Loading else TopBarMarker.Idle
          // The first page brings the list back to its start
          if (first) {
            runCatching {
              scrollToIndex(owner.listState, 0)
            }
          }
        }
      }
      if (result.exceptionOrNull() != null) {
        val job = owner.loadJob
        if (job != null && !job.isActive) {
          hold.value = TopBarMarker.Error
        }
      }
    } else {
      // Kept so a failed refresh can restore the paging position.
      val previousPage = owner.initialPage
      owner.initialPage = 1
      val result = runCatching { owner.collectPages(1) }
      if (result.isSuccess) {
        val page = result.getOrThrow()
        val n = owner.initialPage
        // Advances past the loaded page, so 1 becomes 2 and the next append fetches page 2.
        owner.initialPage = n + 1
        list.clear()
        list.addAll(page.list)
        hold.value = if (page.hasMore) TopBarMarker.Loading else TopBarMarker.Idle
      }
      if (result.exceptionOrNull() != null) {
        owner.initialPage = previousPage
        hold.value = TopBarMarker.RefreshFailed
      }
    }
  }
}
