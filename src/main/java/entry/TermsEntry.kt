package entry

/** The terms of service module's entry service, looked up before the router checks that module's screens. */
interface TermsEntry
