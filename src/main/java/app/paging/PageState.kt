package app.paging

/** A page's state as a collected flow hands it to its [app.paging.ui.PageStateOwner] (ActionCollector kind 21). */
interface PageState
