package app.common

/** The string resource's text, or "" when it can't be read. */
fun getStringSafe(resId: Int): String = app.api.BaseViewModel.getStringSafe(resId)
