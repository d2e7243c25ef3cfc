package app.api

/** The server environments the app can be built for; [CURRENT] is the index of the one in use. */
enum class AgreementType {
    PRODUCTION;

    companion object {
        const val CURRENT = 0
    }
}
