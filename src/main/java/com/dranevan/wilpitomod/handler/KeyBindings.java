/*
 * Turns the two configured rotation key codes in GlobalVar into game key bindings at init. It
 * first zeroes any code that an existing binding already uses, so a clashing or zero code leaves
 * its static field null. KeyInputHandler tests for null before comparing keys.
 */
package com.dranevan.wilpitomod.handler;

import com.dranevan.wilpitomod.GlobalVar;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBindings {

	//key bindings
	public static KeyBinding rotate;
	public static KeyBinding rotateOut;

	public KeyBindings() {
	}

	public static void init() {
	    // drop configured keys that are already bound elsewhere
	    for(KeyBinding key:Minecraft.func_71410_x().field_71474_y.field_74324_K) {
	        if(key.getKey().func_197937_c()==GlobalVar.key_Rotate) GlobalVar.key_Rotate=0;
	        if(key.getKey().func_197937_c()==GlobalVar.key_RotateOut) GlobalVar.key_RotateOut=0;
	    }

		// A zero code, whether configured or set by the clash check above, skips creating and
		// registering the binding.
		if (GlobalVar.key_Rotate!=0) {
			rotate = new KeyBinding("key.rotate", GlobalVar.key_Rotate, "key.categories.gameplay"); 
			ClientRegistry.registerKeyBinding(rotate);
		}
		if (GlobalVar.key_RotateOut!=0) {
			rotateOut = new KeyBinding("key.rotateOut", GlobalVar.key_RotateOut,"key.categories.gameplay"); 
			ClientRegistry.registerKeyBinding(rotateOut);
		}
	}
	
	public static void reset(int key_Rotate, int key_RotateOut) {
		KeyBinding keyRot=new KeyBinding("", key_Rotate, "key.categories.gameplay"); 
		KeyBinding keyOut=new KeyBinding("", key_RotateOut, "key.categories.gameplay"); 
	}
}
