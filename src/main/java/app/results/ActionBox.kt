package app.results

import app.model.LantaRenTopUpOrder

/** Orders split by the result of running each: those that went through and those that failed. */
data class ActionBox(val accepted: Set<LantaRenTopUpOrder>, val invalid: Set<LantaRenTopUpOrder>)
