/*
 * Client screen for the cradle menu. It draws the background texture, the title and inventory
 * labels, the energy as text and a vertical energy bar. The text and bar come from the container's
 * synced int array, where index 3 is the energy maximum and 4 the current energy.
 */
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
public class CraddleScreen extends ContainerScreen<CraddleContainer>{
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/craddle.png");

	public CraddleScreen(CraddleContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
		super(container, pInventory, iTextComponent);
		this.passEvents = false;
		// Height 147 puts the inventory label at 147 - 96 + 2 = 53.
		this.field_147000_g = 147;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		super.render(mouseX,mouseY,partialTicks);
		this.func_191948_b(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.font.func_211126_b(I18n.func_135052_a(this.title.func_150261_e()), 8F, 6F, 4210752);
		this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, this.field_147000_g - 96 + 2, 4210752);
		int iEnerg=this.field_147002_h.arrayIn.func_221476_a(4);
		// Integer division runs before rounding, so 1234 energy shows as 123.
		this.font.func_211126_b(""+Math.round(iEnerg/10), 18F, 40F, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
		int i = (this.width - this.field_146999_f) / 2;
		int j = (this.height - this.field_147000_g) / 2;
		this.blit(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
		int iMaxE=this.field_147002_h.arrayIn.func_221476_a(3);
		int iEnerg=this.field_147002_h.arrayIn.func_221476_a(4);

		if(iMaxE>0) {
			// Bar height in pixels: energy 500 of 1000 gives 500*31/1000 = 15; a full store gives
			// 31, clamped to 30.
			int ix = (iEnerg*31/iMaxE);
			if(ix>30) ix = 30;
			// Drawn upward from 48 pixels below the panel top, taking the lowest ix rows of the
			// 30-pixel strip at u 176.
			if(ix > 0) this.blit(this.field_147003_i +9, this.field_147009_r +48-ix, 176, 30-ix, 6, ix);
		}
	}
}
