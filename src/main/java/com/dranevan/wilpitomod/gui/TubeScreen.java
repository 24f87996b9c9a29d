package com.dranevan.wilpitomod.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class TubeScreen extends ContainerScreen<TubeContainer> {
   
   // Texture sheet
   private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/tube.png");
   

   /**
    * Initializes the screen.
    * @param container Interface between the container and client.
    * @param pInventory Players inventory.
    * @param iTextComponent The name of the container.
    */
   public TubeScreen(TubeContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
      super(container, pInventory, iTextComponent);
      this.passEvents = false;
      // Same height as the pusher: the inventory label goes at y = 143 - 96 + 2 = 49.
      this.field_147000_g = 143;
   }

   @Override
   public void render(int mouseX, int mouseY, float partialTicks) {
      this.renderBackground();
      super.render(mouseX, mouseY, partialTicks);

      // Tooltips are drawn last, so they appear over slots and items.
      this.func_191948_b(mouseX, mouseY);
   }
   
   @Override
   protected void func_146979_b(int mouseX, int mouseY) {
      // draws the foreground layer
      this.font.func_211126_b( I18n.func_135052_a( this.title.func_150254_d(), new Object[0] ), 8, 6, 0x404040);
      this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8, this.field_147000_g - 96 + 2, 0x404040);

      // draw energy, only for a blue tube (a plastic tube has max energy 0)
      if (this.field_147002_h.arrayIn.func_221476_a(3 ) > 0) {
         int iEnerg = this.field_147002_h.arrayIn.func_221476_a(4 );
         // Energy divided by 10 with integer division, so 1234 shows as 123.
         this.font.func_211126_b("" + Math.round(iEnerg / 10), 18, 39, 0x404040);
      }
   }
   
   @Override
   protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
      // draws the background layer
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
      
      // Centres the GUI horizontally and vertically on the screen.
      int i = (this.width - this.field_146999_f) / 2;
      int j = (this.height - this.field_147000_g) / 2;
      this.blit(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

      // draw energy
      int iMaxE = this.field_147002_h.arrayIn.func_221476_a(3 );
      int iEnerg = this.field_147002_h.arrayIn.func_221476_a(4 );
      // A plastic tube, or no sync yet, has max energy zero: no bar, and no division by zero.
      if (iMaxE > 0) {
         int ix = (iEnerg * 31) / iMaxE;
         // Example: energy 300 of 600 gives 9300 / 600 = 15 pixels. Full energy gives 31, which is
         // capped to 30.
         if (ix > 30) ix = 30;
         if (ix > 0) {
            // Takes the bottom ix rows of the 30-pixel strip at u = 176, so the bar fills upward
            // from y + 65.
            this.blit(field_147003_i + 9, field_147009_r + 65 - ix, 176, 30 - ix , 6, ix);
         }
      }
   }
}
