package app.resource

import app.api.BaseViewModel

/** This string resource's text, "" when it can't be read. */
fun Int.getStringSafe(): String = BaseViewModel.getStringSafe(this)
