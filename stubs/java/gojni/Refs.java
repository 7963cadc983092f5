package gojni;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Go side of the SDK's binding (in an app, Go code in libgojni.so): the Go
 * objects that Java proxies hold, each a map of its fields, under the handle (refnum) that the
 * proxy knows. stubs/c/gojni.c hands every proxy's __New and accessors here. An unset field reads
 * as Go's zero value; an object field holds the object itself, so it outlives the handle of the
 * proxy it came from.
 */
public final class Refs {
  private static final Map<Integer, Map<String, Object>> objects = new ConcurrentHashMap<>();
  private static final AtomicInteger lastRefnum = new AtomicInteger();

  private Refs() {}

  /** Gives the object a new handle for a proxy to hold; null, Go's nil, is handle 0. */
  static int handle(Map<String, Object> object) {
    if (object == null) {
      return 0;
    }
    int refnum = lastRefnum.incrementAndGet();
    objects.put(refnum, object);
    return refnum;
  }

  static Map<String, Object> object(int refnum) {
    return objects.get(refnum);
  }

  static Object get(Map<String, Object> object, String field, Object zero) {
    Object value = object.get(field);
    return value == null ? zero : value;
  }

  public static void release(int refnum) {
    objects.remove(refnum);
  }

  public static int newObject() {
    return handle(new HashMap<String, Object>());
  }

  public static String getString(int refnum, String field) {
    return (String) get(object(refnum), field, "");
  }

  public static void setString(int refnum, String field, String value) {
    object(refnum).put(field, value);
  }

  public static long getLong(int refnum, String field) {
    return (Long) get(object(refnum), field, 0L);
  }

  public static void setLong(int refnum, String field, long value) {
    object(refnum).put(field, value);
  }

  public static double getDouble(int refnum, String field) {
    return (Double) get(object(refnum), field, 0.0);
  }

  public static void setDouble(int refnum, String field, double value) {
    object(refnum).put(field, value);
  }

  public static boolean getBoolean(int refnum, String field) {
    return (Boolean) get(object(refnum), field, false);
  }

  public static void setBoolean(int refnum, String field, boolean value) {
    object(refnum).put(field, value);
  }

  @SuppressWarnings("unchecked")
  public static int getObject(int refnum, String field) {
    return handle((Map<String, Object>) object(refnum).get(field));
  }

  public static void setObject(int refnum, String field, int value) {
    object(refnum).put(field, object(value));
  }
}
