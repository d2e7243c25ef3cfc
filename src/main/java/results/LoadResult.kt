package results

/** A reader page's load (SwitchingSuspendLambda case 10): nothing found ([EmptyResult]) or its [DataResult.data]. */
sealed class LoadResult

object EmptyResult : LoadResult()

class DataResult(val data: Any?) : LoadResult()
