package app.util

import app.api.BaseViewModel

/** The string [resId], or "" when it can't be read. */
fun getStringSafe(resId: Int): String = BaseViewModel.getStringSafe(resId)
