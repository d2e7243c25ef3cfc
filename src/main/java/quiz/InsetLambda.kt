package quiz

/** ChallengeHandler (prepare/process of a challenge) under the name the view model extends. */
typealias InsetLambda = ChallengeHandler
