/*
 * Carries a user's address and numeric updatedAt for getCurrentUser, which serializes its declared
 * fields by reflection, so the field names are the JSON keys JavaScript sees.
 */
package com.synolia.mpcsdkrn;

public class User {
  private String address;
  private double updatedAt;

  public User(String address, double updatedAt) {
    this.address = address;
    this.updatedAt = updatedAt;
  }

  public String getAddress() {
    return this.address;
  }

  public double getUpdatedAt() {
    return this.updatedAt;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setUpdatedAt(double updatedAt) {
    this.updatedAt = updatedAt;
  }
}
