package j8

/** ᴵ (U+1D35): Play's review info, the handle a review flow is launched with, under the name R8 gave it. */
typealias u1d35_2 = com.google.android.play.core.review.ReviewInfo
