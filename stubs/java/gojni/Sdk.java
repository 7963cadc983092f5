package gojni;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.digests.KeccakDigest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.signers.ECDSASigner;
import org.bouncycastle.crypto.signers.HMacDSAKCalculator;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Hex;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the wallet SDK's calls behind mobile.Mobile, made from stubs/c/gojni.c. In an app
 * they run the SDK's Go code, which talks to the wallet's servers; this computes each answer from
 * the request, with no network. What the servers would keep for a user (profile, backup) lives in
 * memory for the run, under the access token: any non-empty token counts as a signed-in user. A
 * key is two 32-byte shares, in base64, whose sum modulo the secp256k1 order is the private key;
 * addresses and signatures are Ethereum's kind (secp256k1, Keccak-256), from Bouncy Castle.
 */
public final class Sdk {
  private static final X9ECParameters CURVE = CustomNamedCurves.getByName("secp256k1");
  private static final BigInteger ORDER = CURVE.getN();
  private static final SecureRandom random = new SecureRandom();
  private static final Map<String, Map<String, Object>> profiles = new ConcurrentHashMap<>();
  private static final Map<String, Map<String, Object>> backups = new ConcurrentHashMap<>();
  // An encrypted key is base64 of salt, GCM nonce, then the ciphertext with its 16-byte tag.
  private static final int SALT = 16;
  private static final int NONCE = 12;

  private Sdk() {}

  /** A mistake in a request, reported through the response's ErrorData. */
  private static final class Failure extends Exception {
    final long code;

    Failure(long code, String message) {
      super(message);
      this.code = code;
    }
  }

  private interface Call {
    void run(Map<String, Object> request, Map<String, Object> response) throws Failure;
  }

  /**
   * Runs a call on the request behind the handle and returns the response's handle. A Failure
   * becomes the response's ErrorData: plain text, or for an HTTP call the JSON error body.
   */
  private static int respond(int request, String name, boolean http, Call call) {
    Map<String, Object> in = Refs.object(request);
    Map<String, Object> out = new HashMap<>();
    String outcome = "ok";
    try {
      call.run(in, out);
    } catch (Failure failure) {
      Map<String, Object> error = new HashMap<>();
      error.put("ErrorCode", failure.code);
      error.put("ErrorMessage", !http ? failure.getMessage() : "{\"code\":" + failure.code
          + ",\"message\":" + JSONObject.quote(failure.getMessage()) + "}");
      out.put("ErrorData", error);
      outcome = "error " + failure.code;
    }
    @SuppressWarnings("unchecked")
    Map<String, Object> track = (Map<String, Object>) in.get("TrackParams");
    if (track != null && (Boolean) Refs.get(track, "Enable", false)) {
      System.err.println("mobile track: " + name + " " + outcome);
    }
    return Refs.handle(out);
  }

  private static String text(Map<String, Object> request, String field) {
    return (String) Refs.get(request, field, "");
  }

  private static Failure invalid(String what, Object value) {
    return new Failure(400, "invalid " + what + " \"" + value + "\"");
  }

  /** The signed-in user's access token. */
  private static String user(Map<String, Object> request) throws Failure {
    String token = text(request, "AccessToken");
    if (token.isEmpty()) {
      throw new Failure(401, "missing access token");
    }
    return token;
  }

  private static void url(Map<String, Object> request, String field, String what, String... schemes)
      throws Failure {
    String url = text(request, field);
    for (String scheme : schemes) {
      if (url.startsWith(scheme + "://")) {
        return;
      }
    }
    throw invalid(what, url);
  }

  /** Every call over the SDK's websocket checks its URL first. */
  private static void websocket(Map<String, Object> request) throws Failure {
    url(request, "WebsocketURL", "websocket URL", "ws", "wss");
  }

  private static byte[] base64(String value, int minLength, String what) throws Failure {
    try {
      byte[] bytes = Base64.getDecoder().decode(value);
      if (bytes.length >= minLength) {
        return bytes;
      }
    } catch (IllegalArgumentException e) {
      // Reported below, as for a value too short.
    }
    throw invalid(what, value);
  }

  /** An encrypted key's bytes: salt, nonce, then at least the 16-byte GCM tag. */
  private static byte[] sealed(String encryptedKey) throws Failure {
    return base64(encryptedKey, SALT + NONCE + 16, "encrypted key");
  }

  /** The private key that a key's two shares add up to. */
  private static BigInteger privateKey(String key) throws Failure {
    byte[] shares = base64(key, 64, "key");
    BigInteger privateKey = new BigInteger(1, Arrays.copyOfRange(shares, 0, 32))
        .add(new BigInteger(1, Arrays.copyOfRange(shares, 32, 64))).mod(ORDER);
    if (shares.length != 64 || privateKey.signum() == 0) {
      throw invalid("key", key);
    }
    return privateKey;
  }

  /** A new key for the private key: a random share, and the share that adds up to it. */
  private static String key(BigInteger privateKey) {
    BigInteger share = new BigInteger(256, random).mod(ORDER);
    return Base64.getEncoder().encodeToString(Arrays.concatenate(
        BigIntegers.asUnsignedByteArray(32, share),
        BigIntegers.asUnsignedByteArray(32, privateKey.subtract(share).mod(ORDER))));
  }

  private static byte[] keccak(byte[] data) {
    KeccakDigest digest = new KeccakDigest(256);
    digest.update(data, 0, data.length);
    byte[] hash = new byte[32];
    digest.doFinal(hash, 0);
    return hash;
  }

  /** The last 20 bytes of the Keccak-256 hash of the public key. */
  private static String address(BigInteger privateKey) {
    byte[] publicKey = CURVE.getG().multiply(privateKey).getEncoded(false);
    return "0x" + Hex.toHexString(keccak(Arrays.copyOfRange(publicKey, 1, 65)), 12, 20);
  }

  /** A deterministic ECDSA signature, r then s, of the message's Keccak-256 hash. */
  private static byte[] sign(BigInteger privateKey, String message) {
    ECDSASigner signer = new ECDSASigner(new HMacDSAKCalculator(new SHA256Digest()));
    signer.init(true, new ECPrivateKeyParameters(privateKey, new ECDomainParameters(CURVE)));
    BigInteger[] signature = signer.generateSignature(
        keccak(message.getBytes(StandardCharsets.UTF_8)));
    return Arrays.concatenate(BigIntegers.asUnsignedByteArray(32, signature[0]),
        BigIntegers.asUnsignedByteArray(32, signature[1]));
  }

  private static Long now() {
    return System.currentTimeMillis() / 1000;
  }

  /** Records the user's profile, as the servers do once a key is made for the user. */
  private static Map<String, Object> record(String token, BigInteger privateKey) {
    Map<String, Object> profile = profiles.computeIfAbsent(token, t -> new ConcurrentHashMap<>());
    profile.putIfAbsent("UUID", UUID.randomUUID().toString());
    profile.put("Address", address(privateKey));
    profile.put("UpdatedAt", now());
    return profile;
  }

  /** AES-GCM under a key derived from the password and the recovery phrase. */
  private static Cipher cipher(int mode, String password, String phrase, byte[] salt, byte[] nonce)
      throws GeneralSecurityException {
    byte[] secret = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(
        new PBEKeySpec((password + "\n" + phrase).toCharArray(), salt, 65536, 256)).getEncoded();
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(mode, new SecretKeySpec(secret, "AES"), new GCMParameterSpec(128, nonce));
    return cipher;
  }

  public static int keygen(int request) {
    return respond(request, "keygen", false, (in, out) -> {
      websocket(in);
      String token = user(in);
      BigInteger privateKey = new BigInteger(256, random).mod(ORDER.subtract(BigInteger.ONE))
          .add(BigInteger.ONE);
      out.put("Data", key(privateKey));
      Map<String, Object> meta = new HashMap<>();
      meta.put("UUID", record(token, privateKey).get("UUID"));
      meta.put("RequestID", UUID.randomUUID().toString());
      out.put("Meta", meta);
    });
  }

  public static int encryptDataV2(int request) {
    return respond(request, "encryptDataV2", false, (in, out) -> {
      user(in);
      String key = text(in, "Key");
      privateKey(key);
      long words = (Long) Refs.get(in, "RecoveryPhraseLength", 0L);
      if (words < 1) {
        throw invalid("recovery phrase length", words);
      }
      StringBuilder phrase = new StringBuilder();
      for (long word = 0; word < words; word++) {
        phrase.append(word == 0 ? "" : " ");
        for (int syllable = 0; syllable < 3; syllable++) {
          phrase.append("bdfghklmnprstvz".charAt(random.nextInt(15)))
              .append("aeiou".charAt(random.nextInt(5)));
        }
      }
      byte[] salt = new byte[SALT];
      byte[] nonce = new byte[NONCE];
      random.nextBytes(salt);
      random.nextBytes(nonce);
      try {
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, text(in, "Password"), phrase.toString(), salt,
            nonce).doFinal(key.getBytes(StandardCharsets.UTF_8));
        out.put("EncryptedKey", Base64.getEncoder().encodeToString(
            Arrays.concatenate(salt, nonce, sealed)));
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
      out.put("RecoveryPhrase", phrase.toString());
    });
  }

  public static int decryptDataV2(int request) {
    return respond(request, "decryptDataV2", false, (in, out) -> {
      user(in);
      byte[] sealed = sealed(text(in, "EncryptedKey"));
      try {
        byte[] key = cipher(Cipher.DECRYPT_MODE, text(in, "Password"), text(in, "RecoveryPhrase"),
            Arrays.copyOfRange(sealed, 0, SALT), Arrays.copyOfRange(sealed, SALT, SALT + NONCE))
            .doFinal(sealed, SALT + NONCE, sealed.length - SALT - NONCE);
        out.put("Key", new String(key, StandardCharsets.UTF_8));
      } catch (AEADBadTagException e) {
        throw new Failure(400, "wrong password or recovery phrase");
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    });
  }

  public static int createBackupKey(int request) {
    return respond(request, "createBackupKey", false, (in, out) -> {
      websocket(in);
      String token = user(in);
      String address = address(privateKey(text(in, "Key")));
      String encryptedKey = text(in, "EncryptedKey");
      sealed(encryptedKey);
      Map<String, Object> backup = new HashMap<>();
      backup.put("Key", encryptedKey);
      backup.put("UpdatedAt", now());
      backups.put(token, backup);
      out.put("Data", "{\"address\":" + JSONObject.quote(address) + ",\"updatedAt\":"
          + backup.get("UpdatedAt") + "}");
    });
  }

  public static int getAddressFromKey(int request) {
    return respond(request, "getAddressFromKey", false,
        (in, out) -> out.put("Data", address(privateKey(text(in, "KeyBase64")))));
  }

  public static int signMessage(int request) {
    return respond(request, "signMessage", false, (in, out) -> {
      websocket(in);
      user(in);
      BigInteger privateKey = privateKey(text(in, "KeyBase64"));
      out.put("Data", "0x" + Hex.toHexString(sign(privateKey, text(in, "SigningMessage"))));
    });
  }

  /** Data is the hash of the transaction signed for the chain. */
  public static int sendTransaction(int request) {
    return respond(request, "sendTransaction", false, (in, out) -> {
      websocket(in);
      user(in);
      BigInteger privateKey = privateKey(text(in, "KeyBase64"));
      String tx = text(in, "TxJSON");
      try {
        new JSONObject(tx);
      } catch (JSONException e) {
        throw invalid("txJSON", tx);
      }
      url(in, "ChainRPCUrl", "chain RPC URL", "http", "https");
      byte[] signed = sign(privateKey, tx + "\n" + text(in, "ChainRPCUrl"));
      out.put("Data", "0x" + Hex.toHexString(keccak(signed)));
    });
  }

  public static int getCurrentUserProfile(int request) {
    return kept(request, "getCurrentUserProfile", profiles, "profile");
  }

  public static int getBackupKey(int request) {
    return kept(request, "getBackupKey", backups, "backup key");
  }

  /** An HTTP call that answers with what the servers keep for the user. */
  private static int kept(int request, String name, Map<String, Map<String, Object>> kept,
      String what) {
    return respond(request, name, true, (in, out) -> {
      url(in, "HttpURL", "HTTP URL", "http", "https");
      Map<String, Object> fields = kept.get(user(in));
      if (fields == null) {
        throw new Failure(404, "no " + what + " for this user");
      }
      out.putAll(fields);
    });
  }

  public static int keyDistribution(int request) {
    return respond(request, "keyDistribution", false, (in, out) -> {
      websocket(in);
      String token = user(in);
      String hex = text(in, "PrivateKey");
      String digits = hex.replaceFirst("^0x", "");
      BigInteger privateKey =
          digits.matches("[0-9a-fA-F]{64}") ? new BigInteger(digits, 16) : BigInteger.ZERO;
      if (privateKey.signum() == 0 || privateKey.compareTo(ORDER) >= 0) {
        throw invalid("private key", hex);
      }
      out.put("Key", key(privateKey));
      record(token, privateKey);
    });
  }

  public static int refreshKey(int request) {
    return respond(request, "refreshKey", false, (in, out) -> {
      websocket(in);
      user(in);
      out.put("Key", key(privateKey(text(in, "Key"))));
    });
  }
}
