package amen.blessed.app.prayer.internal.blessing.main.logic

/** The merged suspend lambdas, as the verse share sheet's target click names them (case 13). */
typealias TargetCoroutine = MultiStepSuspendLambda
