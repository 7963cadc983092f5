/*
 * Carries a result string and an optional ErrorData, both stored natively and addressed by the Seq
 * reference number in refnum. Each constructor registers the proxy with Seq.trackGoRef, and the
 * public one first allocates through __New. Equality, hashing and printing read both fields at
 * call time and delegate the nested error to ErrorData.
 */
package mobile;

import go.Seq;

public final class GetAddressFromKeyResponse implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    /**
     * Adds a Seq reference for refnum before returning it to the caller.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetAddressFromKeyResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetAddressFromKeyResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetAddressFromKeyResponse)) {
            return false;
        }
        GetAddressFromKeyResponse that = (GetAddressFromKeyResponse)o;
        java.lang.String thisData = this.getData();
        java.lang.String thatData = that.getData();
        if (thisData == null) {
            if (thatData != null) {
                return false;
            }
        } else if (!thisData.equals(thatData)) {
            return false;
        }
        // A present error on one side and null on the other makes the objects unequal; two present
        // errors compare by message and code.
        ErrorData thisErrorData = this.getErrorData();
        ErrorData thatErrorData = that.getErrorData();
        if (thisErrorData == null) {
            if (thatErrorData != null) {
                return false;
            }
        } else if (!thisErrorData.equals(thatErrorData)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Both fields null yields 961; ErrorData's hash feeds in when one is present.
        return java.util.Arrays.hashCode(new Object[] {getData(), getErrorData()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetAddressFromKeyResponse").append("{");
        b.append("Data:").append(getData()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
}
