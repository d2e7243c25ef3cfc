package units

/** A unit specification; a SwitchFunction built from one takes opcode 3. */
interface UnitSpec
