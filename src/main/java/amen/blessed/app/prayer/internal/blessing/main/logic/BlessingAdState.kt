package amen.blessed.app.prayer.internal.blessing.main.logic

/** The rewarded ad offered before amen; its status is read by ordinal (the last one shows the ad). */
class BlessingAdState(val status: BlessingAdStatus)

/** No rewarded ad is loaded for the daily blessing here, so amen never waits for one. */
enum class BlessingAdStatus { None }
