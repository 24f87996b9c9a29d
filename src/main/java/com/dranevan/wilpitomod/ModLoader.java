/*
 * Captures the loading mod list at construction and sets a fixed marker string.
 */
package com.dranevan.wilpitomod;

import net.minecraftforge.fml.loading.LoadingModList;

public class ModLoader {
  LoadingModList list = net.minecraftforge.fml.loading.LoadingModList.get();
  String file = "";
  public ModLoader() {

    file = "TEST";
  }
}
