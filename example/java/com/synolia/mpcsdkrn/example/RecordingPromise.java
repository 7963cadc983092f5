/*
 * Keeps how a promise settled so a test or the host can read it after the call returns. Every
 * reject overload ends in the four-argument one, and only that one stores code and message.
 * resolve stores only value. settled tells apart a promise nobody settled and one resolved with
 * null.
 */
package com.synolia.mpcsdkrn.example;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * A Promise that keeps how it settled. React Native's own needs React Native's native library,
 * which the host here lacks. toString gives one line: "resolve: VALUE" or "reject CODE: MESSAGE".
 */
public class RecordingPromise implements Promise {
  /**
   * Set by resolve and by every reject; it stays false when the method returned without settling
   * the promise.
   */
  public boolean settled;
  public Object value;
  public String code;
  public String message;

  @Override
  public void resolve(Object value) {
    this.settled = true;
    this.value = value;
  }

  @Override
  public void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
    this.settled = true;
    this.code = code;
    this.message = message;
  }

  @Override
  public void reject(String code, String message) {
    reject(code, message, null, null);
  }

  @Override
  public void reject(String code, Throwable throwable) {
    // getMessage may return null, which leaves message null.
    reject(code, throwable.getMessage(), throwable, null);
  }

  @Override
  public void reject(String code, String message, Throwable throwable) {
    reject(code, message, throwable, null);
  }

  @Override
  public void reject(Throwable throwable) {
    reject(null, throwable.getMessage(), throwable, null);
  }

  @Override
  public void reject(Throwable throwable, WritableMap userInfo) {
    reject(null, throwable.getMessage(), throwable, userInfo);
  }

  @Override
  public void reject(String code, WritableMap userInfo) {
    reject(code, null, null, userInfo);
  }

  @Override
  public void reject(String code, Throwable throwable, WritableMap userInfo) {
    reject(code, throwable.getMessage(), throwable, userInfo);
  }

  @Override
  public void reject(String code, String message, WritableMap userInfo) {
    reject(code, message, null, userInfo);
  }

  @Override
  @Deprecated
  public void reject(String message) {
    reject(null, message, null, null);
  }

  @Override
  public String toString() {
    // Worked cases: resolve("0xab") prints "resolve: 0xab", and reject("ERROR", "bad") prints
    // "reject ERROR: bad".
    return !settled ? "not settled" : code == null && message == null ? "resolve: " + value
        : "reject " + code + ": " + message;
  }
}
