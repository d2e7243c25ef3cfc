package app.syvetia.coroutines

// R8 merged this suspend body of another feature (a today task action) into the lambdas that became these functions; nothing in this program calls it, so it stays out of the build (the streak goal save is back in TimerSuspendLambda.kt)

import app.challenge.state.TodayTaskViewModel

internal suspend fun TodayTaskViewModel.sendTaskAction(id: Long): Any? =
    repository.send(ActionRequest(id, 9, null))
