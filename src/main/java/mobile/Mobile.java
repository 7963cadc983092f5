package mobile;

import go.Seq;

/**
 * The binding's package class: the SDK's calls, each taking its request and returning its
 * response. Every proxy's static block calls touch, so the native library is loaded and the
 * package initialized before any proxy is used.
 */
public abstract class Mobile {
    static {
        Seq.touch();
        _init();
    }
    
    private Mobile() {}
    
    /**
     * Does nothing itself: calling it runs the static block above.
     */
    public static void touch() {}
    
    private static native void _init();
    
    public static native KeygenResponse keygen(KeygenRequest request);
    public static native EncryptDataV2Response encryptDataV2(EncryptDataV2Request request);
    public static native DecryptDataV2Response decryptDataV2(DecryptDataV2Request request);
    public static native CreateBackupKeyResponse createBackupKey(CreateBackupKeyRequest request);
    public static native GetAddressFromKeyResponse getAddressFromKey(GetAddressFromKeyRequest request);
    public static native SignMessageResponse signMessage(SignMessageRequest request);
    public static native SendTransactionResponse sendTransaction(SendTransactionRequest request);
    public static native GetCurrentUserProfileResponse getCurrentUserProfile(GetCurrentUserProfileRequest request);
    public static native GetBackupKeyResponse getBackupKey(GetBackupKeyRequest request);
    public static native KeyDistributionResponse keyDistribution(KeyDistributionRequest request);
    public static native RefreshKeyResponse refreshKey(RefreshKeyRequest request);
}
