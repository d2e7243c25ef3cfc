// R8 merged these cases of lottie-compose (composition/font asset loading with retries) internals into ProfileUpdateCoroutine; nothing in this program constructs them, so they stay out of the build
import android.content.Context
import androidx.compose.runtime.State
import animation.CompositionResult
import animationloader.FontLoader
    private suspend fun loadCountryCodeFont(context: Context, spec: CompositionSpec): CompositionResult {
        val baseDir = "fonts/"
        val suffix = ".ttf"

        // Make sure the folder ends with a slash
        val safeDir = if (baseDir.isBlank()) null else if (baseDir.endsWith('/')) baseDir else "$baseDir/"

        // Normalize or fix extension
        val normalizedSuffix =
            if (suffix.isBlank() || suffix.startsWith(".")) suffix else ".$suffix"

        val cacheKey = "__LottieInternalDefaultCacheKey__"

        return FontLoader.loadAsset(context, spec, null, safeDir, normalizedSuffix, cacheKey)
    }

    suspend fun CoroutineScope.mainFont(
        onRetry: suspend (Int, Throwable) -> Boolean,
        context: Context,
        spec: CompositionSpec,
        resultState: State<MutableValueHolder>,
    ) {
        // exception is set in the same catch that raises failedCount, so the non-null assertion in
        // the loop condition holds whenever failedCount > 0.
        var exception: Throwable? = null
        var failedCount = 0
        // Load until it succeeds; after a failure only go on while onRetry allows it
        while (!resultState.value.isSuccess.value &&
            (failedCount == 0 || onRetry(failedCount, exception!!))
        ) {
            try {
                val mainFont = loadCountryCodeFont(context, spec)
                val state = resultState.value
                // Lock on the holder and recheck isLoaded so only the first result is stored and
                // the deferred is completed once, even if another loader got there first.
                synchronized(state) {
                    if (!state.isLoaded.value) {
                        state.compositionState.value = mainFont
                        state.deferred.complete(mainFont)
                    }
                }
            } catch (e: Throwable) {
                exception = e
                failedCount++
            }
        }
        val error = exception
        // The error is recorded only when no result was stored and at least one attempt failed,
        // which means onRetry returned false.
        if (!resultState.value.isLoaded.value && error != null) {
            val state = resultState.value
            synchronized(state) {
                if (!state.isLoaded.value) {
                    state.errorState.value = error
                    state.deferred.completeExceptionally(error)
                }
            }
        }
    }

