package com.synolia.mpcsdkrn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.synolia.mpcsdkrn.example.RecordingPromise;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.UUID;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each bridge method as JS calls it, on the module that MpcSdkRnPackage makes. */
@RunWith(RobolectricTestRunner.class)
public class MpcSdkRnModuleTest {
  private static final String WS = "wss://wallet.test/mpc";
  private static final String HTTP = "https://wallet.test/api";
  // Private key 1 and its Ethereum address.
  private static final String PRIVATE_KEY =
      "0x0000000000000000000000000000000000000000000000000000000000000001";
  private static final String ADDRESS = "0x7e5f4552091a69125d5dfcb7b8c2659029395bdf";

  private MpcSdkRnModule module;
  private String token;

  @Before
  public void setUp() {
    module = (MpcSdkRnModule) new MpcSdkRnPackage().createNativeModules(
        new ReactApplicationContext(RuntimeEnvironment.getApplication())).get(0);
    token = "token-" + UUID.randomUUID();
  }

  private static RecordingPromise settle(Consumer<Promise> call) {
    RecordingPromise promise = new RecordingPromise();
    call.accept(promise);
    assertTrue(promise.settled);
    return promise;
  }

  private static String resolved(Consumer<Promise> call) {
    RecordingPromise promise = settle(call);
    assertEquals(promise.toString(), null, promise.code);
    return (String) promise.value;
  }

  private static String rejected(Consumer<Promise> call) {
    RecordingPromise promise = settle(call);
    assertEquals(promise.toString(), "ERROR", promise.code);
    return promise.message;
  }

  private String address(String key) {
    return resolved(p -> module.getAddressFromKey(key, "{}", p));
  }

  @Test
  public void keygenNewMakesAKeyWhoseAddressGetCurrentUserReports() throws Exception {
    String key = resolved(p -> module.keygenNew(WS, token, "{}", false, p));

    assertTrue(address(key).matches("0x[0-9a-f]{40}"));
    JSONObject user = new JSONObject(resolved(p -> module.getCurrentUser(HTTP, token, 5, "{}", false, p)));
    assertEquals(address(key), user.getString("address"));
    assertTrue(user.getDouble("updatedAt") > 1.7e9);
  }

  @Test
  public void keyDistributionMakesAKeyWithThePrivateKeysAddress() {
    String key = resolved(p -> module.keyDistribution(WS, token, PRIVATE_KEY, "{}", false, p));

    assertEquals(ADDRESS, address(key));
  }

  @Test
  public void keyRefreshMakesANewKeyWithTheSameAddress() {
    String key = resolved(p -> module.keyDistribution(WS, token, PRIVATE_KEY, "{}", false, p));
    String refreshed = resolved(p -> module.keyRefresh(WS, token, key, "{}", false, p));

    assertNotEquals(key, refreshed);
    assertEquals(ADDRESS, address(refreshed));
  }

  @Test
  public void decryptDataGivesBackWhatEncryptDataEncrypted() throws Exception {
    String key = resolved(p -> module.keyDistribution(WS, token, PRIVATE_KEY, "{}", false, p));
    JSONObject kit = new JSONObject(resolved(p -> module.encryptData(key, "pw", token, 12, "{}", p)));
    String encryptedKey = kit.getString("encryptedKey");
    String phrase = kit.getString("recoveryPhrase");

    assertEquals(12, phrase.split(" ").length);
    assertEquals(key, resolved(p -> module.decryptData(encryptedKey, "pw", token, phrase, "{}", p)));
    assertEquals("{\"code\": 400, \"message\": \"wrong password or recovery phrase\" }",
        rejected(p -> module.decryptData(encryptedKey, "pX", token, phrase, "{}", p)));
  }

  @Test
  public void getBackupKeyGivesWhatCreateBackupStored() throws Exception {
    String key = resolved(p -> module.keyDistribution(WS, token, PRIVATE_KEY, "{}", false, p));
    String encryptedKey = new JSONObject(resolved(p -> module.encryptData(key, "pw", token, 12, "{}", p)))
        .getString("encryptedKey");

    String stored = resolved(p -> module.createBackup(WS, token, key, encryptedKey, "{}", false, p));
    assertEquals(ADDRESS, new JSONObject(stored).getString("address"));
    JSONObject backup = new JSONObject(resolved(p -> module.getBackupKey(HTTP, token, 5, "{}", false, p)));
    assertEquals(encryptedKey, backup.getString("key"));
    assertTrue(backup.getDouble("updatedAt") > 1.7e9);
  }

  @Test
  public void signMessageSignsEachMessageDifferently() {
    String key = resolved(p -> module.keygenNew(WS, token, "{}", false, p));
    String signature = resolved(p -> module.signMessage(WS, token, key, "hello", "{}", false, p));

    assertTrue(signature.matches("0x[0-9a-f]{128}"));
    assertNotEquals(signature, resolved(p -> module.signMessage(WS, token, key, "hello!", "{}", false, p)));
  }

  @Test
  public void sendTransactionResolvesToATransactionHash() {
    String key = resolved(p -> module.keygenNew(WS, token, "{}", false, p));
    String tx = "{\"to\":\"" + ADDRESS + "\",\"value\":\"0x1\"}";

    assertTrue(resolved(p -> module.sendTransaction(WS, token, key, tx, HTTP, "{}", false, p))
        .matches("0x[0-9a-f]{64}"));
  }

  @Test
  public void sdkFailuresRejectWithTheirCodeAndMessageEscaped() {
    assertEquals("{\"code\": 400, \"message\": \"invalid websocket URL \\\"https://wallet.test\\\"\" }",
        rejected(p -> module.keygenNew("https://wallet.test", token, "{}", false, p)));
    String key = resolved(p -> module.keygenNew(WS, token, "{}", false, p));
    assertEquals("{\"code\": 400, \"message\": \"invalid recovery phrase length \\\"0\\\"\" }",
        rejected(p -> module.encryptData(key, "pw", token, 0, "{}", p)));
    assertEquals("{\"code\": 400, \"message\": \"invalid websocket URL \\\"wss:\\\\wallet.test\\\"\" }",
        rejected(p -> module.keygenNew("wss:\\wallet.test", token, "{}", false, p)));
    assertEquals("{\"code\": 400, \"message\": \"invalid txJSON \\\"{\\u000a\\\"\" }",
        rejected(p -> module.sendTransaction(WS, token, key, "{\n", HTTP, "{}", false, p)));
  }

  @Test
  public void aJsonFailureMessageIsPassedThroughAsItIs() {
    assertEquals("{\"code\":404,\"message\":\"no backup key for this user\"}",
        rejected(p -> module.getBackupKey(HTTP, token, 5, "{}", false, p)));
  }

  @Test
  public void jsonResultsDropNullFields() throws Exception {
    Method toJson = MpcSdkRnModule.class.getDeclaredMethod("javaObjectToJsonString", Object.class);
    toJson.setAccessible(true);

    assertEquals("{\"updatedAt\": 5.0 }", toJson.invoke(module, new Key(null, 5)));
    assertEquals("{}", toJson.invoke(module, new RecoveryKit(null, null)));
  }

  @Test
  public void debugModeTurnsTrackingOn() {
    PrintStream err = System.err;
    ByteArrayOutputStream tracked = new ByteArrayOutputStream();
    System.setErr(new PrintStream(tracked, true));
    try {
      resolved(p -> module.keygenNew(WS, token, "{}", false, p));
      assertFalse(tracked.toString().contains("keygen"));
      resolved(p -> module.keygenNew(WS, token, "{}", true, p));
      assertTrue(tracked.toString().contains("keygen"));
    } finally {
      System.setErr(err);
    }
  }
}
