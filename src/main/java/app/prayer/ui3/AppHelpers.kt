package app.prayer.ui3

import app.resources.StringResources

/** The load-more state of a list whose last page is loaded (R8 kept it in a holder of this name). */
object AppHelpers {
    @JvmField
    val ʼ: StringResources = LoadFinishedState.INSTANCE
}
