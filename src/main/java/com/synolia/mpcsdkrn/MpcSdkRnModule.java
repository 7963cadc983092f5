/*
 * Exposes a native MPC library to React Native as the MpcSdkRn module. Each bridge method copies
 * its JavaScript arguments into a mobile request object, calls the matching static Mobile function
 * and waits for its response, then settles the given promise. On success the promise resolves with
 * a string: either a string taken straight from the response, or JSON built by serializing a Key,
 * User or RecoveryKit with the reflection-based writer. Every failure is rejected with code
 * "ERROR" and a JSON message from formatError; -1 is the error code when the library supplied
 * none. The failures are a null response, a nonzero error code and a thrown exception.
 */
package com.synolia.mpcsdkrn;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.module.annotations.ReactModule;

import java.lang.reflect.Field;

import mobile.CreateBackupKeyRequest;
import mobile.CreateBackupKeyResponse;
import mobile.DecryptDataV2Request;
import mobile.DecryptDataV2Response;
import mobile.EncryptDataV2Request;
import mobile.EncryptDataV2Response;
import mobile.ErrorData;
import mobile.GetAddressFromKeyRequest;
import mobile.GetAddressFromKeyResponse;
import mobile.GetBackupKeyRequest;
import mobile.GetBackupKeyResponse;
import mobile.GetCurrentUserProfileRequest;
import mobile.GetCurrentUserProfileResponse;
import mobile.KeyDistributionRequest;
import mobile.KeyDistributionResponse;
import mobile.KeygenRequest;
import mobile.KeygenResponse;
import mobile.Mobile;
import mobile.RefreshKeyRequest;
import mobile.RefreshKeyResponse;
import mobile.SendTransactionRequest;
import mobile.SendTransactionResponse;
import mobile.SignMessageRequest;
import mobile.SignMessageResponse;
import mobile.TrackParams;

/**
 * The annotation and getName both use NAME, so JavaScript looks the module up under the same name
 * in both places.
 */
@ReactModule(name = MpcSdkRnModule.NAME)
public class MpcSdkRnModule extends ReactContextBaseJavaModule {
  public static final String NAME = "MpcSdkRn";

  public MpcSdkRnModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return NAME;
  }

  /**
   * Every promise rejection goes through here, so JS always gets a JSON string as the reject
   * message. A message that starts with "{" is passed through unchanged as JSON. Any other message
   * has its backslashes, double quotes and control characters escaped and is wrapped with the
   * code. A null errorMessage throws here.
   */
  private String formatError(long code, String errorMessage) {
    if (errorMessage.startsWith("{")) {
      return errorMessage;
    }
    // The JSON builder writes strings without escaping, so backslashes, quotes and control
    // characters are escaped first. For example, the message `no "key"` is passed on as
    // `no \"key\"`, and a control character such as a newline as its JSON unicode escape.
    String escapedMessage = errorMessage.replace("\\", "\\\\").replace("\"", "\\\"");
    for (char c = 0; c < ' '; c++) {
      escapedMessage = escapedMessage.replace(String.valueOf(c), String.format("\\u%04x", (int) c));
    }
    // The code and escaped text are wrapped in an Error object and serialized by reflection, so
    // the JSON keys are that object's declared field names.
    Error error = new Error(code, escapedMessage);
    return javaObjectToJsonString(error);
  }

  /**
   * A null ErrorData or an error code of 0 counts as success and resolves with result, which may
   * itself be null. Any other code rejects and the result is discarded. If the library's message
   * is null, formatError throws, and the caller's catch rejects with its generic -1 message
   * instead.
   */
  private void handleResponse(ErrorData errorData, String result, Promise promise) {
    if (errorData == null || errorData.getErrorCode() == 0) {
      promise.resolve(result);
    } else {
      String errorMessage = errorData.getErrorMessage();
      promise.reject("ERROR", formatError(errorData.getErrorCode(), errorMessage));
    }
  }

  // javaObjectToJsonString converts a Java object to a JSON string
  private String javaObjectToJsonString(Object obj) {
    StringBuilder json = new StringBuilder();
    json.append("{");

    // Get all fields of the object
    Field[] fields = obj.getClass().getDeclaredFields();
    // Only fields declared on the object's own class are read, not inherited ones, in the order
    // getDeclaredFields returns them, which Java does not guarantee; a null field is left out
    // entirely.
    for (Field field : fields) {
      field.setAccessible(true);
      try {
        Object value = field.get(obj);
        if (value != null) {
          json.append("\"").append(field.getName()).append("\": ");

          // Handle different data types
          if (value instanceof String) {
            // Strings are written between quotes as they are, without escaping, so text holding
            // quotes or backslashes must be escaped before it gets here, as formatError does.
            json.append("\"").append(value).append("\"");
          } else if (value instanceof Number) {
            // Numbers use their toString form: a double updatedAt of 1700000000 is written as
            // 1.7E9, which is still a valid JSON number.
            json.append(value);
          } else if (value instanceof Boolean) {
            json.append((boolean) value ? "true" : "false");
          } else {
            // Recursive call for nested objects
            json.append(javaObjectToJsonString(value));
          }

          json.append(", ");
        }
      } catch (IllegalAccessException e) {
        // A field that cannot be read is skipped, because field.get throws before anything for
        // that field has been appended.
        e.printStackTrace();
      }
    }

    // Remove the last comma and space
    if (json.length() > 2) {
      // Each value is followed by a comma and a space, and deleting the character two from the end
      // removes only the last comma and keeps the space: Key("abc", 2.0) gives {"key": "abc",
      // "updatedAt": 2.0 }. When no field is written the builder holds just "{" and the result is
      // {}.
      json.deleteCharAt(json.length() - 2);
    }

    json.append("}");
    return json.toString();
  }

  /**
   * Each websocket or HTTP call gets a fresh TrackParams with a timeout of 3, and tracking is
   * turned on only when the caller passes debugMode.
   */
  private TrackParams createTrackingConfig(boolean debugMode) {
    TrackParams trackParams = new TrackParams();
    trackParams.setTimeout(3);
    trackParams.setEnable(debugMode);
    return trackParams;
  }

  /**
   * Starts key generation over the given websocket and resolves the library's data string
   * unchanged. As in every bridge method here, a null response or any exception is rejected with
   * code -1 and a method-specific message, and a caught exception is attached as the rejection's
   * cause.
   */
  @ReactMethod
  public void keygenNew(String websocketUrl, String accessToken, String optionalParams,
      boolean debugMode, Promise promise) {
    try {
      KeygenRequest keygenRequest = new KeygenRequest();
      keygenRequest.setWebsocketURL(websocketUrl);
      keygenRequest.setAccessToken(accessToken);
      keygenRequest.setOptionalParams(optionalParams);
      keygenRequest.setTrackParams(createTrackingConfig(debugMode));

      KeygenResponse keygenResponse = Mobile.keygen(keygenRequest);

      if (keygenResponse == null) {
        promise.reject("ERROR", formatError(-1, "Key gen new error: no response"));
      } else {
        handleResponse(keygenResponse.getErrorData(), keygenResponse.getData(), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Key gen new error"), e);
    }
  }

  /**
   * Encrypts key under password without a websocket or tracking, and resolves a JSON object with
   * encryptedKey and recoveryPhrase; recoveryPhraseLength is handed to the library unchanged.
   */
  @ReactMethod
  public void encryptData(String key, String password, String accessToken, int recoveryPhraseLength,
      String optionalParams, Promise promise) {
    try {
      EncryptDataV2Request encryptDataRequest = new EncryptDataV2Request();
      encryptDataRequest.setKey(key);
      encryptDataRequest.setPassword(password);
      encryptDataRequest.setAccessToken(accessToken);
      encryptDataRequest.setOptionalParams(optionalParams);
      encryptDataRequest.setRecoveryPhraseLength(recoveryPhraseLength);

      EncryptDataV2Response encryptDataResponse = Mobile.encryptDataV2(encryptDataRequest);

      if (encryptDataResponse == null) {
        promise.reject("ERROR", formatError(-1, "Encrypt error: no response"));
      } else {
        // The kit is built before the error check, but on a nonzero error code handleResponse
        // rejects and this JSON is dropped. A null field is left out of the JSON rather than
        // written as null.
        RecoveryKit data = new RecoveryKit(encryptDataResponse.getEncryptedKey(),
            encryptDataResponse.getRecoveryPhrase());

        handleResponse(encryptDataResponse.getErrorData(), javaObjectToJsonString(data), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Encrypt error"), e);
    }
  }

  /**
   * Passes the encrypted key, password and recovery phrase to the library with no websocket or
   * tracking, and resolves the key string from the response.
   */
  @ReactMethod
  public void decryptData(String encryptedKey, String password, String accessToken, String recoveryPhrase,
      String optionalParams, Promise promise) {
    try {
      DecryptDataV2Request decryptDataRequest = new DecryptDataV2Request();
      decryptDataRequest.setEncryptedKey(encryptedKey);
      decryptDataRequest.setPassword(password);
      decryptDataRequest.setAccessToken(accessToken);
      decryptDataRequest.setRecoveryPhrase(recoveryPhrase);
      decryptDataRequest.setOptionalParams(optionalParams);

      DecryptDataV2Response decryptDataResponse = Mobile.decryptDataV2(decryptDataRequest);
      if (decryptDataResponse == null) {
        promise.reject("ERROR", formatError(-1, "Decrypt error: no response"));
      } else {
        handleResponse(decryptDataResponse.getErrorData(), decryptDataResponse.getKey(), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Decrypt error"), e);
    }
  }

  /**
   * Sends both the plain key and its encrypted form over the websocket and resolves the library's
   * data string.
   */
  @ReactMethod
  public void createBackup(String websocketUrl, String accessToken, String key, String encryptedKey,
      String optionalParams, boolean debugMode, Promise promise) {
    try {
      CreateBackupKeyRequest createBackupKeyRequest = new CreateBackupKeyRequest();
      createBackupKeyRequest.setWebsocketURL(websocketUrl);
      createBackupKeyRequest.setAccessToken(accessToken);
      createBackupKeyRequest.setOptionalParams(optionalParams);
      createBackupKeyRequest.setKey(key);
      createBackupKeyRequest.setEncryptedKey(encryptedKey);
      createBackupKeyRequest.setTrackParams(createTrackingConfig(debugMode));

      CreateBackupKeyResponse createBackupKeyResponse = Mobile.createBackupKey(createBackupKeyRequest);

      if (createBackupKeyResponse == null) {
        promise.reject("ERROR", formatError(-1, "Backup key error: no response"));
      } else {
        handleResponse(createBackupKeyResponse.getErrorData(),
            createBackupKeyResponse.getData(), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Backup key error"), e);
    }
  }

  /**
   * Makes a local library call with no URL, token or tracking, and resolves the data string
   * returned for the base64 key.
   */
  @ReactMethod
  public void getAddressFromKey(String keyBase64, String optionalParams, Promise promise) {
    try {
      GetAddressFromKeyRequest getAddressFromKeyRequest = new GetAddressFromKeyRequest();
      getAddressFromKeyRequest.setKeyBase64(keyBase64);
      getAddressFromKeyRequest.setOptionalParams(optionalParams);

      GetAddressFromKeyResponse getAddressFromKeyResponse = Mobile
          .getAddressFromKey(getAddressFromKeyRequest);

      if (getAddressFromKeyResponse == null) {
        promise.reject("ERROR", formatError(-1, "Address from key error: no response"));
      } else {
        handleResponse(getAddressFromKeyResponse.getErrorData(),
            getAddressFromKeyResponse.getData(), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Address from key error"), e);
    }
  }

  /**
   * Signs signingMessage with the base64 key over the websocket and resolves the library's data
   * string unchanged.
   */
  @ReactMethod
  public void signMessage(String websocketUrl, String accessToken, String keyBase64,
      String signingMessage, String optionalParams, boolean debugMode, Promise promise) {
    try {
      SignMessageRequest signMessageRequest = new SignMessageRequest();
      signMessageRequest.setWebsocketURL(websocketUrl);
      signMessageRequest.setAccessToken(accessToken);
      signMessageRequest.setOptionalParams(optionalParams);
      signMessageRequest.setKeyBase64(keyBase64);
      signMessageRequest.setSigningMessage(signingMessage);
      signMessageRequest.setTrackParams(createTrackingConfig(debugMode));

      SignMessageResponse signMessageResponse = Mobile.signMessage(signMessageRequest);

      if (signMessageResponse == null) {
        promise.reject("ERROR", formatError(-1, "Sign message error: no response"));
      } else {
        handleResponse(signMessageResponse.getErrorData(),
            signMessageResponse.getData(), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Sign message error"), e);
    }
  }

  /**
   * txJSON and chainRPCUrl are forwarded as they are; this method does not parse or check the
   * transaction itself.
   */
  @ReactMethod
  public void sendTransaction(String websocketUrl, String accessToken, String keyBase64,
      String txJSON, String chainRPCUrl, String optionalParams, boolean debugMode,
      Promise promise) {
    try {
      SendTransactionRequest sendTransactionRequest = new SendTransactionRequest();
      sendTransactionRequest.setWebsocketURL(websocketUrl);
      sendTransactionRequest.setAccessToken(accessToken);
      sendTransactionRequest.setOptionalParams(optionalParams);
      sendTransactionRequest.setKeyBase64(keyBase64);
      sendTransactionRequest.setTxJSON(txJSON);
      sendTransactionRequest.setChainRPCUrl(chainRPCUrl);
      sendTransactionRequest.setTrackParams(createTrackingConfig(debugMode));

      SendTransactionResponse sendTransactionResponse = Mobile
          .sendTransaction(sendTransactionRequest);

      if (sendTransactionResponse == null) {
        promise.reject("ERROR", formatError(-1, "Send transaction error: no response"));
      } else {
        handleResponse(sendTransactionResponse.getErrorData(),
            sendTransactionResponse.getData(), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Send transaction error"), e);
    }
  }

  /**
   * Uses an HTTP URL rather than a websocket, with a timeout the caller chooses, separate from the
   * fixed tracking timeout of 3. Resolves a JSON object with address and updatedAt, built from a
   * User.
   */
  @ReactMethod
  public void getCurrentUser(String httpUrl, String accessToken, double timeout,
      String optionalParams, boolean debugMode, Promise promise) {
    try {
      GetCurrentUserProfileRequest getCurrentUserProfileRequest = new GetCurrentUserProfileRequest();
      getCurrentUserProfileRequest.setHttpURL(httpUrl);
      getCurrentUserProfileRequest.setAccessToken(accessToken);
      getCurrentUserProfileRequest.setOptionalParams(optionalParams);
      getCurrentUserProfileRequest.setTimeout(timeout);
      getCurrentUserProfileRequest.setTrackParams(createTrackingConfig(debugMode));

      GetCurrentUserProfileResponse getCurrentUserProfileResponse = Mobile
          .getCurrentUserProfile(
              getCurrentUserProfileRequest);

      if (getCurrentUserProfileResponse == null) {
        promise.reject("ERROR", formatError(-1, "Get current user error: no response"));
      } else {
        User data = new User(getCurrentUserProfileResponse.getAddress(),
            getCurrentUserProfileResponse.getUpdatedAt());

        handleResponse(getCurrentUserProfileResponse.getErrorData(),
            javaObjectToJsonString(data), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Get current user error"), e);
    }
  }

  /**
   * Follows the same HTTP pattern as getCurrentUser, but resolves the key and its updatedAt,
   * serialized from a Key object.
   */
  @ReactMethod
  public void getBackupKey(String httpUrl, String accessToken, double timeout, String optionalParams,
      boolean debugMode, Promise promise) {
    try {
      GetBackupKeyRequest getBackupKeyRequest = new GetBackupKeyRequest();
      getBackupKeyRequest.setHttpURL(httpUrl);
      getBackupKeyRequest.setAccessToken(accessToken);
      getBackupKeyRequest.setOptionalParams(optionalParams);
      getBackupKeyRequest.setTimeout(timeout);
      getBackupKeyRequest.setTrackParams(createTrackingConfig(debugMode));

      GetBackupKeyResponse getBackupKeyResponse = Mobile.getBackupKey(getBackupKeyRequest);

      if (getBackupKeyResponse == null) {
        promise.reject("ERROR", formatError(-1, "Get backup key error: no response"));
      } else {
        Key data = new Key(getBackupKeyResponse.getKey(), getBackupKeyResponse.getUpdatedAt());
        handleResponse(getBackupKeyResponse.getErrorData(), javaObjectToJsonString(data), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Get backup key error"), e);
    }
  }

  /**
   * Sends privateKey over the websocket and resolves the response's key string, not a data field.
   */
  @ReactMethod
  public void keyDistribution(String websocketUrl, String accessToken, String privateKey,
      String optionalParams, boolean debugMode, Promise promise) {
    try {
      KeyDistributionRequest keyDistributionRequest = new KeyDistributionRequest();
      keyDistributionRequest.setWebsocketURL(websocketUrl);
      keyDistributionRequest.setAccessToken(accessToken);
      keyDistributionRequest.setOptionalParams(optionalParams);
      keyDistributionRequest.setPrivateKey(privateKey);
      keyDistributionRequest.setTrackParams(createTrackingConfig(debugMode));

      KeyDistributionResponse keyDistributionResponse = Mobile.keyDistribution(keyDistributionRequest);

      if (keyDistributionResponse == null) {
        promise.reject("ERROR", formatError(-1, "Key distribute error: no response"));
      } else {
        handleResponse(keyDistributionResponse.getErrorData(), keyDistributionResponse.getKey(),
            promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Key distribute error"), e);
    }
  }

  /**
   * Sends the current key over the websocket and resolves the key string returned in the response.
   */
  @ReactMethod
  public void keyRefresh(String websocketUrl, String accessToken, String key, String optionalParams,
      boolean debugMode, Promise promise) {
    try {
      RefreshKeyRequest refreshKeyRequest = new RefreshKeyRequest();
      refreshKeyRequest.setWebsocketURL(websocketUrl);
      refreshKeyRequest.setAccessToken(accessToken);
      refreshKeyRequest.setOptionalParams(optionalParams);
      refreshKeyRequest.setKey(key);
      refreshKeyRequest.setTrackParams(createTrackingConfig(debugMode));

      RefreshKeyResponse refreshKeyResponse = Mobile.refreshKey(refreshKeyRequest);

      if (refreshKeyResponse == null) {
        promise.reject("ERROR", formatError(-1, "Key refresh error: no response"));
      } else {
        handleResponse(refreshKeyResponse.getErrorData(), refreshKeyResponse.getKey(), promise);
      }

    } catch (Exception e) {
      promise.reject("ERROR", formatError(-1, "Key refresh error"), e);
    }
  }
}
