/*
 * Checks Listx, a named list kept in insertion order, and its text form. In that form pairs are
 * written name|value and joined by commas, and whole lists are joined by *. Escapes let values
 * that hold those signs read back unchanged. Both the String and the Integer variants are covered.
 */
package Dmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

public class ListxTest {
    @Test
    public void keepsInsertionOrder() {
        Listx<String> list = new Listx<>();
        assertTrue(list.Add("b", "1"));
        assertTrue(list.Add("a", "2"));
        // A duplicate name makes Add return false, yet g(0) below reads "3", so the value is still
        // replaced in place.
        assertFalse(list.Add("b", "3"));
        // An empty name is refused.
        assertFalse(list.Add("", "4"));
        assertEquals("2", list.ExistsOrAdd("a", "5"));
        list.Add("c", "6");
        list.Remove("a");
        assertEquals(2, list.Length());
        assertEquals("b", list.GetName(0));
        assertEquals("3", list.g(0));
        assertEquals("6", list.g("c"));
        assertNull(list.GetName(2));
        // After "a" is removed, the order b, c carries into the text form.
        assertEquals("b|3,c|6", Listx.GetText(list));
    }

    @Test
    public void textFormRoundTripsWithEscapes() {
        Listx<String> list = new Listx<>();
        list.s("b", "x|y*z,w#124;");
        list.s("a", "2");
        list.s("c", null);
        String text = Listx.GetText(list);
        // Each of | * , # is written as # plus its character code and ;, so the literal "#124;"
        // becomes "#35;124;" and reads back as typed. A null value is written as nothing and read
        // back as "".
        assertEquals("b|x#124;y#42;z#44;w#35;124;,a|2,c|", text);
        Listx<String> back = Listx.GetArr(text);
        assertEquals("b", back.GetName(0));
        assertEquals("x|y*z,w#124;", back.g("b"));
        assertEquals("", back.g(2));

        // Parsing skips an empty trailing item and an item without |, and from "a|b|1" only the
        // last name and value are kept.
        assertEquals("{a=1}", Listx.GetArr("a|1,").toString());
        assertEquals("{a=1}", Listx.GetArr("x,a|1").toString());
        assertEquals("{b=1}", Listx.GetArr("a|b|1").toString());
        assertEquals(0, Listx.GetArr("").Length());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void recordListsAndIntegers() {
        Listx<String> second = Listx.GetArr("k|v");
        String text = Listx.GetText(new Listx[]{new Listx<String>(), second, Listx.GetArr("m|n")});
        // The empty first list adds nothing, so the text starts with * and still parses to three
        // records.
        assertEquals("*k|v*m|n", text);
        ArrayList<Listx<String>> records = Listx.GetArrList(text);
        assertEquals(3, records.size());
        assertEquals(0, records.get(0).Length());
        assertEquals("v", records.get(1).g("k"));

        Listx<Integer> ints = Listx.GetArrInt("b|2,a|1");
        assertEquals("b", ints.GetName(0));
        assertEquals(Integer.valueOf(1), ints.g("a"));
        assertEquals("b|2,a|1", Listx.GetTextInt(ints));
        assertEquals("*b|2,a|1", Listx.GetTextInt(new Listx[]{new Listx<Integer>(), ints}));
        ArrayList<Listx<Integer>> intRecords = Listx.GetArrListInt("a|1*b|2");
        assertEquals(Integer.valueOf(2), intRecords.get(1).g("b"));
    }
}
