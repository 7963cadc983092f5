/*
 * Carries a result string and an optional ErrorData, both stored behind native accessors and
 * reached through a Seq reference number. Instances come either from __New or from wrapping an
 * existing reference, and Seq.trackGoRef registers each one. Equality, hashing and printing read
 * both fields at call time and delegate the nested part to ErrorData.
 */
package mobile;

import go.Seq;

public final class EncryptDataResponse implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Adopts a reference number that already exists instead of calling __New.
     */
    EncryptDataResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public EncryptDataResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getData();
    public final native void setData(String v);
    
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof EncryptDataResponse)) {
            return false;
        }
        EncryptDataResponse that = (EncryptDataResponse)o;
        java.lang.String thisData = this.getData();
        java.lang.String thatData = that.getData();
        if (thisData == null) {
            if (thatData != null) {
                return false;
            }
        } else if (!thisData.equals(thatData)) {
            return false;
        }
        // Nested error values are compared with ErrorData.equals, so two distinct ErrorData
        // proxies with the same message and code match.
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
        // With both fields null this yields 31*31 = 961; a non-null ErrorData contributes its own
        // field-based hash.
        return java.util.Arrays.hashCode(new Object[] {getData(), getErrorData()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("EncryptDataResponse").append("{");
        b.append("Data:").append(getData()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
}
