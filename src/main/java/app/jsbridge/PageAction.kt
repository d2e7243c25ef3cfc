package app.jsbridge

/** What the page's navBackAction asks for: go back in the web history when it can, or close the page. */
enum class PageAction {
    GoBackIfCan,
    FinishPage,
}
