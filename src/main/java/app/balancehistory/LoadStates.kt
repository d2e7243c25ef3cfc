package app.balancehistory

/**
 * The balance history list's load state. [AdUtils.Initial]: nothing loaded yet; the companion
 * ([AdUtils] itself): the next page is loading; [Refreshing]: the first page is reloading;
 * [NodeApplier]: idle, more pages to come; [BillingClientCoroutine]: idle, every page loaded;
 * [AlignmentSpec]: the next page failed; [ColorStop]: the reload failed.
 */
sealed class AdUtils {
    data object Initial : AdUtils()

    companion object : AdUtils() {
        override fun toString(): String = "LoadingMore"
    }
}

data object Refreshing : AdUtils()

data object NodeApplier : AdUtils()

data object BillingClientCoroutine : AdUtils()

data object AlignmentSpec : AdUtils()

data object ColorStop : AdUtils()
