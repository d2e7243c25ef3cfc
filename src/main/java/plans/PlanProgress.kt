package plans

/** How far a plan is read: the sessions done. */
class PlanProgress(val daysDone: Int)
