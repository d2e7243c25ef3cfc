package app.ads2

typealias RewardedLoadSuccess = Success
