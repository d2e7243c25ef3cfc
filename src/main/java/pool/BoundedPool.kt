/*
 * Another name for androidx's SimplePool over Any, which holds objects up to its given capacity.
 */
package pool

typealias BoundedPool = androidx.core.util.Pools.SimplePool<Any>
