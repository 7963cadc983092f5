/*
 * Holds a key string and its numeric updatedAt for getBackupKey, which serializes its two declared
 * fields by reflection, so the field names become the JSON keys.
 */
package com.synolia.mpcsdkrn;

public class Key {
  private String key;
  private double updatedAt;

  public Key(String key, double updatedAt) {
    this.key = key;
    this.updatedAt = updatedAt;
  }

  public String getKey() {
    return this.key;
  }

  public double getUpdatedAt() {
    return this.updatedAt;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setUpdatedAt(double updatedAt) {
    this.updatedAt = updatedAt;
  }
}
