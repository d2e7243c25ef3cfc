package app.syvetia.state

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import app.api.BaseViewModel
import app.comment.CommentPublishLogic

abstract class SyveTiaDetailBase(
    val navigation: SyveTiaDetailPageNavigation
) : BaseViewModel() {
    /**
     * Must be assigned before first read; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var commentPublishLogic: CommentPublishLogic

    abstract fun createState(): SyveTiaDetail?

    companion object {
        @JvmField
        var initialized = false
    }
}
