package app.state

/**
 * Base of the donation-goal states (Detail, GoalAchieved, UserDonation); each supplies its own
 * equals, hashCode and toString.
 */
abstract class BaseState
