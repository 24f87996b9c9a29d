/*
 * Client screen for the extruder. Over a 175×212 texture panel it draws an animated arrow, a fuel
 * gauge, a progress gauge, a white colour column and an energy bar, all from the container's eight
 * synced ints. It refuses clicks on menu slots 13 and 14. The arrow's frame counter is a static
 * field, so it advances once per background draw and is shared by every open extruder screen.
 */
package com.dranevan.wilpitomod.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.AbstractGui;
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
public class ExtruderScreen extends ContainerScreen<ExtruderContainer>{
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/extruder.png");
	/**
	 * Counts background draws, not game ticks; 0 means idle, and values 1–140 drive the arrow.
	 */
	private static int tickCount = 0;

	public ExtruderScreen(ExtruderContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
		super(container, pInventory, iTextComponent);
		this.passEvents = false;
		this.field_146999_f = 175;
		this.field_147000_g = 212;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		super.render(mouseX,mouseY,partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.font.func_211126_b(I18n.func_135052_a(this.title.func_150254_d()), 8F, 6F, 4210752);
		// Inventory label at 212 - 96 + 2 = 118.
		this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, this.field_147000_g - 96 + 2, 4210752);
		int iEnerg=this.field_147002_h.arrayIn.func_221476_a(4);
		this.font.func_211126_b(""+Math.round(iEnerg/10), 16F, 84F, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
		int i = (this.width - this.field_146999_f) / 2;
		int j = (this.height - this.field_147000_g) / 2;
		this.blit(i, j, 0, 0, this.field_146999_f, this.field_147000_g);

		int shift = 0;
		// The animation starts only when worktime is positive and energy is at least 4; once
		// started, it keeps running while worktime stays positive, whatever the energy.
		if(tickCount==0 && this.field_147002_h.arrayIn.func_221476_a(5)>0 && this.field_147002_h.arrayIn.func_221476_a(4) >=4) {
			tickCount++;
		}
		// The arrow pattern repeats every 28 counts, five times over the 140-count run.
		shift = tickCount % 28;
		if(shift>0) {//arrowshift
			// Together the two blits wrap the strip: the right piece moves by shift pixels, and
			// the left one fills the gap with the shift pixels ending at u 70.
			this.blit(this.field_147003_i+42+shift, this.field_147009_r+42, 42, 42, 100-shift, 45);
			this.blit(this.field_147003_i+42, this.field_147009_r+42, 70-shift, 42, shift, 45);
		}
		if(tickCount>0 && this.field_147002_h.arrayIn.func_221476_a(5)>0) {
			tickCount++;
			// After 140 counts it returns to 0, and the start condition above is checked again.
			if(tickCount >140)tickCount=0;
		}

		int burnWidth= this.field_147002_h.arrayIn.func_221476_a(7);
		if(this.field_147002_h.arrayIn.func_221476_a(5)>0 && this.field_147002_h.arrayIn.func_221476_a(5)<100) {
			// While worktime is 1–99, three units come off the shown count; naphtacount 5 at
			// worktime 50 gives (5 - 3) * 8 = 16 pixels.
			burnWidth=burnWidth -3;
		}
		burnWidth *= 8;
		// Three or more units fill the 24-pixel gauge.
		if(burnWidth>24)burnWidth=24;
		if(burnWidth>0)this.blit(this.field_147003_i + 10, this.field_147009_r +41, 176, 30, burnWidth, 19);
		// Worktime 70 gives (5 + 1750) / 140 = 12, drawn as 24 - 12 = 12 pixels; 140 or more gives
		// 24, so nothing is drawn.
		int progressHeight=(5+this.field_147002_h.arrayIn.func_221476_a(5)*25)/140;
		if(progressHeight > 24)progressHeight=24;
		progressHeight=24-progressHeight;
		// At worktime 0 the gauge is hidden; the inversion above would otherwise fill it.
		if(this.field_147002_h.arrayIn.func_221476_a(5) == 0) progressHeight=0;
		if(progressHeight>0)this.blit(this.field_147003_i +148, this.field_147009_r +70, 176, 51 , 19, progressHeight);
		int colorHeight=this.field_147002_h.arrayIn.func_221476_a(6)*2;
		// A 3-pixel column, 2 pixels per colour unit, rising from y 62; -1 is opaque white.
		if(colorHeight>0)AbstractGui.fill(this.field_147003_i+165, this.field_147009_r+62-colorHeight, this.field_147003_i+168, this.field_147009_r+62, -1);

		int energyMax=this.field_147002_h.arrayIn.func_221476_a(3);
		int energyHeight=0;
		// Same scale as the other screens: up to 30 pixels, with its bottom at y 90.
		if(energyMax>0)energyHeight=this.field_147002_h.arrayIn.func_221476_a(4)*31/energyMax;
		if(energyHeight>30)energyHeight=30;
		if(energyHeight>0)this.blit(this.field_147003_i +9,this.field_147009_r +90-energyHeight,176,30-energyHeight,6,energyHeight);
	}
	//スロット13,14はクリック不可
	@Override
	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
		// A null slot, for a click outside any slot, goes to the base handler.
		if(slotIn != null) {
			// Matches by menu slot id, which is 13 and 14 for those machine slots; the player's
			// slots come after the 15 machine slots, so they stay clickable.
			if(13<=slotIn.field_75222_d && slotIn.field_75222_d<=14)return;
		}
		super.func_184098_a(slotIn, slotId, mouseButton, type);
	}
}
