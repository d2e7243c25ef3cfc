package imagecore

/** The fetcher a request's data is read with. */
class FetcherHolder(@JvmField val fetcher: Any?)
