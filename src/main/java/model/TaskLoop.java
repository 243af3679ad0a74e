/*
 * Holds DelayedEntry, the base for tasks stored in an IndexedPriorityQueue. Each entry keeps the
 * queue that holds it and its slot in that queue, and the queue reads and writes both through the
 * IndexedHeapNode methods.
 */
package model;

import heap.IndexedHeapNode;
import heap.IndexedPriorityQueue;

/**
 * The loop's delayed tasks as IndexedPriorityQueue keeps them.
 */
public final class TaskLoop {

    /**
     * A queued task: the queue stores its owner and its slot on it.
     */
    public abstract static class DelayedEntry implements IndexedHeapNode {
        public IndexedPriorityQueue<?> heap;
        /**
         * Starts at -1, outside any valid slot, until a queue assigns one.
         */
        public int index = -1;

        @Override
        public IndexedPriorityQueue<?> getHeap() {
            return heap;
        }

        @Override
        public void setHeap(IndexedPriorityQueue<?> heap) {
            this.heap = heap;
        }

        @Override
        public int getIndex() {
            return index;
        }

        @Override
        public void setIndex(int index) {
            this.index = index;
        }
    }
}
