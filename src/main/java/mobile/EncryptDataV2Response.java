/*
 * Carries an encrypted key string, a recovery phrase string and an optional ErrorData, each stored
 * natively and reached through the Seq reference number in refnum. The public constructor
 * allocates with __New and the package-private one adopts an existing number; both register the
 * proxy via Seq.trackGoRef. equals, hashCode and toString read the three fields through the
 * getters each time and hand the nested error to ErrorData's own methods.
 */
package mobile;

import go.Seq;

public final class EncryptDataV2Response implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps a reference number already known to Seq rather than allocating a new native value.
     */
    EncryptDataV2Response(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public EncryptDataV2Response() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getEncryptedKey();
    public final native void setEncryptedKey(String v);
    
    public final native String getRecoveryPhrase();
    public final native void setRecoveryPhrase(String v);
    
    public final native ErrorData getErrorData();
    public final native void setErrorData(ErrorData v);
    
    /**
     * Checks EncryptedKey, then RecoveryPhrase, then ErrorData, returning false at the first
     * difference; a field that is null on one side only counts as a difference.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof EncryptDataV2Response)) {
            return false;
        }
        EncryptDataV2Response that = (EncryptDataV2Response)o;
        java.lang.String thisEncryptedKey = this.getEncryptedKey();
        java.lang.String thatEncryptedKey = that.getEncryptedKey();
        if (thisEncryptedKey == null) {
            if (thatEncryptedKey != null) {
                return false;
            }
        } else if (!thisEncryptedKey.equals(thatEncryptedKey)) {
            return false;
        }
        java.lang.String thisRecoveryPhrase = this.getRecoveryPhrase();
        java.lang.String thatRecoveryPhrase = that.getRecoveryPhrase();
        if (thisRecoveryPhrase == null) {
            if (thatRecoveryPhrase != null) {
                return false;
            }
        } else if (!thisRecoveryPhrase.equals(thatRecoveryPhrase)) {
            return false;
        }
        // Error details are matched by content through ErrorData.equals, not by proxy identity.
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
        // With all three fields null the result is 31^3 = 29791; reordering the array would change
        // every hash value.
        return java.util.Arrays.hashCode(new Object[] {getEncryptedKey(), getRecoveryPhrase(), getErrorData()});
    }
    
    @Override public java.lang.String toString() {
        StringBuilder b = new StringBuilder();
        b.append("EncryptDataV2Response").append("{");
        b.append("EncryptedKey:").append(getEncryptedKey()).append(",");
        b.append("RecoveryPhrase:").append(getRecoveryPhrase()).append(",");
        // ErrorData is appended via its own toString, so a present error prints nested as
        // ErrorData{...} and an absent one as null.
        b.append("ErrorData:").append(getErrorData()).append(",");
        return b.append("}").toString();
    }
}
