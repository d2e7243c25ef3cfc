package j8

/** ـ (U+0640): Play's in-app review manager under the name R8 gave it (MultiStepSuspendLambda's default case). */
typealias u640_2 = com.google.android.play.core.review.ReviewManager
