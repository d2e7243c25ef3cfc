package app.ads2

typealias RewardedLoadResult = ResultBase
