package app.audience

import app.cybeza.LineUpResponse
import app.cybeza.RoomActionBase

/*
 * The line-up messages as the audience view model reads them: each names the line-up request it
 * answers, which the waiting statuses keep.
 */

/** The line-up request the message is about. */
fun RoomActionBase.userId(): String = getLabel2()

/** Whether the host let the user into the line. */
val LineUpResponse.accepted: Boolean
    get() = agreed
