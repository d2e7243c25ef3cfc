package amen.blessed.app.prayer.internal.blessing.main.logic


// One function object shared by several callbacks; id selects the body that runs.
class BlessingLambdaDispatcher(private val id: Int) : (Any?) -> Any? {


    override fun invoke(p1: Any?): Any? {

        // Ids not listed here are library bodies kept out of the build (see the .internals.kt file).
        when (id) {
            1 -> return Unit
            2 -> return Unit
            4 -> return 1000L
            6 -> return true
            9 -> return Unit

            // True only for a null argument.
            21 -> return p1 == null
        }
        throw IllegalArgumentException("No body for id $id")
    }
}
