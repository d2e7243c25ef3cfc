package app.syvetia.state

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.api.BaseViewModel
import androidx.appcompat.widget.u1d54_2 as CommentPublishLogic

abstract class SyveTiaDetailBase(
    val navigation: SyveTiaDetailPageNavigation
) : BaseViewModel() {
    /**
     * Must be assigned before first read; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentPublishLogic: CommentPublishLogic

    abstract fun createState(): SyveTiaDetail?

    /** The latest pair of values handed to the page as a two-value callback (DispatchLambda case 24). */
    var values: Pair<Any?, Any?>? = null

    fun invoke(value: Any?, next: Any?) {
        values = value to next
    }

    companion object {
        @JvmField
        var initialized = false
    }
}
