package u674u5d9

/** Stand-in for Compose UI text's TypefaceResult.Immutable (internal to the library): [ᐧ] is its typeface. */
interface u2bcu2bc_2 {
    val ᐧ: Any
}
