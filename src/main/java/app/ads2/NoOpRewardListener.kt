/*
 * Stateless listener for rewarded shows that need a listener but no reward handling.
 */
package app.ads2

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

object NoOpRewardListener : OnUserEarnedRewardListener {
    // The earned reward is ignored.
    override fun onUserEarnedReward(rewardItem: RewardItem) {}
}
