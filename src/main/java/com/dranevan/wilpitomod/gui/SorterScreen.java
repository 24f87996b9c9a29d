/*
 * Client screen for the sorter that adds three kinds of controls to the usual texture, labels and
 * energy bar. A wide button switches entry 7 between splitter and filter mode, a second button
 * cycles the split mode in entry 5 through 0 to 10, and five small buttons each cycle one decimal
 * digit of the sort mode in entry 6 through 0 to 6. Each handler writes into the container's
 * arrayIn, refreshes labels through setButtonText and calls container.sendChanges. The background
 * pass watches bit 1 of entry 7 to swap which buttons are shown, and func_184098_a filters clicks
 * on slots 1 to 5 in splitter mode.
 */
package com.dranevan.wilpitomod.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SorterScreen extends ContainerScreen<SorterContainer> {

   // Texture sheet
   private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/filter.png");
   
   private Button modeButton, splitButton;
   private Button[] modeButtons = {null, null, null, null, null};
   private String modeText = "";
   private String modeText2 = "";
   /**
    * Sort mode as a five-digit decimal number with one digit per mode button; button 0 is the ones
    * digit.
    */
   private int basemode = 0;
   /**
    * Last seen splitter bit; func_146976_a compares it with entry 7 so the button layout changes
    * only once per switch.
    */
   private boolean isSplitter = false;
   /**
    * Decimal digits of basemode, each from 0 to 6.
    */
   private int[] modes = {0, 0, 0, 0, 0};
   /**
    * Kept as the SorterContainer type so arrayIn, tile and sendChanges can be reached directly.
    */
   private SorterContainer container = null;
   

   public SorterScreen(SorterContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
      super(container, pInventory, iTextComponent);
      this.container = container;
      this.passEvents = false;
      // Window height is 171, so the inventory label lands at 171 - 96 + 2 = 77.
      this.field_147000_g = 171;
   }
   
   @Override
   public void init() {
      super.init();
      modeButton = this.addButton(new Button( field_147003_i + 79, field_147009_r + 18, 90 , 20, "", (p_213023_1_) -> {
         // Reads the old splitter bit; visibility below is set from that old value, so it ends up
         // opposite to the new mode.
         boolean splitting = (container.arrayIn.func_221476_a(7) & 1) > 0;
         isSplitter = splitting;
         // Entry 7 becomes exactly 0 or 1 here, so bits 2 and 4 are not part of the value sent.
         container.arrayIn.func_221477_a(7, (splitting ? 0 : 1));
         setButtonText();
         splitButton.visible = !splitting;
         // used to set filter names
         for (int i1 = 0; i1 < 5; i1++) {
            modeButtons[i1].visible = splitting;
         }
         container.sendChanges();
      })); 
      splitButton = this.addButton(new Button( field_147003_i + 79, field_147009_r + 38, 90 , 20, "", (p_213023_1_) -> {
         // Cycles 0 to 10 and wraps, so 10 becomes 0.
         int splitmode = (container.arrayIn.func_221476_a(5) + 1) % 11;
         container.arrayIn.func_221477_a(5, splitmode);
         setButtonText();
         container.sendChanges();
      }));
      // splitButton (y 38) and the mode buttons (y 40) overlap, so only one of the two is shown:
      // splitButton in splitter mode and the mode buttons otherwise.
      splitButton.visible = (container.arrayIn.func_221476_a(7) & 1) > 0;
      basemode = container.arrayIn.func_221476_a(6);
      // Splits entry 6 into decimal digits; 31204 gives modes 4, 0, 2, 1, 3.
      modes[0] = basemode % 10;
      modes[1] = (basemode / 10) % 10;
      modes[2] = (basemode / 100) % 10;
      modes[3] = (basemode / 1000) % 10;
      modes[4] = (basemode / 10000) % 10;
      String txt;
      for (int i = 0; i < 5; i++) {
         txt = " ";
         // Digits 0 to 6 each have a label; any other digit leaves a single space.
         switch (modes[i]) {
            case 0: txt = "\u00e2\u2030\u00a1"; break;
            case 1: txt = "="; break;
            case 2: txt = "\u00e2\u2030\u02c6"; break;
            case 3: txt = "~"; break;
            case 4: txt = "\u00c2\u00bb"; break;
            case 5: txt = "\u00c2\u00ab"; break;
            case 6: txt = ":"; break;
         }
         // Buttons are 18 wide and sit side by side from x 79. Every button shares the same
         // handler logic, which advances only the hovered button's digit modulo 7, so the pointer
         // position decides which digit changes.
         modeButtons[i] = this.addButton(new Button( this.field_147003_i + 79 + (i*18), field_147009_r + 40, 18, 20, txt, (p_213023_1_) -> {
            for (int j = 0; j < 5; j++) {
               if (modeButtons[j].isHovered()) {
                  modes[j] = (modes[j] + 1) % 7;
               }
            }
            // Recombines the digits; modes 2, 0, 1, 0, 0 give 2 + 100 = 102.
            basemode = modes[0] + (modes[1] * 10) + (modes[2] * 100) + (modes[3] * 1000) + (modes[4] * 10000);
            container.arrayIn.func_221477_a(6, basemode);
            setButtonText();
            container.sendChanges();
         }));
         modeButtons[i].visible = (container.arrayIn.func_221476_a(7) & 1) == 0;
      }
      // Sets the initial labels once every button exists, since setButtonText uses all of them.
      setButtonText();
   }
   
   @Override
   public void render(int mouseX, int mouseY, float partialTicks) {
      this.renderBackground();
      super.render(mouseX, mouseY, partialTicks);

      // Tooltips are drawn after the rest so they appear on top.
      this.func_191948_b(mouseX, mouseY);
   }
   
   @Override
   protected void func_146979_b(int mouseX, int mouseY) {
      // draws the foreground layer
      this.font.func_211126_b(I18n.func_135052_a(this.title.func_150254_d(), new Object[0]), 8, 6, 0x404040);
      this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8, this.field_147000_g - 96 + 2, 0x404040);

      // draw energy
      int iEnerg = this.container.arrayIn.func_221476_a(4 );
      // Same truncating division as the pusher screen, drawn at y 55.
      this.font.func_211126_b("" + Math.round(iEnerg / 10), 18, 55, 0x404040);

      String splitText;
      if ((container.arrayIn.func_221476_a(7) & 1) > 0) {
         // Gives the client tile entry 5 so getSplitterMode returns text for the mode now shown.
         container.tile.setSplitMode(container.arrayIn.func_221476_a(5));
         splitText = container.tile.getSplitterMode();
         this.font.func_211126_b(splitText, 57, 57, 0x404040);
      }
      // Runs every frame so labels follow values that change in arrayIn.
      setButtonText();
   }
   
   /**
    * Rebuilds every button label from arrayIn, and in filter mode also re-reads entry 6 into
    * modes. It is called from init, each handler, every foreground draw and every mode switch.
    */
   private void setButtonText() {
      if ((container.arrayIn.func_221476_a(7) & 1) > 0) {
         modeText = I18n.func_135052_a("wilpitomod:container.filter.splittermode", new Object[0]);
      } else {
         modeText = I18n.func_135052_a("wilpitomod:container.filter.filtermode", new Object[0]);
      }
      modeText2 = I18n.func_135052_a("wilpitomod:container.filter.splitcount", new Object[0]);
      // The tile's split mode is set from entry 5 before its text is read, so the split button
      // label matches the array.
      container.tile.setSplitMode(container.arrayIn.func_221476_a(5));
      String txt = container.tile.getSplitterMode();
      modeButton.setMessage(modeText);
      splitButton.setMessage(modeText2 + " " + txt);
      // Digits are re-decoded only in filter mode, the only mode where the five mode buttons are
      // visible.
      if ((container.arrayIn.func_221476_a(7) & 1) == 0) {
         basemode = container.arrayIn.func_221476_a(6);
         modes[0] = basemode % 10;
         modes[1] = (basemode / 10) % 10;
         modes[2] = (basemode / 100) % 10;
         modes[3] = (basemode / 1000) % 10;
         modes[4] = (basemode / 10000) % 10;
         String lbl;
         for (int i = 0; i < 5; i++) {
            lbl = " ";
            switch (modes[i]) {
               case 0: lbl = "\u00e2\u2030\u00a1"; break;
               case 1: lbl = "="; break;
               case 2: lbl = "\u00e2\u2030\u02c6"; break;
               case 3: lbl = "~"; break;
               case 4: lbl = "\u00c2\u00bb"; break;
               case 5: lbl = "\u00c2\u00ab"; break;
               case 6: lbl = ":"; break;
            }
            modeButtons[i].setMessage(lbl);
         }
      }
   }

   @Override
   protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
      // draws the background layer
      RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
      this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
      
      int i = (this.width - this.field_146999_f) / 2;
      int j = (this.height - this.field_147000_g) / 2;
      this.blit(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

      // draw energy
      int iMaxE = this.container.arrayIn.func_221476_a(3 );
      int iEnerg= this.container.arrayIn.func_221476_a(4 );
      if (iMaxE > 0) {
         // Same bar scaling as the pusher screen: height = energy * 31 / max, capped at 30.
         int ix = (iEnerg * 31) / iMaxE;
         if (ix > 30) ix = 30;
         if (ix > 0) {
            this.blit(field_147003_i + 9, field_147009_r + 65 - ix, 176, 30 - ix , 6, ix);
         }
      }
      // A change of the splitter bit, whether made by the handler or arriving in arrayIn, swaps
      // which buttons are visible and refreshes their labels.
      boolean splitting = (container.arrayIn.func_221476_a(7) & 1) > 0;
      if (splitting != isSplitter) {
         isSplitter = splitting;
         setButtonText();
         splitButton.visible = splitting;
         // used to set filter names
         for (int k = 0; k < 5; k++) {
            modeButtons[k].visible = !splitting;
         }
      }
      // In splitter mode each empty tile slot 1 to 5 gets a 14x14 overlay at y 64 relative (-72 +
      // 136), with x = 62 + k1 * 18 to match the slot row in SorterContainer.
      if ((container.arrayIn.func_221476_a(7) & 1) == 1) {
         for (int k1 = 1; k1 < 6; k1++) {
            if (container.tile.func_70301_a(k1).func_190926_b()) 
               this.blit(field_147003_i + 62 + (k1 * 18), field_147009_r -72+136, 176, 64, 14, 14);
         }
      }
      
      // Bit 4 means rightOut was non-null; bit 2 then chooses which arrow is drawn: at (64, 38)
      // when true and at (44, 57) otherwise.
      if ((container.arrayIn.func_221476_a(7) & 4) != 0) {
         boolean dirOut = (container.arrayIn.func_221476_a(7) & 2) > 0;
         if (dirOut)
            this.blit(field_147003_i + 64, field_147009_r + 38, 183, 30, 15, 16);
         else
            this.blit(field_147003_i + 44, field_147009_r + 57, 176, 48, 14, 15);
      }
   }
   
   @Override
   protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
      // In splitter mode, ignore clicks on empty slots 1 to 5.
      if ((container.arrayIn.func_221476_a(7) & 1) > 0
         && slotId > 0 && slotId < 6) {
         // A null slot in that range is also dropped. Slot 0, the player slots and every click
         // outside splitter mode go to the superclass unchanged.
         if (slotIn != null && slotIn.func_75211_c() != null
            && !slotIn.func_75211_c().func_190926_b())
            super.func_184098_a(slotIn, slotId, mouseButton, type);
      } else {
         super.func_184098_a(slotIn, slotId, mouseButton, type);
      }
   }
}
