package material

/** material3 Button called the compiled way, under the name the notice card uses. */
typealias ButtonComponent = Buttons
