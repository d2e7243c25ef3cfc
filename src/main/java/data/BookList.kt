package data

/** The live page's settings service, looked up through DependencyResolver; LiveViewModel holds one. */
class BookList
