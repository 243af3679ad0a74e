/*
 * An array-backed binary min-heap whose elements track their own array index, so any element can
 * be removed by position without a search. add appends an element, records its index and sifts it
 * up. removeAt swaps the target with the last element, shrinks the size, then sifts the moved
 * element up or down; poll does this for the root under the queue's lock. swap keeps each
 * element's stored index equal to its slot, so an element's getIndex can be passed to removeAt.
 */
package heap;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import model.TaskLoop;

/**
 * 小顶堆
 * 队列中使用的节点对象一定要实现Comparable和IndexedHeapNode接口
 *
 * @param <T> 队列中的元素类型
 */
public class IndexedPriorityQueue<T extends IndexedHeapNode &  Comparable<? super T>> {

    /**
     * volatile makes size writes visible to isEmpty on other threads without taking the lock.
     */
    private volatile int _size = 0;

    public T[] items;

    public final void add(T item) {
        // add casts to TaskLoop.DelayedEntry, so adding any other type throws ClassCastException.
        TaskLoop.DelayedEntry entry = (TaskLoop.DelayedEntry) item;
        entry.setHeap(this);

        Object[] items = this.items;

        if (items == null) {
            // Capacity starts at 4 and doubles when full, so the fifth add grows the array from 4
            // to 8.
            items = new IndexedHeapNode[4];
            this.items = (T[]) items;
        } else if (_size >= items.length) {
            items = Arrays.copyOf(items, _size * 2);
            this.items = (T[]) items;
        }

        int index = _size;
        _size = index + 1;
        items[index] = item;
        // The index is set here before sifting, and swap updates it as the item moves.
        entry.index = index;

        siftUp(index);
    }

    public final T peek() {
        T[] items = this.items;
        // Returns the root, the smallest element. It is null before the first add, and also once
        // the heap is emptied, because removeAt clears the freed slot.
        return items == null ? null : items[0];
    }

    public final boolean isEmpty() {
        return _size == 0;
    }

    public final T removeAt(int index) {
        T[] items = this.items;
        Intrinsics.checkNotNull(items);

        // The size drops first, so _size now names the last slot, where the removed element ends
        // up.
        --this._size;
        int pos = index;
        sift:
        {
            if (index < this._size) {
                // Moving the target to the end lets it be cleared there; the former last element
                // now sits at index and must be placed again.
                this.swap(index, this._size);
                int parentIndex = (index - 1) / 2;

                // the moved element either rises above its parent or sinks below its children
                if (index > 0) {
                    T cur = items[index];
                    Intrinsics.checkNotNull(cur);
                    T parent = items[parentIndex];
                    Intrinsics.checkNotNull(parent);

                    // For example, removing at index 5 checks the parent at 2. If the moved
                    // element is smaller than items[2], it rises and no sift-down is needed.
                    if (cur.compareTo(parent) < 0) {
                        swap(index, parentIndex);
                        siftUp(parentIndex);
                        break sift;
                    }
                }

                while (true) {
                    // k is the left child: for pos 1 the children are 3 and 4.
                    int k = pos * 2 + 1;
                    if (k >= this._size) {
                        break;
                    }

                    T[] current = this.items;
                    Intrinsics.checkNotNull(current);

                    if (k + 1 < this._size) {
                        T right = current[k + 1];
                        Intrinsics.checkNotNull(right);
                        T leftChild = current[k];
                        Intrinsics.checkNotNull(leftChild);

                        // Choosing the smaller child keeps the new parent no greater than both
                        // children after the swap.
                        if (right.compareTo(leftChild) < 0) {
                            k++;
                        }
                    }

                    T node = current[pos];
                    Intrinsics.checkNotNull(node);
                    T child = current[k];
                    Intrinsics.checkNotNull(child);

                    if (node.compareTo(child) <= 0) {
                        break;
                    }

                    swap(pos, k);
                    pos = k;
                }
            }
        }

        // After the swaps the target sits at the old last slot, where it is detached by clearing
        // its heap and setting its index to -1.
        T removed = items[this._size];
        Intrinsics.checkNotNull(removed);
        removed.setHeap(null);
        removed.setIndex(-1);
        items[this._size] = null;
        return removed;
    }

    public final T poll() {
        T item;
        synchronized (this) {
            // The size check and the removal share one lock on the queue, so they happen as one
            // step.
            item = this._size > 0 ? this.removeAt(0) : null;
        }
        return item;
    }

    public final void siftUp(int index) {
        int parent;
        for (int i = index; i > 0; i = parent) {
            T[] items = this.items;
            Intrinsics.checkNotNull(items);
            // Index 6 has parent 2 and index 1 has parent 0; the loop ends at the root or when the
            // parent is not greater.
            parent = (i - 1) / 2;

            T parentItem = items[parent];
            Intrinsics.checkNotNull(parentItem);
            T cur = items[i];
            Intrinsics.checkNotNull(cur);

            // Equal keys do not swap, so ties stop the climb.
            if (parentItem.compareTo(cur) <= 0) {
                return;
            }

            this.swap(i, parent);
        }
    }

    public final void swap(int i, int j) {
        T[] items = this.items;
        Intrinsics.checkNotNull(items);

        T t1 = items[j];
        Intrinsics.checkNotNull(t1);
        T t2 = items[i];
        Intrinsics.checkNotNull(t2);
        items[i] = t1;
        items[j] = t2;
        // Both moved elements record their new slots, keeping each stored index in step with the
        // array.
        t1.setIndex(i);
        t2.setIndex(j);
    }
}
