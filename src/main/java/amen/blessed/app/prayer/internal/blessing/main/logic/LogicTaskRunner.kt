package amen.blessed.app.prayer.internal.blessing.main.logic

/** Tests of a jar entry's name, picked by [kind] (TaskRunner 1 passes 5): 5 keeps files, not directories. */
class LogicTaskRunner(private val kind: Int) : (String) -> Boolean {
    override fun invoke(name: String): Boolean = when (kind) {
        5 -> !name.endsWith("/")
        else -> throw IllegalArgumentException("No entry test $kind")
    }
}
