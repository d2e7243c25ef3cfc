package components

/** A component that an injection supplier hands out (DelegateHolder.get). */
interface Component
