package rewards

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

/** A mediated rewarded ad being shown, with the callback that hears its events. */
interface RewardedAdSession {
    val listener: MediationRewardedAdCallback
}
