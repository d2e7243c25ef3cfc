package util

/** The app's resource string (or "" when it can't be read), under the name the view models import. */
fun getStringSafe(resId: Int): String = app.api.BaseViewModel.getStringSafe(resId)
