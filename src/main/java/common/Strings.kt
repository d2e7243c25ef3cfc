package common

import app.api.BaseViewModel

/** A formatted string resource under the name compiled cases call (TaskRunner 20). */
object Strings {
    @JvmStatic
    fun getStringFormatted(resId: Int, vararg args: Any?): String = BaseViewModel.getStringFormatted(resId, *args)
}
