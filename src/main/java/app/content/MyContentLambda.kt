package app.content

/** A page's content block; [compose_content] is its key in the content list. */
class MyContentLambda(@JvmField val compose_content: Any)
