package app.audience

import app.cybeza.LineUpResponse

/*
 * The line-up messages as the audience view model reads them: each names the line-up request it
 * answers, which the waiting statuses keep.
 */

/** Whether the host let the user into the line. */
val LineUpResponse.accepted: Boolean
    get() = agreed
