package vv.irlib;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import sun.misc.Unsafe;

/** Air-conditioner codes built from a format and the code line of a key file. */
@RunWith(RobolectricTestRunner.class)
public class IRManagerTest {

    @Test
    public void aMultiSegmentIndexFillsTheFormatOnce() throws Exception {
        // The constructor opens the IR database at the device path, so the decoder is reached on
        // an instance made without it.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        IRManager manager = (IRManager) ((Unsafe) theUnsafe.get(null)).allocateInstance(IRManager.class);

        String decodes = ReflectionHelpers.callInstanceMethod(manager, "getDecodes",
                ClassParameter.from(String.class, "x,y,z"),
                ClassParameter.from(String.class, "A,B,C,D,E,F"),
                ClassParameter.from(String.class, "1-2|4-1"));

        assertEquals("AxyDzF", decodes);
    }
}
