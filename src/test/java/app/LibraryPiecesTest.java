/*
 * Tests two library pieces on their own under Robolectric. The Option and Options config map is
 * checked for equality, hashing, defaults and how it builds the disk cache key. LoadMoreModule
 * runs on a real BaseQuickAdapter whose data observer records every insert, change and remove the
 * module causes. The load-more tests share the events list, which module() clears, and the loads
 * counter. They move the module through the Complete, Loading, Fail and End states by calling its
 * methods and by setting its public fields directly.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter2.LoadMoreClickListener;
import app.adapter2.LoadMoreModule;
import app.config.Option;
import app.config.Options;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    // ---- app/config: Option, Options ----

    private static Options options(Object... pairs) {
        Options o = new Options();
        // Reads the arguments as key and value pairs, so options(a, 1, b, 2) puts a→1 and b→2
        // straight into the values map.
        for (int i = 0; i < pairs.length; i += 2) o.values.put((Option<?>) pairs[i], pairs[i + 1]);
        return o;
    }

    @Test
    public void optionsAreEqualByKeysAndValuesAndFallBackToTheDefault() {
        // An option's identity is its key alone: key "a" with default 9 equals the one with
        // default 0 and has the same hash.
        Option<Integer> a = Option.of("a", 0), b = Option.of("b", 0);
        assertEquals(a, Option.of("a", 9));
        assertEquals(a.hashCode(), Option.of("a", 9).hashCode());
        assertNotEquals(a, b);

        // The order of insertion affects neither equality nor hash, but changing one value affects
        // both.
        Options ab = options(a, 1, b, 2), ba = options(b, 2, a, 1);
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        ba.values.put(b, 3);
        assertNotEquals(ab, ba);
        assertNotEquals(ab.hashCode(), ba.hashCode());

        // A key missing from the map returns its own default, 7 here.
        assertEquals(Integer.valueOf(7), ab.get(Option.of("c", 7)));
        // A key that is present but mapped to null returns null, not the default, so the fallback
        // depends on whether the key is present, not on whether the value is null.
        ab.values.put(b, null);
        assertNull(ab.get(b));
        // putAll copies ba's b→3 over ab's null.
        ab.putAll(ba);
        assertEquals(Integer.valueOf(3), ab.get(b));
    }

    @Test
    public void diskCacheKeyTakesKeyBytesAndValuesInKeyOrderAndMemoryOptionsAddNothing() throws Exception {
        // Writes the key bytes, then the value as four bytes in ByteBuffer's default big-endian
        // order, so the value 1 becomes 0,0,0,1.
        Option.Updater<Integer> disk = (keyBytes, value, md) -> {
            md.update(keyBytes);
            md.update(ByteBuffer.allocate(4).putInt(value).array());
        };
        Option<Integer> a = new Option<>("a", 0, disk), b = new Option<>("b", 0, disk);
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The options are given as b, m, a, yet the digest must see a before b: the disk key is
        // built in key order. m was made with Option.of and has no updater, so it adds nothing.
        options(b, 2, Option.of("m", 0), 5, a, 1).updateDiskCacheKey(md);

        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        // The expected digest input is 'a' and 1 as four bytes, then 'b' and 2 as four bytes.
        expected.update(new byte[] {'a', 0, 0, 0, 1, 'b', 0, 0, 0, 2});
        assertArrayEquals(expected.digest(), md.digest());
        assertArrayEquals("a".getBytes(StandardCharsets.UTF_8), a.keyBytes);
    }

    // ---- app/adapter2: LoadMoreModule on a real BRVAH adapter ----

    static final class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
        Adapter(int items) {
            // Holds that many copies of "x" in a mutable list and has no header, so the load-more
            // footer sits at the position equal to the item count.
            super(android.R.layout.simple_list_item_1, new ArrayList<>(Collections.nCopies(items, "x")));
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            holder.setText(android.R.id.text1, item);
        }
    }

    /**
     * Adapter notifications, recorded as "kind start" strings so tests can compare exact
     * sequences.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * How many times the module has called its load-more listener.
     */
    private int loads;

    /** A module on an adapter with this many items, its listener counting loads, and the adapter's notifications recorded. */
    private LoadMoreModule module(int items, boolean enabled) {
        Adapter adapter = new Adapter(items);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) { events.add("changed " + start); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("inserted " + start); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("removed " + start); }
        });
        LoadMoreModule module = new LoadMoreModule(adapter);
        module.loadMoreListener = () -> loads++;
        module.setEnableLoadMore(enabled);
        // Setting the enabled flag may already notify the adapter, so the events are cleared
        // afterward and each test sees only what it causes.
        events.clear();
        return module;
    }

    @Test
    public void enableAddsTheFooterOnlyWithAListenerAndData() {
        LoadMoreModule module = module(2, false);
        module.loadState = LoadMoreStatus.Fail;
        // With a listener and two items, enabling inserts the footer at position 2 and resets a
        // Fail state to Complete. Disabling removes the footer again.
        module.setEnableLoadMore(true);
        assertEquals(LoadMoreStatus.Complete, module.loadState);
        module.setEnableLoadMore(false);
        assertEquals(Arrays.asList("inserted 2", "removed 2"), events);

        // With no items, or with no listener, enabling leaves the module unable to load.
        module = module(0, false);
        module.setEnableLoadMore(true);
        assertFalse(module.canLoadMore());
        module = module(2, false);
        module.loadMoreListener = null;
        module.setEnableLoadMore(true);
        assertFalse(module.canLoadMore());
        // Each module() call clears events, so this checks only the enabling of the module without
        // a listener.
        assertEquals(Collections.emptyList(), events);
    }

    @Test
    public void loadsOnceNearTheEndAndAFailedPageRetriesOnlyByFooterClick() {
        LoadMoreModule module = module(3, true);
        // With three items, position 1 is too far from the end to load and the last position, 2,
        // loads. Further triggers while Loading, from tryLoadMore or from loadMore, don't call the
        // listener again.
        module.tryLoadMore(1);
        assertEquals(0, loads);
        module.tryLoadMore(2);
        module.tryLoadMore(2);
        module.loadMore();
        assertEquals(1, loads);
        assertEquals(LoadMoreStatus.Loading, module.loadState);

        // A failed page blocks loading triggered by scrolling. Only the footer click listener
        // retries it, and that sets the state back to Loading.
        module.loadMoreFail();
        assertEquals(LoadMoreStatus.Fail, module.loadState);
        module.tryLoadMore(2);
        assertEquals(1, loads);
        new LoadMoreClickListener(module).onClick(null);
        assertEquals(2, loads);
        assertEquals(LoadMoreStatus.Loading, module.loadState);
        // The footer sits after the three items, at position 3. In this whole sequence it is
        // redrawn twice and never inserted or removed.
        assertEquals(Arrays.asList("changed 3", "changed 3"), events);
    }

    @Test
    public void endKeepsOrDropsTheFooterAndAGoneEndStopsTheModule() {
        LoadMoreModule module = module(2, true);
        // The header moves the footer from position 2 to 3, which is where the later events land.
        // The clear below drops the header's own insertion.
        module.adapter.addHeaderView(new View(RuntimeEnvironment.getApplication()));
        events.clear();
        // End without gone keeps the footer showing End. After that, neither a footer click nor
        // reaching the end calls the listener.
        module.loadMoreEnd(false);
        assertEquals(LoadMoreStatus.End, module.loadState);
        new LoadMoreClickListener(module).onClick(null);
        module.tryLoadMore(2);
        assertEquals(0, loads);
        // The default-argument form: bit 1 of the mask turns gone off.
        LoadMoreModule.loadMoreEndDefault(module, true, 1, null);
        assertTrue(module.canLoadMore());
        // With mask 0 the passed true is used: the footer is removed ("removed 3") and the module
        // can no longer load.
        LoadMoreModule.loadMoreEndDefault(module, true, 0, null);
        assertFalse(module.canLoadMore());
        // Once the footer is gone, fail and complete leave the End state in place and notify
        // nothing, so the events end with that one removal.
        module.loadMoreFail();
        module.loadMoreComplete();
        assertEquals(LoadMoreStatus.End, module.loadState);
        assertEquals(Arrays.asList("changed 3", "changed 3", "removed 3"), events);
    }

    @Test
    public void completeRechecksWhetherTheListOverflowsUnlessInitialLoad() {
        LoadMoreModule module = module(3, true);
        // isInitialLoad is left at its initial value here, so completing unblocks loading at once
        // and the next tryLoadMore at the end loads.
        module.loadState = LoadMoreStatus.Loading;
        module.loadMoreComplete();
        assertEquals(LoadMoreStatus.Complete, module.loadState);
        module.tryLoadMore(2);
        assertEquals(1, loads);

        // Not the initial load, and no recycler view: loading stays blocked.
        module.loadState = LoadMoreStatus.Loading;
        module.isInitialLoad = false;
        module.loadMoreComplete();
        module.tryLoadMore(2);
        assertEquals(1, loads);
        assertEquals(Arrays.asList("changed 3", "changed 3"), events);

        // On screen, 100px high: one row fits and stays blocked, ten rows overflow and unblock it.
        assertFalse(completeOnScreen(1));
        assertTrue(completeOnScreen(10));
    }

    private boolean completeOnScreen(int items) {
        // Completes a load that is not the initial one on a list 100px high. It reports whether
        // loading is unblocked after 50ms of main-looper time. The module decides in a posted
        // step, so canLoad is still false right after loadMoreComplete.
        LoadMoreModule module = module(items, true);
        module.isInitialLoad = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(module.adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // Lays out the rows first, so the module's later check measures rows that are really on
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        module.loadMoreComplete();
        assertFalse(module.canLoad);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return module.canLoad;
    }
}
