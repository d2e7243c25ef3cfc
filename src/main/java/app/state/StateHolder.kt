package app.state

/**
 * One generation of Paging's page fetcher (R8 names), as ConditionalCollector case 10 reads it: its
 * page events ([contact]) and the receivers it hands on ([config]).
 */
class StateHolder(val contact: Events, val config: Receivers) {
    class Events(val favSdOn: Any?)

    class Receivers(val suspendLambda: Any?, val delegate: Any?)
}
