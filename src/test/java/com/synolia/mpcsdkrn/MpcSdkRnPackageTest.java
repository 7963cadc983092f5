/*
 * Checks what MpcSdkRnPackage gives React Native: the module list that ReactHost and
 * MpcSdkRnModuleTest take their module from.
 */
package com.synolia.mpcsdkrn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MpcSdkRnPackageTest {
  @Test
  public void makesTheMpcSdkRnModule() {
    List<NativeModule> modules = new MpcSdkRnPackage().createNativeModules(
        new ReactApplicationContext(RuntimeEnvironment.getApplication()));

    // There must be exactly one module, named MpcSdkRn, because that is the name ReactHost
    // selects.
    assertEquals(1, modules.size());
    assertTrue(modules.get(0) instanceof MpcSdkRnModule);
    assertEquals("MpcSdkRn", modules.get(0).getName());
  }
}
