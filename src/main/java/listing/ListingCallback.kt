package listing

import options.OptionItem

/** Takes the option picked in a listing's options menu. */
fun interface ListingCallback {
    operator fun invoke(option: OptionItem)
}
