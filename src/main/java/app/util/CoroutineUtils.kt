/*
 * Collects small helpers used across the app: list builders and normalizers, integer math, Android
 * size helpers and a few coroutine routines. The coroutine part reaches into kotlinx.coroutines
 * internals, which the file-level suppression makes visible. It uses them to cancel channels with
 * a proper cause and to collect a flow while telling upstream failures apart from downstream and
 * cancellation ones. It also converts between Result values and the completion states that
 * dispatched tasks carry: toState builds such states, while wrapResult and resumeDirectly read
 * them back into Result values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.net.Uri
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * Returns a fresh mutable list even for zero arguments. The list is built from a copy of the
 * elements, so later changes to the vararg array do not show through.
 */
inline fun <T> arrayListOf(vararg elements: T): ArrayList<T> = if (elements.isEmpty()) ArrayList() else ArrayList(
    elements.asList())

/**
 * Cancels this channel, wrapping a non-cancellation [cause] into a [CancellationException].
 */
public  inline fun ReceiveChannel<*>.closeChannel(cause: Throwable?) {
    // A null cause cancels with null. A CancellationException cause is passed through as it is,
    // and any other Throwable is wrapped so it stays reachable as the cause.
    var exception: CancellationException? = null
    if (cause != null) {
        exception = cause as? CancellationException
        if (exception == null) {
            exception = CancellationException("Channel was consumed, consumer had failed")
            exception.initCause(cause)
        }
    }
    cancel(exception)
}

/**
 * Collects this flow into [collector]. Returns the exception thrown upstream, or null;
 * exceptions thrown by [collector] or caused by cancellation are rethrown.
 */
@OptIn(InternalCoroutinesApi::class)
public suspend inline fun <T> Flow<T>.collectUntilCancel(collector: FlowCollector<T>): Throwable? {
    // Holds the exact exception thrown by the downstream collector, so the outer catch can
    // recognise it.
    var exCause: Throwable? = null
    try {
        collect { value ->
            try {
                collector.emit(value)
            } catch (e: Throwable) {
                // 记录下游抛出的异常，以便原样抛出而不是返回
                exCause = e
                throw e
            }
        }
    } catch (e: Throwable) {
        // There are three outcomes. The collector's own exception is rethrown, and the job's
        // cancellation exception is rethrown so that cancellation still propagates. Any other
        // exception came from the upstream flow and is returned instead of thrown.
        if (exCause != null && exCause == e) {
            throw e
        }
        val job = coroutineContext[Job]
        // The cancellation exception is fetched only when the job is already cancelled. An active
        // job, or no job at all, yields null, so nothing matches.
        val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
        if (cancellation != null && cancellation == e) {
            throw e
        }
        return e
    }
    return null
}

/**
 * Adding 0.5 before truncating rounds positive results to the nearest integer: 10 dp at density
 * 2.75 gives 27.5 + 0.5 = 28. Negative results round toward zero instead.
 */
fun Context.dpToPx(dpValue: Float): Int {
    val scale = resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * An empty list gives -1.
 */
inline val <T> List<T>.lastIndex: Int get() = size - 1

/**
 * True only for a non-null URI whose scheme is content and whose authority is media. Any other
 * URI, or null, gives false.
 */
val Uri?.isMediaUri: Boolean
    get() = (this != null && "content" == scheme && "media" == authority)

fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

/**
 * Skips null arguments and keeps the order of the rest: (a, null, b) gives [a, b]. All-null input
 * gives an empty list.
 */
inline fun <T : Any> listOfNotNull(vararg elements: T?): List<T> {
    var cell = ArrayList<T>()
    for (element in elements) {
        if (element != null) {
            cell.add(element)
        }
    }
    return cell
}

/**
 * For a positive other, the result always lies in 0 until other: -7 by 3 gives -1 from %, then -1
 * + 3 = 2. An other of zero makes % throw ArithmeticException.
 */
inline fun Int.floorMod(other: Int): Int {
    var mod = this % other
    if (mod < 0) {
        mod += other
    }
    return mod
}

/**
 * Lists of size 0 and 1 are replaced with the shared empty list and an immutable singleton. Larger
 * lists are returned as the same instance, not copied.
 */
fun <T> List<T>.sanitize(): List<T> = when (size) {
    0 -> emptyList()
    1 -> singletonList(this[0])
    else -> this
}

/**
 * A CompletedExceptionally state becomes a failure carrying its cause. Any other value is cast to
 * T without a check.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> wrapResult(value: Any?, uCont: Continuation<T>): Result<T> =
    if (value is CompletedExceptionally) Result.failure(value.cause) else Result.success(value as T)

/**
 * Takes the task's state, turns it into a Result, and resumes uCont on the current thread instead
 * of dispatching it.
 */
internal inline fun <T> DispatchedTask<T>.resumeDirectly(uCont: Continuation<T>, delegateMode: Boolean) {
    val state = takeState()
    val exceptionOrNull = getExceptionalResult(state)
    val result = if (exceptionOrNull != null)
        Result.failure(exceptionOrNull)
    else
        Result.success(getSuccessfulResult<T>(state))
    // In delegate mode, uCont must be a DispatchedContinuation. Its inner continuation is resumed
    // with its context's thread elements installed, and the finally block puts the old values back
    // even if resumeWith throws. When an undispatched completion was registered, its
    // clearThreadContext decides whether that restore happens here.
    if (delegateMode) {
        val uDelegate = uCont as DispatchedContinuation<T>
        val delegateCont = uDelegate.continuation
        val delegateContext = delegateCont.context
        val delegateOldValue = updateThreadContext(delegateContext, uDelegate.countOrElement)
        val uCompletion = if (delegateOldValue !== NO_THREAD_ELEMENTS)
            delegateCont.updateUndispatchedCompletion(delegateContext, delegateOldValue) else null
        try {
            uDelegate.continuation.resumeWith(result)
        } finally {
            if (uCompletion == null || uCompletion.clearThreadContext())
                restoreThreadContext(delegateContext, delegateOldValue)
        }
    } else {
        uCont.resumeWith(result)
    }
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

@Suppress("NOTHING_TO_INLINE")
inline fun <K, V> Map<out K, V>.singletonMapOf(): Map<K, V> {
    // Takes only the first entry, and any further entries are dropped. An empty map makes next()
    // throw NoSuchElementException.
    val entry = entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

/**
 * Converts this result into a state value: failures become [CompletedExceptionally],
 * successes are wrapped together with [onCancellation] when one is given.
 */
internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)?): Any? {
    val exception = exceptionOrNull()
    return if (exception != null)
        CompletedExceptionally(exception)
    else if (onCancellation != null)
        CompletedWithCancellation(getOrNull(), onCancellation)
    else
        getOrNull()
}

/**
 * Only modes 1 and 2 count; every other value gives false.
 */
internal val Int.isSuspendMode: Boolean
    get() = this == 1 || this == 2

/**
 * Int.MIN_VALUE in either dimension makes the size invalid, as do widths above 512 and heights
 * above 384. Exactly 512 by 384 passes, and so do zero or negative values other than MIN_VALUE.
 */
fun isValidSize(width: Int, height: Int): Boolean {
    val validWidth = width != Int.MIN_VALUE && width <= 512
    val validHeight = height != Int.MIN_VALUE && height <= 384
    return validWidth && validHeight
}

/**
 * Grows a requested size so that it fits under a 0.75 load factor: 12 gives 12 / 0.75 + 1 = 17.
 * Negative input is returned unchanged, and sizes 0 to 2 get one extra slot. From 2^30 upward the
 * result is capped at Int.MAX_VALUE, which keeps the float conversion from overflowing.
 */
internal inline fun Int.newCapacity(): Int = when {
    this < 0 -> this
    this < 3 -> this + 1
    this < (1 shl 30) -> (this / 0.75f + 1.0f).toInt()
    else -> Int.MAX_VALUE // just max the thing out
}
