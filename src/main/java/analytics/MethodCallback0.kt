package analytics

/** The room editor's bound no-argument method references: new MethodCallback0(arity, receiver, owner, name, signature, flags, kind). */
typealias MethodCallback0 = app.order.ActionDispatcher
