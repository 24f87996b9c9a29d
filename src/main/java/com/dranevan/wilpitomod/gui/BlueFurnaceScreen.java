/*
 * Draws the blue furnace GUI from the container's int array: background, energy gauge, fuel flame,
 * two cook arrows and an energy readout. A button flips the furnace between producing and using
 * energy. Clicking it edits entries 11 and 12 locally, relabels it and calls sendChanges, and
 * every foreground draw re-reads the label from entry 12.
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
public class BlueFurnaceScreen extends ContainerScreen<BlueFurnaceContainer> {

	BlueFurnaceContainer field_147002_h;

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/bluefurnace.png");

	Button modeButton;

	public BlueFurnaceScreen(BlueFurnaceContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, playerInventory, title);
		field_147002_h = container;
		this.passEvents = false;
		// The 175 by 223 size is also the texture region that func_146976_a centres and blits.
		this.field_146999_f = 175;
		this.field_147000_g = 223;
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		super.render(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		this.font.func_211126_b(I18n.func_135052_a(this.title.func_150254_d(), new Object[0]), 8.0F, 6.0F, 4210752);

		this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, this.field_147000_g - 96 + 2, 4210752);

		this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);

		this.blit(66, 76, 180, 61, 22, 14);
		this.blit(66, 40, 180, 61, 22, 14);
		this.blit(66, 22, 180, 61, 22, 14);
		int iEnerg = field_147002_h.arrayIn.func_221476_a(4);
		// Integer division runs before Math.round, so an energy of 1234 shows as 123.
		font.func_211126_b("" + Math.round(iEnerg/10), 35.0F, 115.0F, 4210752);
		// The label follows the tracked mode, which arrives from the server after init.
		setBtnTxt();
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
		int left = (this.width - this.field_146999_f) / 2;
		int top = (this.height - this.field_147000_g) / 2;
		this.blit(left, top, 0, 0, field_146999_f, field_147000_g);
		int iMaxE = field_147002_h.arrayIn.func_221476_a(3);
		int iEnerg = field_147002_h.arrayIn.func_221476_a(4);
		int iFuBuT = field_147002_h.arrayIn.func_221476_a(5);
		int iTotBuT = field_147002_h.arrayIn.func_221476_a(6);
		int iCook1 = field_147002_h.arrayIn.func_221476_a(7);
		int iCook2 = field_147002_h.arrayIn.func_221476_a(8);
		int iTotCook1 = field_147002_h.arrayIn.func_221476_a(9);
		int iTotCook2 = field_147002_h.arrayIn.func_221476_a(10);

		// Returning on zero capacity keeps the division by iMaxE below from failing and leaves
		// only the background drawn.
		if(iMaxE == 0) return;

		int ix;

		//energy
		ix = (iEnerg * 30) / iMaxE + 1;
		// This is the height in pixels, 1–30: iMaxE 10000 and iEnerg 5000 give ix = 16, drawn
		// upward from y 125 using texture rows from v 28.
		if (ix > 30) ix = 30;
		if (ix > 0 && iEnerg > 10) {
			this.blit(this.field_147003_i + 16, this.field_147009_r + 125 - ix, 180, 30 - ix + 14, 16, ix);
		}

		//fuel burn time
		if (iFuBuT > 0) {
			// With iFuBuT 100 and iTotBuT 200, ix = 7 + 1 = 8 of 14 pixels, drawn upward from y
			// 69.
			ix = (int) (iFuBuT * 14.0F / iTotBuT) + 1;
			if (ix > 14) ix = 14;
			this.blit(this.field_147003_i + 70, this.field_147009_r + 69 - ix, 180, 14 - ix, 14, ix);
			// The flame
		} else if ((iCook1 > 0 || iCook2 > 0) && iEnerg > 0) {
			// With no burn time, a fixed 16 by 14 flame still shows while either cook counter is
			// positive and energy is above 0.
			this.blit(this.field_147003_i + 69, this.field_147009_r + 55, 180, 28, 16, 14);
			// The Flame
		}

		//cook1
		if (!field_147002_h.inventory.func_70301_a(11).func_190926_b()) {
			// The arrow widens as iCook1 falls: with iTotCook1 200 and iCook1 50, ix = 23*150/200
			// = 17 pixels, clamped to 0–22.
			ix = 23*(iTotCook1 - iCook1) / iTotCook1;
			if (ix < 0) ix = 0;
			if (ix > 22) ix = 22;
			this.blit(this.field_147003_i + 95, this.field_147009_r + 16, 180, 44, ix, 16);
			// A second 22-pixel arrow at x 40 is drawn once the first reaches 19 and func_190926_b
			// is false for slot 1; otherwise its width is 0.
			ix = (ix >= 19 && !field_147002_h.inventory.func_70301_a(1).func_190926_b()) ? 22 : 0;
			this.blit(this.field_147003_i + 40, this.field_147009_r + 16, 180, 44, ix, 16);
		}

		//cook2
		if (!field_147002_h.inventory.func_70301_a(12).func_190926_b()) {
			// Same as cook1, but for iCook2, slot 12, slot 2 and the row at y 34.
			ix = 23*(iTotCook2 - iCook2) / iTotCook2;
			if (ix < 0) ix = 0;
			if (ix > 22) ix = 22;
			this.blit(this.field_147003_i + 95, this.field_147009_r + 34, 180, 44, ix, 16);
			ix = (ix >= 19 && !field_147002_h.inventory.func_70301_a(2).func_190926_b()) ? 22 : 0;
			this.blit(this.field_147003_i + 40, this.field_147009_r + 34, 180, 44, ix, 16);
		}

		// The bottom arrow at y 70 is full width only while the burn time is below 15.
		ix = (iFuBuT < 15) ? 22 : 0;
		this.blit(this.field_147003_i + 40, this.field_147009_r + 70, 180, 44, ix, 16);
	}

	public void init() {
		super.init();

		// Flips entry 12 between 0 and 1. Switching to 1 sets entry 11 to 200 and switching to 0
		// sets it to 10000, then the handler relabels the button and sends both values.
		this.addButton(this.modeButton = new Button(this.field_147003_i + 68, this.field_147009_r + 108, 100, 20, "XXX", (button) -> {
			int isProd = field_147002_h.arrayIn.func_221476_a(12);
			field_147002_h.arrayIn.func_221477_a(12, (isProd + 1) % 2);
			if (isProd == 0)
				field_147002_h.arrayIn.func_221477_a(11, 200);
			else
				field_147002_h.arrayIn.func_221477_a(11, 10000);
			setBtnTxt();
			field_147002_h.sendChanges();
		}));
		setBtnTxt();
	}

	private void setBtnTxt() {
		String modeText = "";
		// An entry 12 of 1 selects the create label; any other value selects the use label.
		if (field_147002_h.arrayIn.func_221476_a(12) == 1)
			modeText = I18n.func_135052_a("wilpitomod:container.blue_furnace_create");
		else 
			modeText = I18n.func_135052_a("wilpitomod:container.blue_furnace_use");
		modeButton.setMessage(modeText);
	}

	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
		if (slotIn != null) {
			// Clicks on slots whose field_75222_d is 11, 12 or 13 are dropped; for other slots,
			// slotId is replaced by that field before super runs.
			if (slotIn.field_75222_d > 10 && slotIn.field_75222_d <= 13) return;
			slotId = slotIn.field_75222_d;
		}
		super.func_184098_a(slotIn, slotId, mouseButton, type);
	}
}
