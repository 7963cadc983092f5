/*
 * Pairs an encrypted key with its recovery phrase so encryptData can return both in one value; the
 * JSON writer reads its two declared fields by reflection, so renaming them changes the keys
 * JavaScript receives.
 */
package com.synolia.mpcsdkrn;

public class RecoveryKit {
  private String encryptedKey;
  private String recoveryPhrase;

  public RecoveryKit(String encryptedKey, String recoveryPhrase) {
    this.encryptedKey = encryptedKey;
    this.recoveryPhrase = recoveryPhrase;
  }

  public String getEncryptedKey() {
    return this.encryptedKey;
  }

  public String getRecoveryPhrase() {
    return this.recoveryPhrase;
  }

  public void setEncryptedKey(String encryptedKey) {
    this.encryptedKey = encryptedKey;
  }

  public void setRecoveryPhrase(String recoveryPhrase) {
    this.recoveryPhrase = recoveryPhrase;
  }
}
