package blessing

/** The daily blessing's controller for a blessing [id], as ConstantProvider's case 28 makes it. */
class BlessingController(@JvmField val id: Long)
