package app.challenge

typealias ChallengeKind = AdUtils
