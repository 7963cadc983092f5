package com.synolia.mpcsdkrn;

/**
 * Reject message built by formatError. It is serialized to JSON by field name, so every declared
 * field becomes a key JS receives: {"code": ..., "message": ...}.
 */
public class Error {
  private long code;
  private String message;

  public Error(long code, String message) {
    this.code = code;
    this.message = message;
  }
}
