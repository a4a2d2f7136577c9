/*
 * Plain JUnit tests for the pure helpers in Util: url encoding of the last path segment,
 * reflective copying of fields, long to int conversion, object to byte-array serialization and hex
 * formatting.
 */
package com.cl253.smssdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

import java.util.ArrayList;
import java.util.Arrays;

public class UtilTest {

    /**
     * Public fields give copyFieldsByReflection something to read and write; age stays unset on
     * both sides.
     */
    public static class Form {
        public String name;
        public String phone;
        public String city;
        public Integer age;
    }

    public static class OtherForm {
        public String name;
    }

    @Test
    public void convertUrlEncodeEncodesOnlyTheLastSegment() {
        // Only the part after the last slash is encoded, form-style: a space becomes +, & becomes
        // %26 and + becomes %2B, while the space in "a b" stays as it is.
        assertEquals("http://host/a b/x+y%26z%2B.png", Util.convertUrlEncode("http://host/a b/x y&z+.png"));
        assertEquals("file+name", Util.convertUrlEncode("file name"));
        assertNull(Util.convertUrlEncode(null));
    }

    @Test
    public void copyFieldsFillsOnlyEmptyFieldsOfAnObjectOfTheSameClass() {
        Form target = new Form();
        // An empty string counts as empty, so "138" replaces it, while the already set city
        // "Beijing" is kept over "Shanghai".
        target.phone = "";
        target.city = "Beijing";
        Form source = new Form();
        source.name = "Li";
        source.phone = "138";
        source.city = "Shanghai";
        Util.copyFieldsByReflection(target, source);
        assertEquals(Arrays.asList("Li", "138", "Beijing", null),
                Arrays.<Object>asList(target.name, target.phone, target.city, target.age));

        OtherForm other = new OtherForm();
        other.name = "Wang";
        Form untouched = new Form();
        // A source of a different class copies nothing, even into fields that are all null.
        Util.copyFieldsByReflection(untouched, other);
        assertNull(untouched.name);
    }

    @Test
    public void longToIntegerRejectsValuesOutsideTheIntRange() {
        assertEquals(-42, Util.LongToInteger(-42L));
        assertThrows(NumberFormatException.class, new ThrowingRunnable() {
            @Override
            public void run() {
                // 3000000000 is above Integer.MAX_VALUE (2147483647), so the conversion must
                // throw.
                Util.LongToInteger(3000000000L);
            }
        });
    }

    @Test
    public void objectSurvivesTheByteArrayRoundTrip() {
        ArrayList<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        assertEquals(list, Util.ByteAToObj(Util.ObjToByteA(list)));
    }

    @Test
    public void byteConversionFailuresGiveNull() {
        // A plain Object is not Serializable, and three arbitrary bytes are not a valid stream;
        // both failures give null instead of an exception.
        assertNull(Util.ObjToByteA(new Object()));
        assertNull(Util.ByteAToObj(new byte[]{1, 2, 3}));
    }

    @Test
    public void bytes2HexStringGivesTwoUppercaseDigitsPerByte() {
        // Each byte maps to two uppercase digits and is treated as unsigned: -1 gives FF and -128
        // gives 80.
        assertEquals("000AFF7F80", Util.bytes2HexString(new byte[]{0, 10, -1, 127, -128}));
        assertEquals("", Util.bytes2HexString(new byte[0]));
    }
}
