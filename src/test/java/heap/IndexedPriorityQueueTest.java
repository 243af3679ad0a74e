/*
 * Tests IndexedPriorityQueue as a binary min-heap whose entries store their own slot and owning
 * queue. queue adds Task times in sequence. drain checks each filled slot's stored index, owner
 * and parent order, then polls everything out, requiring each polled task to be detached (heap
 * null, index -1).
 */
package heap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import model.TaskLoop;

public class IndexedPriorityQueueTest {

    static final class Task extends TaskLoop.DelayedEntry implements Comparable<Task> {
        final int time;
        Task(int time) { this.time = time; }
        @Override public int compareTo(Task o) { return Integer.compare(time, o.time); }
    }

    /** Adds tasks with these times, in this order (past the first growth of the array). */
    private static IndexedPriorityQueue<Task> queue(int... times) {
        IndexedPriorityQueue<Task> q = new IndexedPriorityQueue<>();
        for (int t : times) q.add(new Task(t));
        return q;
    }

    /** Checks the heap order and each task's stored slot and owner, then polls the rest out in order. */
    private static List<Integer> drain(IndexedPriorityQueue<Task> q) {
        // The walk stops at the first null, since slots past the queue's size are empty.
        IndexedHeapNode[] items = ((IndexedPriorityQueue<?>) q).items; // really an IndexedHeapNode[]
        for (int i = 0; i < items.length && items[i] != null; i++) {
            assertEquals(i, items[i].getIndex());
            assertSame(q, items[i].getHeap());
            // Slot i's parent is (i - 1) / 2, so slot 0 compares with itself and slot 5 with slot
            // 2.
            assertTrue(((Task) items[(i - 1) / 2]).time <= ((Task) items[i]).time);
        }
        List<Integer> out = new ArrayList<>();
        for (Task t; (t = q.poll()) != null; ) {
            assertNull(t.heap);
            assertEquals(-1, t.index);
            out.add(t.time);
        }
        assertTrue(q.isEmpty());
        assertNull(q.peek());
        return out;
    }

    @Test
    public void pollsInAscendingOrderWhateverTheAddOrder() {
        IndexedPriorityQueue<Task> q = queue(5, 9, 1, 7, 3, 8, 2, 6, 4);
        assertEquals(1, q.peek().time);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9), drain(q));
        assertNull(q.poll());
    }

    @Test
    public void removesFromTheMiddleWhetherTheLastItemRisesOrSinks() {
        // Array [1, 10, 2, 11, 12, 3, 4]: removing 12 moves 4 under 10, where it must rise.
        IndexedPriorityQueue<Task> q = queue(1, 10, 2, 11, 12, 3, 4);
        // No add had to sift, so the array is in add order. The last item, 4, moves into slot 4,
        // whose parent slot 1 holds 10, so 4 rises: [1, 4, 2, 11, 10, 3].
        Task removed = q.removeAt(4);
        assertEquals(12, removed.time);
        assertNull(removed.heap);
        assertEquals(-1, removed.index);
        assertEquals(Arrays.asList(1, 2, 3, 4, 10, 11), drain(q));

        // Removing 2 moves 4 above 3, where it must sink.
        q = queue(1, 10, 2, 11, 12, 3, 4);
        // 4 moves into slot 2. Of its children only slot 5, holding 3, is left, and 4 > 3, so they
        // swap: [1, 10, 3, 11, 12, 4].
        assertEquals(2, q.removeAt(2).time);
        assertEquals(Arrays.asList(1, 3, 4, 10, 11, 12), drain(q));

        // Removing the last slot moves nothing.
        q = queue(1, 10, 2);
        assertEquals(2, q.removeAt(2).time);
        assertEquals(Arrays.asList(1, 10), drain(q));
    }
}
