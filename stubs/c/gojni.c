/*
 * Stand-in for the SDK's native library, libgojni.so. In an app it is the wallet SDK's Go code
 * built with gomobile for Android; it can't be had here. This JNI library gives every native
 * method declared in package mobile and hands each call to the Java stand-ins in stubs/java:
 * gojni.Refs keeps each Go object's fields under its handle (refnum), and gojni.Sdk makes each
 * SDK call. A proxy's handle is read through its incRefnum, as gomobile's own glue does.
 */
#include <jni.h>
#include <stddef.h>

static jclass refs, sdk;
static jmethodID incRefnum;

static jint handle(JNIEnv *env, jobject proxy) {
    return proxy ? (*env)->CallIntMethod(env, proxy, incRefnum) : 0;
}

/* A proxy of the given class in package mobile for a handle, or null for handle 0. */
static jobject proxy(JNIEnv *env, const char *name, jint refnum) {
    jclass class = refnum ? (*env)->FindClass(env, name) : NULL;
    return class ? (*env)->NewObject(env, class, (*env)->GetMethodID(env, class, "<init>", "(I)V"), refnum) : NULL;
}

static jmethodID method(JNIEnv *env, jclass class, const char *name, const char *signature) {
    return (*env)->GetStaticMethodID(env, class, name, signature);
}

JNIEXPORT void JNICALL Java_mobile_Mobile__1init(JNIEnv *env, jclass mobile) {
    refs = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "gojni/Refs"));
    sdk = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "gojni/Sdk"));
    incRefnum = (*env)->GetMethodID(env, (*env)->FindClass(env, "go/Seq$Proxy"), "incRefnum", "()I");
}

#define NEW(C) \
    JNIEXPORT jint JNICALL Java_mobile_##C##__1_1New(JNIEnv *env, jclass class) { \
        return (*env)->CallStaticIntMethod(env, refs, method(env, refs, "newObject", "()I")); \
    }

/* A field of a Java type T (String, Long, Double, Boolean), JNI type J and signature S. */
#define FIELD(C, F, T, J, S, Call) \
    JNIEXPORT J JNICALL Java_mobile_##C##_get##F(JNIEnv *env, jobject self) { \
        return (*env)->CallStatic##Call##Method(env, refs, method(env, refs, "get" #T, "(ILjava/lang/String;)" S), \
            handle(env, self), (*env)->NewStringUTF(env, #F)); \
    } \
    JNIEXPORT void JNICALL Java_mobile_##C##_set##F(JNIEnv *env, jobject self, J v) { \
        (*env)->CallStaticVoidMethod(env, refs, method(env, refs, "set" #T, "(ILjava/lang/String;" S ")V"), \
            handle(env, self), (*env)->NewStringUTF(env, #F), v); \
    }
#define STRING(C, F) FIELD(C, F, String, jstring, "Ljava/lang/String;", Object)
#define LONG(C, F) FIELD(C, F, Long, jlong, "J", Long)
#define DOUBLE(C, F) FIELD(C, F, Double, jdouble, "D", Double)
#define BOOLEAN(C, F) FIELD(C, F, Boolean, jboolean, "Z", Boolean)

/* A field holding another Go object, whose proxy class in package mobile is T. */
#define OBJECT(C, F, T) \
    JNIEXPORT jobject JNICALL Java_mobile_##C##_get##F(JNIEnv *env, jobject self) { \
        return proxy(env, "mobile/" #T, (*env)->CallStaticIntMethod(env, refs, \
            method(env, refs, "getObject", "(ILjava/lang/String;)I"), handle(env, self), (*env)->NewStringUTF(env, #F))); \
    } \
    JNIEXPORT void JNICALL Java_mobile_##C##_set##F(JNIEnv *env, jobject self, jobject v) { \
        (*env)->CallStaticVoidMethod(env, refs, method(env, refs, "setObject", "(ILjava/lang/String;I)V"), \
            handle(env, self), (*env)->NewStringUTF(env, #F), handle(env, v)); \
    }

/* An SDK call of Mobile: its request's handle goes to gojni.Sdk, which returns the response's. */
#define CALL(F, Response) \
    JNIEXPORT jobject JNICALL Java_mobile_Mobile_##F(JNIEnv *env, jclass mobile, jobject request) { \
        return proxy(env, "mobile/" #Response, \
            (*env)->CallStaticIntMethod(env, sdk, method(env, sdk, #F, "(I)I"), handle(env, request))); \
    }

CALL(keygen, KeygenResponse)
CALL(encryptDataV2, EncryptDataV2Response)
CALL(decryptDataV2, DecryptDataV2Response)
CALL(createBackupKey, CreateBackupKeyResponse)
CALL(getAddressFromKey, GetAddressFromKeyResponse)
CALL(signMessage, SignMessageResponse)
CALL(sendTransaction, SendTransactionResponse)
CALL(getCurrentUserProfile, GetCurrentUserProfileResponse)
CALL(getBackupKey, GetBackupKeyResponse)
CALL(keyDistribution, KeyDistributionResponse)
CALL(refreshKey, RefreshKeyResponse)

NEW(CreateBackupKeyRequest)
STRING(CreateBackupKeyRequest, WebsocketURL)
STRING(CreateBackupKeyRequest, AccessToken)
STRING(CreateBackupKeyRequest, OptionalParams)
STRING(CreateBackupKeyRequest, Key)
STRING(CreateBackupKeyRequest, EncryptedKey)
OBJECT(CreateBackupKeyRequest, TrackParams, TrackParams)

NEW(CreateBackupKeyResponse)
STRING(CreateBackupKeyResponse, Data)
OBJECT(CreateBackupKeyResponse, ErrorData, ErrorData)

NEW(DecryptDataV2Request)
STRING(DecryptDataV2Request, EncryptedKey)
STRING(DecryptDataV2Request, Password)
STRING(DecryptDataV2Request, AccessToken)
STRING(DecryptDataV2Request, RecoveryPhrase)
STRING(DecryptDataV2Request, OptionalParams)

NEW(DecryptDataV2Response)
STRING(DecryptDataV2Response, Key)
OBJECT(DecryptDataV2Response, ErrorData, ErrorData)

NEW(EncryptDataRequest)
STRING(EncryptDataRequest, AccessToken)
STRING(EncryptDataRequest, Key)
STRING(EncryptDataRequest, Password)
STRING(EncryptDataRequest, OptionalParams)

NEW(EncryptDataResponse)
STRING(EncryptDataResponse, Data)
OBJECT(EncryptDataResponse, ErrorData, ErrorData)

NEW(EncryptDataV2Request)
STRING(EncryptDataV2Request, AccessToken)
STRING(EncryptDataV2Request, Key)
STRING(EncryptDataV2Request, Password)
LONG(EncryptDataV2Request, RecoveryPhraseLength)
STRING(EncryptDataV2Request, OptionalParams)

NEW(EncryptDataV2Response)
STRING(EncryptDataV2Response, EncryptedKey)
STRING(EncryptDataV2Response, RecoveryPhrase)
OBJECT(EncryptDataV2Response, ErrorData, ErrorData)

NEW(ErrorData)
STRING(ErrorData, ErrorMessage)
LONG(ErrorData, ErrorCode)

NEW(GetAddressFromKeyRequest)
STRING(GetAddressFromKeyRequest, OptionalParams)
STRING(GetAddressFromKeyRequest, KeyBase64)

NEW(GetAddressFromKeyResponse)
STRING(GetAddressFromKeyResponse, Data)
OBJECT(GetAddressFromKeyResponse, ErrorData, ErrorData)

NEW(GetBackupKeyRequest)
STRING(GetBackupKeyRequest, HttpURL)
STRING(GetBackupKeyRequest, AccessToken)
STRING(GetBackupKeyRequest, OptionalParams)
DOUBLE(GetBackupKeyRequest, Timeout)
OBJECT(GetBackupKeyRequest, TrackParams, TrackParams)

NEW(GetBackupKeyResponse)
STRING(GetBackupKeyResponse, Key)
LONG(GetBackupKeyResponse, UpdatedAt)
OBJECT(GetBackupKeyResponse, ErrorData, ErrorData)

NEW(GetCurrentUserProfileRequest)
STRING(GetCurrentUserProfileRequest, HttpURL)
STRING(GetCurrentUserProfileRequest, AccessToken)
STRING(GetCurrentUserProfileRequest, OptionalParams)
DOUBLE(GetCurrentUserProfileRequest, Timeout)
OBJECT(GetCurrentUserProfileRequest, TrackParams, TrackParams)

NEW(GetCurrentUserProfileResponse)
STRING(GetCurrentUserProfileResponse, UUID)
STRING(GetCurrentUserProfileResponse, Address)
LONG(GetCurrentUserProfileResponse, UpdatedAt)
OBJECT(GetCurrentUserProfileResponse, ErrorData, ErrorData)

NEW(KeyDistributionRequest)
STRING(KeyDistributionRequest, WebsocketURL)
STRING(KeyDistributionRequest, AccessToken)
STRING(KeyDistributionRequest, PrivateKey)
STRING(KeyDistributionRequest, OptionalParams)
DOUBLE(KeyDistributionRequest, Timeout)
OBJECT(KeyDistributionRequest, TrackParams, TrackParams)

NEW(KeyDistributionResponse)
STRING(KeyDistributionResponse, Key)
OBJECT(KeyDistributionResponse, Meta, Meta)
OBJECT(KeyDistributionResponse, ErrorData, ErrorData)

NEW(KeygenRequest)
STRING(KeygenRequest, WebsocketURL)
STRING(KeygenRequest, AccessToken)
STRING(KeygenRequest, OptionalParams)
DOUBLE(KeygenRequest, Timeout)
OBJECT(KeygenRequest, TrackParams, TrackParams)

NEW(KeygenResponse)
STRING(KeygenResponse, Data)
OBJECT(KeygenResponse, Meta, Meta)
OBJECT(KeygenResponse, ErrorData, ErrorData)

NEW(Meta)
STRING(Meta, UUID)
STRING(Meta, RequestID)

NEW(RefreshKeyRequest)
STRING(RefreshKeyRequest, WebsocketURL)
STRING(RefreshKeyRequest, AccessToken)
STRING(RefreshKeyRequest, Key)
STRING(RefreshKeyRequest, OptionalParams)
DOUBLE(RefreshKeyRequest, Timeout)
OBJECT(RefreshKeyRequest, TrackParams, TrackParams)

NEW(RefreshKeyResponse)
STRING(RefreshKeyResponse, Key)
OBJECT(RefreshKeyResponse, Meta, Meta)
OBJECT(RefreshKeyResponse, ErrorData, ErrorData)

NEW(SendTransactionRequest)
STRING(SendTransactionRequest, WebsocketURL)
STRING(SendTransactionRequest, AccessToken)
STRING(SendTransactionRequest, OptionalParams)
STRING(SendTransactionRequest, KeyBase64)
STRING(SendTransactionRequest, TxJSON)
STRING(SendTransactionRequest, ChainRPCUrl)
DOUBLE(SendTransactionRequest, Timeout)
OBJECT(SendTransactionRequest, TrackParams, TrackParams)

NEW(SendTransactionResponse)
STRING(SendTransactionResponse, Data)
OBJECT(SendTransactionResponse, Meta, Meta)
OBJECT(SendTransactionResponse, ErrorData, ErrorData)

NEW(SignMessageRequest)
STRING(SignMessageRequest, WebsocketURL)
STRING(SignMessageRequest, AccessToken)
STRING(SignMessageRequest, OptionalParams)
STRING(SignMessageRequest, KeyBase64)
STRING(SignMessageRequest, SigningMessage)
DOUBLE(SignMessageRequest, Timeout)
OBJECT(SignMessageRequest, TrackParams, TrackParams)

NEW(SignMessageResponse)
STRING(SignMessageResponse, Data)
OBJECT(SignMessageResponse, Meta, Meta)
OBJECT(SignMessageResponse, ErrorData, ErrorData)

NEW(TrackParams)
BOOLEAN(TrackParams, Enable)
DOUBLE(TrackParams, Timeout)
