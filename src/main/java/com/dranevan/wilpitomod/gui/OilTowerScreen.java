/*
 * Client-side screen for the oil tower. It draws the background texture, then overlays gauges
 * built from the container's tracked ints and the tile's slots 0 to 3, 12 and 13: a burn gauge,
 * energ, naphta and bitumen bars, an animated core, bubble animations, warning sprites and an
 * energy bar. The title and inventory labels and the energy number appear in the text layer.
 * Clicking a region near the top right flips index 10 and sends it to the server. When that flag
 * is 0 a wheel sprite is also drawn, and clicks on slots numbered 12 and 13 are ignored.
 */
package com.dranevan.wilpitomod.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.dranevan.wilpitomod.item.ModItem;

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
public class OilTowerScreen extends ContainerScreen<OilTowerContainer>{

  private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/oiltower.png");
  /**
   * Static, so every open instance of this screen shares one frame counter. The counter drives the
   * animations.
   */
  private static int tickCount = 0;
  private int storemod = 0;
  
  public OilTowerScreen(OilTowerContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
		super(container, pInventory, iTextComponent);		
		 this.passEvents = false;
		 this.field_146999_f = 176;
		 // At this height the inventory label lands at y = 253 - 96 + 2 = 159.
		 this.field_147000_g = 253;
  }
	     
	@Override   
	  public void render(int mouseX, int mouseY, float partialTicks) {
	    this.renderBackground();
	    super.render(mouseX, mouseY, partialTicks);
	    this.func_191948_b(mouseX, mouseY); // hovered tooltip
	  }

	  @Override
	  protected void func_146979_b(int mouseX, int mouseY) {
	    font.func_211126_b(I18n.func_135052_a(title.func_150261_e(), new Object[0]), 8F, 6F, 4210752);
	    font.func_211126_b(field_213127_e.func_145748_c_().func_150254_d(), 8F, field_147000_g - 96 + 2, 4210752);
	    int iEnerg = field_147002_h.arrayIn.func_221476_a(4);
	      
	    // Integer division happens before the rounding, so 1234 is shown as "123".
	    font.func_211126_b(""+(Math.round(iEnerg / 10)), 34, 147, 4210752);
	    
	    minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
        blit(66, 63, 200, 89, 22, 14);
        blit(66, 99, 200, 89, 22, 14);
	  }

	  @Override
	  protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

	    RenderSystem.color4f(1.0F, 1.0F,1.0F, 1.0F);
	    minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
	    
	    int i = (width	- field_146999_f) / 2; 
	    int j = (height	- field_147000_g) / 2;
	    blit(i, j, 0, 0, field_146999_f, field_147000_g); 

	    tickCount++;
	    // Wraps back to zero at 100000 so the counter stays small.
	    if (tickCount >= 100000)
	    	tickCount = 0;

 
	    // wheel
        if (field_147002_h.arrayIn.func_221476_a(10) == 0)  
        	blit((field_147003_i + 125), (field_147009_r + 23),200, 31, 12, 16);  
        
        // burntime           
        if (field_147002_h.arrayIn.func_221476_a(5) != 0){
        	// Defaults to level 1 unless slot 12 holds an OilItem.
        	int max = 0;
        	int level = 1;
        	if (field_147002_h.tile.func_70301_a(12) != null && (field_147002_h.tile.func_70301_a(12).func_77973_b() instanceof ModItem.OilItem))
        		level = ((ModItem.OilItem)field_147002_h.tile.func_70301_a(12).func_77973_b()).getLevel();
        	
        	// Falls from the full height as burn time runs down, and the slot-12 level raises it.
        	// For example, level 1, lburntime 200 and burntime 100 give 14 - (int)(0.5 * 13) = 8.
        	// A negative burn time leaves max at 0.
        	if (field_147002_h.arrayIn.func_221476_a(5) > 0) 
        		max = ((level - 1) * 2) + 14 - (int) ((( field_147002_h.arrayIn.func_221476_a(11) - field_147002_h.arrayIn.func_221476_a(5) ) / (double)field_147002_h.arrayIn.func_221476_a(11)) * 13 );
        	
        	if (max > 14)
        		max = 14;
        	
        	// Drawn bottom-aligned: the top edge moves down by 14 - max, so the gauge shrinks from
        	// the top.
        	if (max > 1)
        		blit((field_147003_i + 70), (field_147009_r + 79 + 14 - max), 200, 14 - max, 14, max);
        	
        	// This sprite appears at the lowest level when the gauge is nearly empty and slots 12,
        	// 0 and 13 are all filled.
        	if ((level == 1) && (max < 4) && !(field_147002_h.tile.func_70301_a(12).func_190926_b()) && !(field_147002_h.tile.func_70301_a(0).func_190926_b()) && !(field_147002_h.tile.func_70301_a(13).func_190926_b()))
        		blit(field_147003_i + 40, field_147009_r + 96, 201, 14, 22, 16);
        		
        }
       
        //cooktime
        float cookfakt = 0;
        // Fraction of a 250-tick cook that has been done. For example, cook time 50 gives 0.8;
        // zero or negative values leave it at 0.
        if (field_147002_h.arrayIn.func_221476_a(6) > 0)
        	cookfakt = ((250 - field_147002_h.arrayIn.func_221476_a(6)) / 250f);
        
        // energ
        int max = (int)(field_147002_h.arrayIn.func_221476_a(8) * 7.5);
    	// The energ bar starts at energ times 7.5 and then adds cook progress. For example, energ
    	// 2 with cookfakt 0.8 on a non-VIOLETSTONE item gives 15 + (int)6.0 = 21, since the
    	// compound assignment truncates to int.
    	if (field_147002_h.tile.func_70301_a(13).func_77973_b() == ModItem.VIOLETSTONE)
        {
    		max += cookfakt * 23;
        	
        }else
        	max += cookfakt * 7.5F;
    	
    	if (max > 22)
    		max = 22;
    	 
    	if (max > 0)
    		blit((field_147003_i + 95), (field_147009_r + 24),201, 14, max, 16);
    	
    	// Bubbles run only while the flag is on, fuel is burning and the energ bar is above 18.
    	if ((field_147002_h.arrayIn.func_221476_a(10) > 0) && (field_147002_h.arrayIn.func_221476_a(5) > 0) && (max > 18)) // bubble animation
    	{
	    	// The phase cycles 0 to 44 every 450 frames. The first sprite grows over phases 1 to
	    	// 22, and phases above 22 hide it.
	    	max = (tickCount % (3 * 150)) / 10;
	    	if (max > 22)
	    		max = 0;
	    	
	    	if (max > 0)
	    		blit(field_147003_i + 123, field_147009_r + 41, 202, 65, 16, max);
	    	
	    	// The second sprite takes over after phase 22. For example, tickCount 300 gives phase
	    	// 30, which makes this sprite 8 wide.
	    	max = ((tickCount % (3 * 150)) / 10) - 22;
	    	
	    	if (max > 22)
	    		max = 22;
	    	
	    	if (max > 0)
	    		blit(field_147003_i + 38 + 22 - max, field_147009_r + 112, 223 - max, 47, max, 16);
    	}
    	
    	
    	// naphta
    	max = (int)(23 * field_147002_h.arrayIn.func_221476_a(7) / 10f);
    	// For example, naphta 5 gives (int)11.5 = 11 before cook progress is added. A VIOLETSTONE
    	// item in slot 13 adds a fifth as much cook progress.
    	if (field_147002_h.tile.func_70301_a(13).func_77973_b() == ModItem.VIOLETSTONE)
    		max += cookfakt * (23/5.0);
    	else
    		max += cookfakt * 23.0;
    	
    	if (max > 22)
    		max = 22;
    	
    	if (max > 0)
        	blit(field_147003_i + 95, field_147009_r + 59,201, 14, max, 16);
        
    	// bitumen
    	max = (int)(7 * field_147002_h.arrayIn.func_221476_a(9) / 10f);
    	// For example, bitumen 10 gives 7 before cook progress. With VIOLETSTONE the cook progress
    	// share shrinks to 0.73 per unit instead of 7.33.
    	if (field_147002_h.tile.func_70301_a(13).func_77973_b() == ModItem.VIOLETSTONE)
    	{
    		max += cookfakt * 0.73F;
    	}else
    		max += cookfakt * 7.33F;
    	
    	
    	if (max > 22)
    		max = 22;
    	
    	if (max > 0)
    		blit(field_147003_i + 95, field_147009_r + 96,201, 14, max, 16);
        
    	// cooktime core energy    
    	max = 0;
    	// max was reset to 0 just above, so an empty slot 13 leaves it at 0 for the check further
    	// down.
    	if (!(field_147002_h.tile.func_70301_a(13).func_190926_b()))
    	{
        	if (field_147002_h.tile.func_70301_a(13).func_77973_b() instanceof ModItem.OilItem)
        		max = (((ModItem.OilItem)field_147002_h.tile.func_70301_a(13).func_77973_b()).getLevel() - 1) * 5;
        	
            // The core is fullest when cooking has just started. A non-zero OilItem level pushes
            // it higher, by 5 per level above 1.
            max += (1 - cookfakt) * 30.0;
            if (max > 30)
            	max = 30;
            
            // Three 8-frame animation frames, taken from the texture with their bottom edges at v
            // = 134, 164 and 194.
            if (max > 0) 
            	if (tickCount % 24 < 8)
            		blit(field_147003_i + 69, field_147009_r + 27 + 30 - max, 200, 134 - max, 16, max);
            	else if (tickCount % 24 < 16)
            		blit(field_147003_i + 69, field_147009_r + 27 + 30 - max, 200, 164 - max, 16, max);
            	else
            		blit(field_147003_i + 69, field_147009_r + 27 + 30 - max, 200, 194 - max, 16, max);
    	}
        	
        
        // This reuses the core height. It draws a warning sprite when slot 13 holds a level-1 or
        // lower OilItem and any of slots 1 to 3 is non-null.
        if (max < 8)
        	if (!(field_147002_h.tile.func_70301_a(13).func_190926_b()))
	        	if (field_147002_h.tile.func_70301_a(13).func_77973_b() instanceof ModItem.OilItem)
	        		if  ( (((ModItem.OilItem)field_147002_h.tile.func_70301_a(13).func_77973_b()).getLevel() <= 1) && ((field_147002_h.tile.func_70301_a(1) != null) || (field_147002_h.tile.func_70301_a(2) != null)  || (field_147002_h.tile.func_70301_a(3) != null) )) 
	        		blit(field_147003_i + 40, field_147009_r + 59, 201, 14, 22, 16);

       
        // energy bar
        if (field_147002_h.arrayIn.func_221476_a(3) > 0)
        	max = (field_147002_h.arrayIn.func_221476_a(4) * 30 / field_147002_h.arrayIn.func_221476_a(3));
        else
        	max = 0;
        
        // The bar is energy scaled to 30 pixels of maximum energy. For example, 500 of 1000 gives
        // 15; a maximum of 0 or less leaves the bar empty.
        if (max > 30)
        	max = 30;
        if (max > 0)
        	blit((field_147003_i + 16), (field_147009_r + 156 - max),200, 224 - max, 19, max);

	    
	  }
	  
	@Override
    public boolean mouseClicked(double clickX, double clickY, int button) {
    	int left = this.field_147003_i;
    	int top = this.field_147009_r;
    	// Converts the click into coordinates relative to the same origin the background overlays
    	// use.
    	double mouseX = clickX - left;
    	double mouseY = clickY - top;
    	// toggle button
    	 if (mouseX >= 123 && mouseX <= 138 && mouseY >= 22 && mouseY <= 40) {
             // Flips index 10 between 0 and 1, sends it, and consumes the click. The wheel sprite
             // lies inside this region.
             field_147002_h.arrayIn.func_221477_a(10, (field_147002_h.arrayIn.func_221476_a(10) + 1) % 2);
             field_147002_h.sendChanges();
             return true;
          }
       return super.mouseClicked(clickX, clickY, button);
    }
	  
	  @Override
	  protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
		  if (slotIn != null) {
		      // Clicks on slots numbered 12 or 13 are dropped before they reach the superclass.
		      if ((slotIn.field_75222_d >= 12) && (slotIn.field_75222_d <= 13)) {
		          return;
		      }
	      }
	    super.func_184098_a(slotIn, slotId, mouseButton, type);
	  }
}
