/*
 * Wraps a Go-side pair of strings, a UUID and a request ID, that the response wrappers return
 * through their getMeta. It holds only the refnum handle, and its two fields are read and written
 * by native calls. Value equality and hashing over both strings make it usable as a key in a
 * hash-based collection.
 */
package mobile;

import go.Seq;

public final class Meta implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * Handle to the Go value; final and the only field.
     */
    private final int refnum;
    
    /**
     * Adds a Go-side reference to this value and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a Meta that already exists in Go, such as one returned by getMeta.
     */
    Meta(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public Meta() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getUUID();
    public final native void setUUID(String v);
    
    public final native String getRequestID();
    public final native void setRequestID(String v);
    
    /**
     * Equal when both UUID and request ID match, with null matching only null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Meta)) {
            return false;
        }
        Meta that = (Meta)o;
        java.lang.String thisUUID = this.getUUID();
        java.lang.String thatUUID = that.getUUID();
        if (thisUUID == null) {
            if (thatUUID != null)
                return false;
        } else if (!thisUUID.equals(thatUUID))
            return false;
        java.lang.String thisRequestID = this.getRequestID();
        java.lang.String thatRequestID = that.getRequestID();
        if (thisRequestID == null) {
            if (thatRequestID != null)
                return false;
        } else if (!thisRequestID.equals(thatRequestID))
            return false;
        return true;
    }
    
    /**
     * With both strings null the hash is (31*1+0)*31+0 = 961.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getUUID(), this.getRequestID()});
    }
    
    /**
     * Example output: Meta{UUID:u,RequestID:r,}.
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Meta").append("{");
        b.append("UUID:").append(getUUID()).append(",");
        b.append("RequestID:").append(getRequestID()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Allocates an empty Go Meta and returns its handle.
     */
    private static native int __New();
    
}
