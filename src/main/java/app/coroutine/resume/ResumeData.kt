package app.coroutine.resume

/** What a sync hands on: the items it was given (`syncItems`), null until then or when none came. */
class ResumeData {
    var items: List<String>? = null
}
