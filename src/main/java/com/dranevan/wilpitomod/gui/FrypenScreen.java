/*
 * Client-side screen for the frying block. It draws the background texture centred in the window,
 * the title and player inventory labels, and a cook-progress arrow whose width comes from the two
 * ints FrypenContainer tracks. Slot clicks are filtered: a slot whose field_75222_d is 4 ignores
 * clicks, and any other slot passes its field_75222_d on as the slot id.
 */
package com.dranevan.wilpitomod.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FrypenScreen extends ContainerScreen<FrypenContainer>{

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/frypen.png");
	
	public FrypenScreen(FrypenContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
		super(container, pInventory, iTextComponent);		
        this.passEvents = false;
		// This 175 by 165 size drives both the centring below and the lower label's y position.
		field_146999_f = 175;
	    field_147000_g = 165;
	}
	      
	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
	  this.renderBackground(); // render shaded background
	  super.render(mouseX, mouseY, partialTicks);
	  this.func_191948_b(mouseX, mouseY); // hovered tooltip
	 }
	 
	@Override
	protected void func_146979_b(int mouseX, int mouseY){
		font.func_211126_b(I18n.func_135052_a(title.func_150254_d(), new Object[0]), 8, 6, 4210752);
		// With a height of 165, this label lands at y = 165 - 96 + 2 = 71.
		font.func_211126_b(field_213127_e.func_145748_c_().func_150254_d(), 8, field_147000_g - 96 + 2, 4210752);
	}
	 
	@Override 
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	  RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
	  minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
	  
	  // Centres the texture. For example, a 427-wide window gives i = (427 - 175) / 2 = 126.
	  int i = (width - field_146999_f) / 2;
	  int j = (height - field_147000_g) / 2;
	  blit(i, j, 0, 0, field_146999_f, field_147000_g);

	  /* progress */
	  int totalCook = field_147002_h.arrayIn.func_221476_a(0); 
	  int cookTime = field_147002_h.arrayIn.func_221476_a(1);
	  
	  // Skipping when either value is zero also keeps the division below from using a zero
	  // divisor.
	  if (totalCook > 0 && cookTime > 0){
        // Width grows as cook time falls. For example, total 200 and cook time 50 give (150 * 24)
        // / 200 = 18 pixels.
        int progress = ((totalCook - cookTime) * 24) / totalCook;
        if (progress < 0) {
        	progress = 0;
        }
        // The clamp keeps the arrow at 22 pixels or less even though the formula can reach 24.
        if (progress > 22) {
        	progress = 22;
        }
        
        blit(field_147003_i + 86, field_147009_r + 52, 176, 0, progress, 16);
	  }
	}

	@Override
	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
		if (slotIn != null) {
		  // Clicks on this slot stop here and never reach the superclass.
		  if (slotIn.field_75222_d == 4) {
		      return;
		  }
          // The passed slot id is replaced with the slot's own field_75222_d.
          slotId = slotIn.field_75222_d;    
      }
    super.func_184098_a(slotIn, slotId, mouseButton, type);
  }
	  
}
