package module

/** A service the room page looks up through ServiceProvider; none is registered, so the lookup gives null. */
interface ModuleService
