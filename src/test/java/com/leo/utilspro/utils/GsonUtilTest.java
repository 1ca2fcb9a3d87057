/*
 * Checks the GsonUtil JSON wrapper: serialization keeps null fields, deserialization works for a
 * Class or for a generic Type, and malformed or mistyped input gives null instead of throwing.
 */
package com.leo.utilspro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GsonUtilTest {

    /**
     * The declaration order of name and count sets the key order in the expected JSON string.
     */
    static class Item {
        String name;
        int count;

        Item(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }

    @Test
    public void serWritesNullFields() {
        // Gson omits null fields by default, so this expected string requires GsonUtil to write
        // them.
        assertEquals("{\"name\":null,\"count\":3}", GsonUtil.ser(new Item(null, 3)));
    }

    @Test
    public void deserReadsAClass() {
        Item item = GsonUtil.deser("{\"name\":\"walk\",\"count\":7}", Item.class);
        assertEquals("walk", item.name);
        assertEquals(7, item.count);
    }

    @Test
    public void deserReadsAGenericType() {
        // The anonymous TypeToken subclass keeps the List<Item> element type, which a plain
        // List.class would lose.
        List<Item> items = GsonUtil.deser("[{\"name\":\"a\",\"count\":1},{\"name\":\"b\",\"count\":2}]",
                new TypeToken<List<Item>>() {
                }.getType());
        assertEquals(Arrays.asList("a", "b"), Arrays.asList(items.get(0).name, items.get(1).name));
        assertEquals(2, items.get(1).count);
    }

    @Test
    public void deserGivesNullOnBadJson() {
        assertNull(GsonUtil.deser("{\"name\":", Item.class));
        // A string where an int is expected is a type error, and it also gives null.
        assertNull(GsonUtil.deser("{\"count\":\"many\"}", Item.class));
        assertNull(GsonUtil.deser("not json [", new TypeToken<List<Item>>() {
        }.getType()));
    }
}
