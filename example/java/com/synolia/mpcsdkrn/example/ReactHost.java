package com.synolia.mpcsdkrn.example;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.synolia.mpcsdkrn.MpcSdkRnPackage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for React Native's host, whose JS runtime can't run here: under Robolectric, the
 * Android host here, it loads MpcSdkRnPackage with a ReactApplicationContext and takes the module
 * named MpcSdkRn. Then it reads calls from standard input, one a line, each a JSON array of the
 * method's name and its arguments as JS passes them, for example ["getAddressFromKey", "a2V5",
 * "{}"], calls the module's @ReactMethod with them and a Promise, and prints how it settled.
 * It is no test: main runs it through JUnit only to start Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactHost {
  public static void main(String[] args) {
    Result result = new JUnitCore().run(ReactHost.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void host() throws IOException {
    NativeModule module = null;
    for (NativeModule made : new MpcSdkRnPackage().createNativeModules(
        new ReactApplicationContext(RuntimeEnvironment.getApplication()))) {
      module = "MpcSdkRn".equals(made.getName()) ? made : module;
    }
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      if (!line.trim().isEmpty()) {
        System.out.println(call(module, line));
      }
    }
  }

  /** Makes the call that the line names and says how its promise settled, or why it can't. */
  static String call(NativeModule module, String line) {
    try {
      JSONArray call = new JSONArray(line);
      String name = call.getString(0);
      for (Method method : module.getClass().getMethods()) {
        Class<?>[] types = method.getParameterTypes();
        if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)
            && types.length == call.length()) {
          Object[] arguments = new Object[types.length];
          for (int i = 0; i < types.length - 1; i++) {
            arguments[i] = argument(call.get(i + 1), types[i]);
          }
          RecordingPromise promise = new RecordingPromise();
          arguments[types.length - 1] = promise;
          method.invoke(module, arguments);
          return promise.toString();
        }
      }
      return "error: the module has no method " + name + " taking " + (call.length() - 1)
          + " arguments";
    } catch (JSONException e) {
      return "error: not a JSON array of a method's name and its arguments: " + line;
    } catch (ReflectiveOperationException | RuntimeException e) {
      return "error: " + e;
    }
  }

  /** A JS value as React Native hands it to a parameter of the given type. */
  private static Object argument(Object value, Class<?> type) {
    if (value == JSONObject.NULL) {
      return null;
    } else if (type == int.class) {
      return ((Number) value).intValue();
    } else if (type == double.class) {
      return ((Number) value).doubleValue();
    } else if (type == boolean.class) {
      return (Boolean) value;
    }
    return type.cast(value);
  }
}
