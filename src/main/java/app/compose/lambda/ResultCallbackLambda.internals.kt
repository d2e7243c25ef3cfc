// R8 merged these cases of Compose runtime (snapshot id registration) internals into ResultCallbackLambda; nothing in this program constructs them, so they stay out of the build
import commands.CommandHolder
import commands.CommandResult
import commands.CommandUnit
            else -> {
                val id = delegate.invoke(value as CommandUnit) as CommandResult
                // Register the new id in the shared set under its lock
                synchronized(CommandHolder.lock) {
                    // The read and the reassignment both happen inside the lock, so concurrent
                    // registrations cannot drop each other's ids.
                    CommandHolder.openIds = CommandHolder.openIds.withId(id.id())
                }
                return id
            }
