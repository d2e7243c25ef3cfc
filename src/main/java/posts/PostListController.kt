package posts

/** A post list that loads again at each sync event (SwitchingSuspendLambda case 11, sync.CollectAction kind 4). */
interface PostListController {
    fun refresh()
}
