/*
 * A contract for heap elements that record their owning queue and their current slot in its array.
 */
package heap;

/**
 * 记录索引的堆定义
 */
public interface IndexedHeapNode {
    public abstract IndexedPriorityQueue<?> getHeap();

    public abstract void setHeap(IndexedPriorityQueue<?> heap);

    public abstract int getIndex();

    public abstract void setIndex(int index);
}
