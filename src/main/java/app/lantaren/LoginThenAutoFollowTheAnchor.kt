/*
 * FinishState case carrying an anchor id and button text; analyticsScreen defaults to
 * PageRoute.HomeTodayPage.
 */
package app.lantaren

import app.analytics2.PageRoute

internal data class LoginThenAutoFollowTheAnchor(
    val analyticsScreen: PageRoute = PageRoute.HomeTodayPage,
    val anchorId: String,
    val buttonText: String,
) : FinishState()
