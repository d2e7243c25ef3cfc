package callbacks

/** The room editor's bound one-argument method references: new MethodCallback1(arity, receiver, owner, name, signature, flags, kind). */
typealias MethodCallback1 = app.reminder.setting.ActionDispatcher
