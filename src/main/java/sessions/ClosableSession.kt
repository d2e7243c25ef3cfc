package sessions

/** A session that ends when closed. */
typealias ClosableSession = java.io.Closeable
