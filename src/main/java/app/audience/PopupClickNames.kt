package app.audience

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute

/**
 * PopClick under the names the audience view models pass: [pickedBarrageStyle] names the popup,
 * [popId] the button tapped, and [onPopClose] adds the room's properties to the event.
 */
fun AnalyticsEvents.trackPopupClick(
    currentPage: PageRoute,
    pickedBarrageStyle: String,
    popId: String?,
    objectiveType: String?,
    onPopClose: (Any?) -> Any?,
) = trackPopClick(currentPage, pickedBarrageStyle, popId, objectiveType, null) { onPopClose(it) }
