package motiondrag

/** A drag on a motion layout: still dragging by [dragAmount] (x and y packed), or released at [velocity]. */
class SwipeDragEvent(@JvmField val isDragging: Boolean, @JvmField val dragAmount: Long, @JvmField val velocity: Float)
