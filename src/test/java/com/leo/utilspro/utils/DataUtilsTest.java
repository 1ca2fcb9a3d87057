/*
 * Robolectric tests for the DataUtils paging helpers. They merge a new page into a list depending
 * on whether it is a refresh (page 0) or a later page, and they toggle an empty-state view.
 * Robolectric provides the context needed to build real View objects. A minimal BaseAdapter
 * subclass gives a real adapter whose item count the tests read; it never creates view holders.
 */
package com.leo.utilspro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataUtilsTest {

    /**
     * getViewHolder can return null because no RecyclerView ever lays out this adapter.
     */
    static class Adapter extends BaseAdapter<String> {
        @Override
        public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    @Test
    public void refreshTakesTheNewPageAndLoadMoreAppends() {
        // Mutable ArrayLists are used because combineList may add to them.
        ArrayList<String> old = new ArrayList<>(Arrays.asList("a", "b"));
        ArrayList<String> page = new ArrayList<>(Arrays.asList("c"));
        // A refresh returns the page object itself, not a copy.
        assertSame(page, DataUtils.combineList(0, old, page));
        // A refresh with a null page gives an empty list.
        assertEquals(0, DataUtils.combineList(0, old, null).size());
        // A later page appends to old; a null page keeps old's contents; a null old gives just the
        // page.
        assertEquals(Arrays.asList("a", "b", "c"), DataUtils.combineList(1, old, page));
        assertEquals(Arrays.asList("a", "b", "c"), DataUtils.combineList(1, old, null));
        assertEquals(Arrays.asList("c"), DataUtils.combineList(1, null, page));
    }

    @Test
    public void refreshWithEmptyViewPutsTheNewRowsIntoTheCallersList() {
        View empty = new View(RuntimeEnvironment.getApplication());
        ArrayList<String> list = new ArrayList<>();
        // The overload with an empty view fills the caller's list in place and does not return a
        // new one.
        DataUtils.combineList(0, list, new ArrayList<>(Arrays.asList("a", "b")), empty);
        assertEquals(Arrays.asList("a", "b"), list);
        // A non-empty result hides the empty view.
        assertEquals(View.GONE, empty.getVisibility());
        DataUtils.combineList(1, list, new ArrayList<>(Arrays.asList("c")), empty);
        assertEquals(Arrays.asList("a", "b", "c"), list);
        // Refreshing with an empty page clears the list and shows the empty view again.
        DataUtils.combineList(0, list, new ArrayList<String>(), empty);
        assertEquals(0, list.size());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void emptyViewFollowsTheAdapterList() {
        View empty = new View(RuntimeEnvironment.getApplication());
        Adapter adapter = new Adapter();
        ArrayList<String> list = new ArrayList<>();
        // The adapter and the test share one list instance, so what initDataNoPager writes into
        // list is what getItemCount reports.
        adapter.setDataList(list);

        // An empty first load shows the empty view.
        DataUtils.initDataNoPager(list, new ArrayList<String>(), adapter, empty);
        assertEquals(View.VISIBLE, empty.getVisibility());

        DataUtils.initDataNoPager(list, Arrays.asList("a", "b"), adapter, empty);
        assertEquals(2, adapter.getItemCount());
        assertEquals(View.GONE, empty.getVisibility());

        // Two removals at index 0 drop both rows; the empty view shows only once the list is
        // empty.
        DataUtils.notifyItemRemoved(0, adapter, list, empty);
        DataUtils.notifyItemRemoved(0, adapter, list, empty);
        assertEquals(0, adapter.getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
