/*
 * Carries a key string, a long UpdatedAt value and an optional ErrorData, each stored natively and
 * reached via the Seq reference number. Both constructors register the proxy with Seq.trackGoRef,
 * and the public one allocates through __New first. equals, hashCode and toString read the three
 * fields through the getters on every call.
 */
package mobile;

import go.Seq;

public final class GetBackupKeyResponse implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    GetBackupKeyResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public GetBackupKeyResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    /**
     * Allocates the native value and returns its reference number for the public constructor.
     */
    private static native int __New();
    
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native long getUpdatedAt();
    public final native void setUpdatedAt(long v);
    
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetBackupKeyResponse)) {
            return false;
        }
        GetBackupKeyResponse that = (GetBackupKeyResponse)o;
        java.lang.String thisKey = this.getKey();
        java.lang.String thatKey = that.getKey();
        if (thisKey == null) {
            if (thatKey != null) {
                return false;
            }
        } else if (!thisKey.equals(thatKey)) {
            return false;
        }
        // UpdatedAt is a primitive long, compared directly with !=.
        long thisUpdatedAt = this.getUpdatedAt();
        long thatUpdatedAt = that.getUpdatedAt();
        if (thisUpdatedAt != thatUpdatedAt) {
            return false;
        }
        // ErrorData is matched by content via ErrorData.equals, not by identity.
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
        // A null key, UpdatedAt of 0 and no error give 31^3 = 29791; a non-zero UpdatedAt enters
        // as Long.hashCode of its value before the last multiply by 31.
        return java.util.Arrays.hashCode(new Object[] {getKey(), getUpdatedAt(), getErrorData()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetBackupKeyResponse").append("{");
        b.append("Key:").append(getKey()).append(",");
        b.append("UpdatedAt:").append(getUpdatedAt()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
}
