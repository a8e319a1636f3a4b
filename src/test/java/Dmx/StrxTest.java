/*
 * Checks the Strx text and number helpers on normal, null and out-of-range input.
 */
package Dmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StrxTest {
    @Test
    public void textHelpers() {
        assertEquals(12, Strx.Int("12"));
        // Text that is not a number and null both give 0.
        assertEquals(0, Strx.Int("twelve"));
        assertEquals(0, Strx.Int(null));
        assertTrue(Strx.IsEmpty(null));
        assertTrue(Strx.IsEmpty(""));
        assertTrue(Strx.IsFull(" "));
        assertEquals("bcd", Strx.SubStr("abcdef", 1, 3));
        // A range that runs past the end gives back the whole string.
        assertEquals("abcdef", Strx.SubStr("abcdef", 4, 3));
        assertEquals("007", Strx.PaddingLeft("7", 3, "0"));
        assertEquals("700", Strx.PaddingRight("7", 3, "0"));
        // Both padding methods cut a string longer than the width to its first three characters.
        assertEquals("123", Strx.PaddingLeft("12345", 3, "0"));
        assertEquals("123", Strx.PaddingRight("12345", 3, "0"));
        assertEquals("a b", Strx.Trim(" a b "));
        // The expected 4 for "ab中" means the Chinese character counts as two.
        assertEquals(4, Strx.TrueLength("ab中"));
        assertEquals(0, Strx.TrueLength(null));
        int r = Strx.Rnd(3);
        assertTrue(r >= 0 && r < 3);
    }

    @Test
    public void numbers() {
        assertEquals("9999", Strx.GetSmaNum(9999));
        assertEquals("2万", Strx.GetSmaNum(20000));
        // From 10000 up, numbers are shown in 万 with one decimal, so 12345 becomes 1.2 and 10500
        // becomes 1.0, while 20000 shows as plain 2万.
        assertEquals("1.2万", Strx.GetSmaNum(12345));
        assertEquals("1.0万", Strx.GetSmaNum(10500));

        assertEquals("3.14", Strx.Num2Str(3.14159, 2));
        assertEquals("5.00", Strx.Num2Str(5, 2));
        assertEquals("2.50", Strx.Num2Str(2.5f, 2));
        assertEquals("12345678.90", Strx.Num2Str(12345678.9, 2));
        // Large and tiny values come out in fixed notation, rounded to the given places, with no
        // exponent.
        assertEquals("10000000000.00", Strx.Num2Str(1.0E10, 2));
        assertEquals("0.00", Strx.Num2Str(0.0001, 2));
        assertFalse(Strx.Num2Str(-1.5, 1).contains("E"));
    }
}
