package app.reward

import kotlinx.coroutines.flow.Flow

/** Rewards granted by rewarded ads, which the pages that asked for them act on. */
interface RewardEventService {
    val rewardEvents: Flow<Any?>
}
