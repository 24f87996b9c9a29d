/*
 * Client screen for the extractor menu, drawn with the pusher texture. It shows the title, the
 * inventory label, the energy as text and a vertical energy bar, all from the container's synced
 * array. Index 3 is the energy maximum and 4 the current energy.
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
public class ExtractorScreen extends ContainerScreen<ExtractorContainer>{
	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/pusher.png");

	public ExtractorScreen(ExtractorContainer container, PlayerInventory pInventory, ITextComponent iTextComponent) {
		super(container, pInventory, iTextComponent);
		this.passEvents = false;
		// Height 143 puts the inventory label at 143 - 96 + 2 = 49.
		this.field_147000_g = 143;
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
		this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, this.field_147000_g - 96 + 2, 4210752);
		int iEnerg=this.field_147002_h.arrayIn.func_221476_a(4);
		// Integer division before rounding: 987 energy shows as 98.
		this.font.func_211126_b(""+Math.round(iEnerg/10), 18F, 39F, 4210752);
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
			// Energy 250 of 1000 gives 250*31/1000 = 7 pixels; full gives 31, clamped to 30.
			int ix = (iEnerg*31/iMaxE);
			if(ix>30) ix = 30;
			// The bar bottom sits 65 pixels below the panel top, 17 lower than on the cradle
			// screen.
			if(ix > 0) this.blit(this.field_147003_i +9, this.field_147009_r +65-ix, 176, 30-ix, 6, ix);
		}
	}
}
