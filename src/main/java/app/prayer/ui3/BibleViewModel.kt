package app.prayer.ui3

import app.resources.StringResources

/** The load-more state of a page being loaded (R8 kept it in a holder of this name). */
object BibleViewModel {
    @JvmField
    val ʼ: StringResources = LoadingState.INSTANCE
}
