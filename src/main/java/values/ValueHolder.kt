package values

/** The value the today page's header hands back through its callback (app.blessing.tasks.ActionFunction kind 1); its callers read none of its members. */
interface ValueHolder
