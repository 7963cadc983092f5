/*
 * Java proxy for a decryptDataV2 request kept by the native side under refnum. Its setters write
 * straight into that object, and decryptDataV2 reads the fields from there.
 */
package mobile;

import go.Seq;

/**
 * Request for decryptDataV2: the encrypted key with the password and recovery phrase it was
 * encrypted under.
 */
public final class DecryptDataV2Request implements Seq.Proxy {
    static { Mobile.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    DecryptDataV2Request(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    public DecryptDataV2Request() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    
    private static native int __New();
    
    public final native String getEncryptedKey();
    public final native void setEncryptedKey(String v);
    
    /**
     * With RecoveryPhrase, this derives the AES key, so a wrong value in either one fails with
     * code 400.
     */
    public final native String getPassword();
    public final native void setPassword(String v);
    
    public final native String getAccessToken();
    public final native void setAccessToken(String v);
    
    public final native String getRecoveryPhrase();
    public final native void setRecoveryPhrase(String v);
    
    public final native String getOptionalParams();
    public final native void setOptionalParams(String v);
}
