package groups

import flags.FlagBinding

/** A group of flag bindings switched together (the compiled lambda's case 3 flips their flags). */
class ToggleGroup(val members: Set<FlagBinding>)
