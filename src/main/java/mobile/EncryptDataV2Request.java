/*
 * Holds an access token, key, password, a long recovery-phrase length and optional params, all
 * read and written through native accessors keyed by one Seq reference number. Either constructor
 * registers the proxy with Seq.trackGoRef, and the public one allocates with __New first. equals,
 * hashCode and toString fetch all five fields through the getters each time, so they reflect the
 * native values at that moment.
 */
package mobile;

import go.Seq;

public final class EncryptDataV2Request implements Seq.Proxy {
    static { Mobile.touch(); }
    
    /**
     * Fixed at construction; every native accessor resolves its field through this number.
     */
    private final int refnum;
    
    /**
     * Records another Seq reference for refnum, then returns the number for the caller to pass on.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    EncryptDataV2Request(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public EncryptDataV2Request() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getKey();
    public final native void setKey(String v);
    
    public final native String getPassword();
    public final native void setPassword(String v);
    
    public final native long getRecoveryPhraseLength();
    public final native void setRecoveryPhraseLength(long v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
    
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof EncryptDataV2Request)) {
            return false;
        }
        EncryptDataV2Request that = (EncryptDataV2Request)o;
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
        // The length is a primitive long, so it is compared directly with != rather than through
        // the null-aware string pattern.
        long thisRecoveryPhraseLength = this.getRecoveryPhraseLength();
        long thatRecoveryPhraseLength = that.getRecoveryPhraseLength();
        if (thisRecoveryPhraseLength != thatRecoveryPhraseLength) {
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
        // The long is boxed to Long before hashing; with every string null and a length of 0 the
        // result is 31^5 = 28629151.
        return java.util.Arrays.hashCode(new Object[] {getAccessToken(), getKey(), getPassword(), getRecoveryPhraseLength(), getOptionalParams()});
    }
    
    @Override public java.lang.String toString() {
        // Output follows the field order with a trailing comma after each entry, and
        // RecoveryPhraseLength prints as its decimal value.
        StringBuilder b = new StringBuilder();
        b.append("EncryptDataV2Request").append("{");
        b.append("AccessToken:").append(getAccessToken()).append(",");
        b.append("Key:").append(getKey()).append(",");
        b.append("Password:").append(getPassword()).append(",");
        b.append("RecoveryPhraseLength:").append(getRecoveryPhraseLength()).append(",");
        b.append("OptionalParams:").append(getOptionalParams()).append(",");
        return b.append("}").toString();
    }
}
