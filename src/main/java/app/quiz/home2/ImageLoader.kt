/*
 * Loads the pieces of an image. Type 0 serves a cache hit or, on a miss, calls itself with type 1
 * on the IO dispatcher. Type 1 decodes the image file and hands the bitmap to a BlockJoint.
 */
package app.quiz.home2

import android.graphics.BitmapFactory
import files.ImageFileProvider
import app.coroutine.SwitchingSuspendLambda as BlockJoint
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class ImageLoader(
    private val imageId: String,
    private val viewModel: QuizHomeViewModel,
    private val type: Int
) {
    suspend fun load(): Any? {
        if (type == 0) {
            val cached = QuizHomeViewModel.cache[imageId]
            // An empty cached list counts as a miss, so it is loaded again.
            if (cached != null && cached.isNotEmpty()) {
                return cached
            }

            val list = withContext(Dispatchers.IO) {
                ImageLoader(imageId, viewModel, 1).load()
            } as List<*>?

            if (list != null) {
                // Only the pieces of the latest image are kept
                QuizHomeViewModel.cache.clear()
                QuizHomeViewModel.cache[imageId] = list
            }

            return list

        } else {
            // A missing file or a failed decode ends with null, and type 0 then leaves the cache
            // untouched and returns that null.
            val bitmap = ImageFileProvider.getFile(imageId)?.let { file ->
                BitmapFactory.decodeFile(file.absolutePath)
            } ?: return null

            return withContext(Dispatchers.IO) {
                BlockJoint(bitmap, null, 27).invokeSuspend(Result.success(Unit))
            }
        }
    }
}
