package app.comment.state

/** What the community cards of `app.comment.ui.WrappedDispatcher` are shown for; its callers use no member. */
interface ReferenceAdapter
