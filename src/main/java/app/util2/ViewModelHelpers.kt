package app.util2

import app.api.BaseViewModel

// BaseViewModel's companion helpers as the profile save calls them on its view model.

internal fun BaseViewModel.resetLoadingFlags() = BaseViewModel.resetLoadingFlags(this)

internal fun showToastRes(msgResId: Int) = BaseViewModel.showToastRes(msgResId)
