package heap;

import model.Request;

import runtime.ExecutionContext;

public final class RequestSlot {
    public final ExecutionContext config;
    public final Object[] values;
    public final Request[] requests;
    public int count;

    public RequestSlot(ExecutionContext config, int size) {
        this.config = config;
        // Both arrays get the same length, size.
        this.values = new Object[size];
        this.requests = new Request[size];
    }
}
