package app.chat

/** An immutable list (the streak calendar's weeks and labels). */
typealias ChatRequest<T> = kotlinx.collections.immutable.ImmutableList<T>
