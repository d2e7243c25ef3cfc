package data

/**
 * The live page's repository service, looked up through DependencyResolver (the service table
 * names this class itself). LiveViewModel holds one; it only checks that the lookup found it.
 */
class ChatRepository
