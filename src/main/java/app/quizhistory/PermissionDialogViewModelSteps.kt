package app.quizhistory

import app.api.BaseViewModel

/*
 * The base view model's shared helpers under the names the image save and share steps call.
 */

internal fun BaseViewModel.showToastRes(resId: Int) = BaseViewModel.showToastRes(resId)
