package ads

/** A mediated rewarded ad being shown (`rewards.RewardedAdSession`), under the name DelegateHolder uses. */
typealias RewardedAdHolder = rewards.RewardedAdSession
