/*
 * Tests whether a ranking entry belongs to the anchor held by the DonationGoalViewModel receiver.
 */
package app.donation

import app.model.LantaRenRankingListResult as RankingList

class IdMatchPredicate(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), Function1<RankingList.Ranking, Any?> {
    override fun invoke(obj: RankingList.Ranking): Any? {
        val receiver = this.receiver as DonationGoalViewModel
        // The numeric userId is turned into text before the string comparison.
        return obj.userId.toString() == receiver.anchorDetail.userId
    }
}
