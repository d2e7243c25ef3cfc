package app.ads2

/** Holds the state a placement has while the user is ad-free. */
object AlignmentSpec {
    val EMPTY: AdState = Disabled
}
