/*
 * Holds four string fields (access token, key, password and optional params) whose values live
 * behind native accessors. The Java object itself carries only an integer reference registered
 * with go.Seq. Construction either allocates a fresh native value through __New or wraps an
 * existing reference, and both paths register the proxy with Seq.trackGoRef. equals, hashCode and
 * toString read the fields back through the native getters at call time rather than from Java
 * state.
 */
package mobile;

import go.Seq;

public final class EncryptDataRequest implements Seq.Proxy {
    static { Mobile.touch(); }
    
    /**
     * The only Java-side state; it identifies the native value and never changes after
     * construction.
     */
    private final int refnum;
    
    /**
     * Records one more reference to refnum with Seq before handing the number out to the caller.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference number without allocating; being package-private, only code in
     * the mobile package can wrap raw numbers this way.
     */
    EncryptDataRequest(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public EncryptDataRequest() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native String getPassword();
    public final native void setPassword(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    /**
     * Compares the four fields in order, each read via its native getter on both objects; two null
     * strings count as equal, and the first mismatch returns false.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof EncryptDataRequest)) {
            return false;
        }
        EncryptDataRequest that = (EncryptDataRequest)o;
        java.lang.String thisAccessToken = this.getAccessToken();
        java.lang.String thatAccessToken = that.getAccessToken();
        if (thisAccessToken == null) {
            if (thatAccessToken != null) {
                return false;
            }
        } else if (!thisAccessToken.equals(thatAccessToken)) {
            return false;
        }
        java.lang.String thisKey = this.getKey();
        java.lang.String thatKey = that.getKey();
        if (thisKey == null) {
            if (thatKey != null) {
                return false;
            }
        } else if (!thisKey.equals(thatKey)) {
            return false;
        }
        java.lang.String thisPassword = this.getPassword();
        java.lang.String thatPassword = that.getPassword();
        if (thisPassword == null) {
            if (thatPassword != null) {
                return false;
            }
        } else if (!thisPassword.equals(thatPassword)) {
            return false;
        }
        java.lang.String thisOptionalParams = this.getOptionalParams();
        java.lang.String thatOptionalParams = that.getOptionalParams();
        if (thisOptionalParams == null) {
            if (thatOptionalParams != null) {
                return false;
            }
        } else if (!thisOptionalParams.equals(thatOptionalParams)) {
            return false;
        }
        return true;
    }
    
    @Override public int hashCode() {
        // Arrays.hashCode folds the values as 31*h+x starting from 1, with null adding 0, so an
        // instance with every field null hashes to 31^4 = 923521.
        return java.util.Arrays.hashCode(new Object[] {getAccessToken(), getKey(), getPassword(), getOptionalParams()});
    }
    
    @Override public java.lang.String toString() {
        // Prints every field, with nulls as "null" and a comma after each one, including the last,
        // before the closing brace.
        StringBuilder b = new StringBuilder();
        b.append("EncryptDataRequest").append("{");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("Key:").append(getKey()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        return b.append("}").toString();
    }
}
