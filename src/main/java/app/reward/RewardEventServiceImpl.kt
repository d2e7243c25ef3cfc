package app.reward

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The rewards granted by rewarded ads, one flow for the whole process. Nothing in the tree emits a reward
 * event yet (the rewarded ad's own callback answers its caller directly), so collectors wait.
 */
object RewardEventServiceImpl : RewardEventService {
    override val rewardEvents = MutableSharedFlow<Any?>()
}
