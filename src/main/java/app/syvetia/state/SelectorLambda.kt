package app.syvetia.state

import app.model.LantaRenRankingListResult.Ranking

/** A list item's key, chosen by [kind] (28: a donation ranking's, its user id). */
class SelectorLambda(@JvmField val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Ranking).userId
}
