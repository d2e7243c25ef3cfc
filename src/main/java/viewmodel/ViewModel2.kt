package viewmodel

/**
 * The debug log service the room and message code look up through DependencyResolver. Only a
 * build that registers an implementation logs their events; none is registered here.
 */
interface ViewModel2
