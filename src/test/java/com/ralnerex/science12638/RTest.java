/*
 * Checks the int constants in R's nested classes: fixed values for three names, then, by
 * reflection over every public field, the top byte, uniqueness across all classes, and one
 * distinct type byte per nested class.
 */
package com.ralnerex.science12638;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void looksUpIdsByTypeAndName() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        assertEquals(2131034145, R.color.black);
    }

    @Test
    public void idsHoldPackageAndOneTypeBytePerType() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertTrue(name + " repeats", ids.add(id));
                // Takes bits 16 to 23, so 0x7f0b001c yields 0x0b.
                typeBytes.add(id >> 16 & 0xff);
            }
            // A nested class with no fields also fails here, since its set stays empty.
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            // put returns null only when no earlier nested class claimed the same byte.
            assertNull(type.getSimpleName(), typeOfByte.put(typeBytes.iterator().next(), type.getSimpleName()));
        }
        assertEquals(8, typeOfByte.size());
    }
}
