/*
 * Wraps a Go-side response carrying a data string, a Meta and an ErrorData behind the refnum
 * handle. Each native accessor reaches the Go value directly. Equality and hashing cover the three
 * fields, and the nested wrappers are compared through their own equals.
 */
package mobile;

import go.Seq;

public final class KeygenResponse implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * The handle is the wrapper's whole state, and it cannot change.
     */
    private final int refnum;
    
    /**
     * Raises the Go reference count and returns the handle.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts an existing Go response by its handle.
     */
    KeygenResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates a fresh Go response and tracks it.
     */
    public KeygenResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native mobile.Meta getMeta();
    public final native void setMeta(mobile.Meta v);
    
    public final native mobile.ErrorData getErrorData();
    public final native void setErrorData(mobile.ErrorData v);
    
    /**
     * A null Meta or ErrorData is equal only to null; otherwise the nested wrapper's equals
     * decides.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof KeygenResponse)) {
            return false;
        }
        KeygenResponse that = (KeygenResponse)o;
        java.lang.String thisData = this.getData();
        java.lang.String thatData = that.getData();
        if (thisData == null) {
            if (thatData != null)
                return false;
        } else if (!thisData.equals(thatData))
            return false;
        mobile.Meta thisMeta = this.getMeta();
        mobile.Meta thatMeta = that.getMeta();
        if (thisMeta == null) {
            if (thatMeta != null)
                return false;
        } else if (!thisMeta.equals(thatMeta))
            return false;
        mobile.ErrorData thisErrorData = this.getErrorData();
        mobile.ErrorData thatErrorData = that.getErrorData();
        if (thisErrorData == null) {
            if (thatErrorData != null)
                return false;
        } else if (!thisErrorData.equals(thatErrorData))
            return false;
        return true;
    }
    
    /**
     * Same three fields as equals, so equal responses share a hash.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getData(), this.getMeta(), this.getErrorData()});
    }
    
    /**
     * Prints Data, Meta and ErrorData, each with a trailing comma.
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("KeygenResponse").append("{");
        b.append("Data:").append(getData()).append(",");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Native creation of the Go response; gives back its handle.
     */
    private static native int __New();
    
}
