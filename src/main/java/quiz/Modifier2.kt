package quiz

/** ChallengePhase under the name the option pulse animation uses (it reads the ordinal). */
typealias Modifier2 = ChallengePhase
