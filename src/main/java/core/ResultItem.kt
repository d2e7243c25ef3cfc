package core

/** A pair of what a class path root holds and where it stands (TaskRunner 1). */
class ResultItem(val first: Any?, val second: Any?)
