package plans

/** The state of a list of plans (the list's plan click is given it). */
interface PlanListState
