package app.blocks

import plans.PlanListState

/** A list of plans' state: the plans ([blocks]) in order. */
class Auth0Adapter(val blocks: List<Any?>) : PlanListState
