package app.lantaren

// The network quality a user shows in the room (NetworkQualityLevel), under another name.
typealias GiftViewModel = NetworkQualityLevel
