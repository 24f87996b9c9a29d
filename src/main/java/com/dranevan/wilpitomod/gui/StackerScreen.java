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
public class StackerScreen extends ContainerScreen<StackerContainer> {
   
   // Texture sheet
   private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/stacker.png");
   

   /**
    * Initializes the screen.
    * @param container Interface between the container and client.
    * @param pInventory Players inventory.
    * @param iTextComponent The name of the container.
    */
   public StackerScreen(StackerContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
      super(container, pInventory, iTextComponent);
      this.passEvents = false;
      // GUI height of 184: inputs, the 3x3 grid and output, then the player grid at 102. The
      // inventory label goes at y = 184 - 96 + 2 = 90.
      this.field_147000_g = 184;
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

      // draw energy
      int iEnerg = this.field_147002_h.arrayIn.func_221476_a(4 );
      // Shows energy divided by 10 with integer division, so 1234 shows as 123.
      this.font.func_211126_b("" + Math.round(iEnerg / 10), 18, 39, 0x404040);
   }
   
   @Override
   protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
      // draws the background layer
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
      
      // Centres the GUI. For example, a GUI 176 wide on a screen 480 wide starts at x = 152.
      int i = (this.width - this.field_146999_f) / 2;
      int j = (this.height - this.field_147000_g) / 2;
      this.blit(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

      // draw energy
      int iMaxE = this.field_147002_h.arrayIn.func_221476_a(3 );
      int iEnerg = this.field_147002_h.arrayIn.func_221476_a(4 );
      if (iMaxE > 0) {
         // Bar height out of 30 pixels, growing upward from y + 65 left of the inputs.
         int ix = (iEnerg * 31) / iMaxE;
         // Example: energy 500 of 1000 gives 15500 / 1000 = 15 pixels. Full energy gives 31, which
         // is capped to 30.
         if (ix > 30) ix = 30;
         // Nothing is drawn at zero height.
         if (ix > 0) {
            // Takes the bottom ix rows of the 30-pixel strip at u = 176, so the bar fills upward
            // from y + 65.
            this.blit(field_147003_i + 9, field_147009_r + 65 - ix, 176, 30 - ix , 6, ix);
         }
      }
   }
}
