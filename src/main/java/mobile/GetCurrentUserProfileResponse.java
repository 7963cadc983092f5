/*
 * Wraps a Go-side record that holds a UUID, an address, an update timestamp as a long and a nested
 * ErrorData, so Java code can read and write it. The only Java field is the refnum handle, and
 * every accessor is a native call through it. Equality, hashing and printing call those getters
 * each time, so they reflect the current Go-side values.
 */
package mobile;

import go.Seq;

public final class GetCurrentUserProfileResponse implements Seq.Proxy
{
    static { Mobile.touch(); }
    
    /**
     * Final handle to the Go object, so a wrapper stays bound to one Go value for its whole life.
     */
    private final int refnum;
    
    /**
     * Raises the Go-side reference count before the handle is passed on, so the Go object stays
     * alive while that reference is held.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object by its handle and registers this wrapper with Seq.
     */
    GetCurrentUserProfileResponse(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Makes a new Go object through __New, then registers it the same way as the wrapping
     * constructor.
     */
    public GetCurrentUserProfileResponse() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    public final native String getUUID();
    public final native void setUUID(String v);
    
    public final native String getAddress();
    public final native void setAddress(String v);
    
    public final native long getUpdatedAt();
    public final native void setUpdatedAt(long v);
    
    public final native mobile.ErrorData getErrorData();
    public final native void setErrorData(mobile.ErrorData v);
    
    /**
     * Equal when every field matches, even if the handles differ; a null string or ErrorData
     * matches only null.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof GetCurrentUserProfileResponse)) {
            return false;
        }
        GetCurrentUserProfileResponse that = (GetCurrentUserProfileResponse)o;
        java.lang.String thisUUID = this.getUUID();
        java.lang.String thatUUID = that.getUUID();
        if (thisUUID == null) {
            if (thatUUID != null)
                return false;
        } else if (!thisUUID.equals(thatUUID))
            return false;
        java.lang.String thisAddress = this.getAddress();
        java.lang.String thatAddress = that.getAddress();
        if (thisAddress == null) {
            if (thatAddress != null)
                return false;
        } else if (!thisAddress.equals(thatAddress))
            return false;
        if (this.getUpdatedAt() != that.getUpdatedAt())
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
     * The long is boxed; with UUID, Address and ErrorData null and UpdatedAt 5, the hash is
     * ((31*31)*31+5)*31 = 923676.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {this.getUUID(), this.getAddress(), this.getUpdatedAt(), this.getErrorData()});
    }
    
    /**
     * Every field gets a trailing comma, the last one too, so output ends ",}".
     */
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetCurrentUserProfileResponse").append("{");
        b.append("UUID:").append(getUUID()).append(",");
        b.append("Address:").append(getAddress()).append(",");
        b.append("UpdatedAt:").append(getUpdatedAt()).append(",");
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
    
    private static native int __New();
    
}
