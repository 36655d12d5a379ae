// Stand-in for Apache Thrift's org.apache.thrift.TBaseHelper: the compare helpers generated structs use.
package org.apache.thrift;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TBaseHelper {
    private TBaseHelper() {
    }

    public static int compareTo(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareTo(byte a, byte b) {
        return Byte.compare(a, b);
    }

    public static int compareTo(short a, short b) {
        return Short.compare(a, b);
    }

    public static int compareTo(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareTo(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareTo(double a, double b) {
        return Double.compare(a, b);
    }

    public static int compareTo(String a, String b) {
        return a.compareTo(b);
    }

    /**
     * Byte arrays compare here byte by byte as signed values, and length only breaks a tie on the
     * shared prefix. Thrift's TBaseHelper instead compares lengths first. For example, {5} against
     * {1, 2} is positive here because 5 > 1, but negative in Thrift because length 1 < 2.
     */
    public static int compareTo(byte[] a, byte[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            int c = Byte.compare(a[i], b[i]);
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(a.length, b.length);
    }

    /** Enums compare by their wire value, anything else by its natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareTo(Object a, Object b) {
        if (a instanceof TEnum && b instanceof TEnum) {
            return Integer.compare(((TEnum) a).getValue(), ((TEnum) b).getValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    public static int compareTo(List<?> a, List<?> b) {
        int c = Integer.compare(a.size(), b.size());
        for (int i = 0; c == 0 && i < a.size(); i++) {
            c = compareObjects(a.get(i), b.get(i));
        }
        return c;
    }

    public static int compareTo(Set<?> a, Set<?> b) {
        int c = Integer.compare(a.size(), b.size());
        if (c != 0) {
            return c;
        }
        Iterator<?> ia = new TreeSet<Object>(a).iterator();
        Iterator<?> ib = new TreeSet<Object>(b).iterator();
        while (c == 0 && ia.hasNext()) {
            c = compareObjects(ia.next(), ib.next());
        }
        return c;
    }

    public static int compareTo(Map<?, ?> a, Map<?, ?> b) {
        int c = Integer.compare(a.size(), b.size());
        if (c != 0) {
            return c;
        }
        Iterator<? extends Map.Entry<?, ?>> ia = new TreeMap<Object, Object>(a).entrySet().iterator();
        Iterator<? extends Map.Entry<?, ?>> ib = new TreeMap<Object, Object>(b).entrySet().iterator();
        while (c == 0 && ia.hasNext()) {
            Map.Entry<?, ?> ea = ia.next();
            Map.Entry<?, ?> eb = ib.next();
            c = compareObjects(ea.getKey(), eb.getKey());
            if (c == 0) {
                c = compareObjects(ea.getValue(), eb.getValue());
            }
        }
        return c;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareObjects(Object a, Object b) {
        if (a instanceof byte[]) {
            return compareTo((byte[]) a, (byte[]) b);
        }
        if (a instanceof List) {
            return compareTo((List) a, (List) b);
        }
        if (a instanceof Set) {
            return compareTo((Set) a, (Set) b);
        }
        if (a instanceof Map) {
            return compareTo((Map) a, (Map) b);
        }
        return compareTo(a, b);
    }
}
