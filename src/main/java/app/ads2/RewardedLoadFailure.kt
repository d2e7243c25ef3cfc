package app.ads2

typealias RewardedLoadFailure = FailedResultCode
