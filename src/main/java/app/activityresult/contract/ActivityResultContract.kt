package app.activityresult.contract

typealias ActivityResultContract<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
