/*
 * Wraps a caught Throwable in a new exception built by reflection from a stored constructor, with
 * switchId choosing which constructor shape to call. Within the four known shapes, any failure to
 * construct or cast yields null.
 */
package app.util

import java.lang.reflect.Constructor

class ExceptionWrapper(
    @JvmField val switchId: Int,
    @JvmField val exceptionConstructor: Any
) : Function1<Throwable, Throwable?> {
    override fun invoke(cause: Throwable): Throwable? = when (switchId) {
        0 -> runCatching {
            (exceptionConstructor as Constructor<*>).newInstance(cause.message, cause) as Throwable
        }.getOrNull()
        1 -> runCatching {
            (exceptionConstructor as Constructor<*>).newInstance(cause) as Throwable
        }.getOrNull()
        // Shapes 2 and 3 have no cause parameter, so the cause is attached afterwards with
        // initCause.
        2 -> runCatching {
            (exceptionConstructor as Constructor<*>).newInstance(cause.message).also {
                (it as Throwable).initCause(cause)
            } as Throwable
        }.getOrNull()
        3 -> runCatching {
            (exceptionConstructor as Constructor<*>).newInstance().also {
                (it as Throwable).initCause(cause)
            } as Throwable
        }.getOrNull()
        else -> throw NullPointerException()
    }
}
