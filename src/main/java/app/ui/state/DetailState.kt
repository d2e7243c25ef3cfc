/*
 * A UI event carrying a loaded CyriRenDetail, printed by toString as Detail.
 */
package app.ui.state

import app.model.CyriRenDetail

data class DetailState(val detail: CyriRenDetail) :
    UiEvent() {
    override fun toString(): String = "Detail(detail=$detail)"
}
