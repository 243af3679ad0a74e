/*
 * Holds a coroutine context and two arrays of the same length, one of values and one of thread
 * context elements, plus a count that starts at 0.
 */
package heap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class RequestSlot {
    public final CoroutineContext config;
    public final Object[] values;
    public final ThreadContextElement[] requests;
    public int count;

    public RequestSlot(CoroutineContext config, int size) {
        this.config = config;
        this.values = new Object[size];
        this.requests = new ThreadContextElement[size];
    }
}
