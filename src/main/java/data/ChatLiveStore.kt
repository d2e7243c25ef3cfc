package data

import kotlinx.coroutines.CoroutineScope

/**
 * The live page's store service, built by DependencyResolver with the view model's scope, so work
 * started in [scope] ends with that view model.
 */
class ChatLiveStore(val scope: CoroutineScope)
