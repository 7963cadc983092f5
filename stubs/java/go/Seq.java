package go;

import gojni.Refs;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for gomobile's Java runtime, go.Seq, which in an app comes inside the SDK's AAR and
 * can't be had here. It has only the members that the proxies in package mobile call. Like the
 * real runtime it loads the native library gojni (stubs/c/gojni.c here) before any proxy is used,
 * and it releases a Go object's handle once the Java proxy that held it has been collected.
 */
public class Seq {
  static {
    System.loadLibrary("gojni");
  }

  private static final ReferenceQueue<Proxy> collected = new ReferenceQueue<>();
  private static final Map<Reference<Proxy>, Integer> tracked = new ConcurrentHashMap<>();

  /** A Java proxy for a Go object, known to the Go side by its handle (refnum). */
  public interface Proxy {
    int incRefnum();
  }

  /** Does nothing itself: calling it loads the native library. */
  public static void touch() {}

  /**
   * Called when a proxy is handed to Go. The stand-in's Go side reads the object behind the
   * handle at once and keeps no handle of its own, so there is no count to raise.
   */
  public static void incGoRef(int refnum, Proxy proxy) {}

  /** Ties the Go object's handle to the proxy's life: it is released once the proxy is gone. */
  public static void trackGoRef(int refnum, Proxy proxy) {
    for (Reference<? extends Proxy> gone; (gone = collected.poll()) != null; ) {
      Refs.release(tracked.remove(gone));
    }
    tracked.put(new PhantomReference<>(proxy, collected), refnum);
  }
}
