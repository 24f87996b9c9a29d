/*
 * Draws the bluestone storage GUI: background, energy bar, an energy readout from the container's
 * int array, and a button that cycles the storage mode through five values. storemod is a local
 * copy of entry 5. The button advances and sends it, and each foreground draw pulls in a changed
 * entry 5, so the label and the next click start from the current mode.
 */
package com.dranevan.wilpitomod.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BluestoneScreen extends ContainerScreen<BluestoneContainer> {

	private static final ResourceLocation GUI_TEXTURE = new ResourceLocation("wilpitomod:textures/gui/bluestone.png");

	private Button modeButton;
	private String modeText = "";
	private int storemod = 0;

	public BluestoneScreen(BluestoneContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, playerInventory, title);
		this.passEvents = false;
		// At height 175, the inventory label sits at y 81.
		this.field_147000_g = 175;
	}

	public void init() {
		super.init();

		this.addButton(this.modeButton = new Button(this.field_147003_i + 32, this.field_147009_r + 18, 125, 20, "", (button) -> {
			// Pre-increment then modulo gives 0, 1, 2, 3, 4, then wraps from 4 back to 0.
			storemod = ++storemod % 5;
			field_147002_h.arrayIn.func_221477_a(5, storemod);
			setButtonText();
			field_147002_h.sendChanges();
		}));
		setButtonText();
	}

	public void render(int mouseX, int mouseY, float partialTicks) {
		this.renderBackground();
		super.render(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}

	protected void func_146979_b(int mouseX, int mouseY) {
		this.font.func_211126_b(I18n.func_135052_a(this.title.func_150261_e()), 8.0F, 6.0F, 4210752);
		this.font.func_211126_b(this.field_213127_e.func_145748_c_().func_150254_d(), 8.0F, this.field_147000_g - 96 + 2, 4210752);

		int iEnerg = field_147002_h.arrayIn.func_221476_a(4);
		// Integer division comes first, so an energy of 1234 shows as 123.
		font.func_211126_b("" + Math.round(iEnerg / 10), 18.0F, 50.0F, 4210752);

		if (field_147002_h.arrayIn.func_221476_a(5) != storemod) {
			storemod = field_147002_h.arrayIn.func_221476_a(5);
			setButtonText();
		}
	}

	private void setButtonText() {
		// Values outside 0–4 leave modeText unchanged, so the button keeps its previous label.
		switch (field_147002_h.arrayIn.func_221476_a(5)) {
		case 0:
			modeText = I18n.func_135052_a("wilpitomod:bluestone_store.inactive");
			break;
		case 1:
			modeText = I18n.func_135052_a("wilpitomod:bluestone_store.discharge");
			break;
		case 2:
			modeText = I18n.func_135052_a("wilpitomod:bluestone_store.I_O_mode");
			break;
		case 3:
			modeText = I18n.func_135052_a("wilpitomod:bluestone_store.charge");
			break;
		case 4:
			modeText = I18n.func_135052_a("wilpitomod:bluestone_store.fill_bluestones");
			break;
		}
		modeButton.setMessage(modeText);
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.minecraft.func_110434_K().func_110577_a(GUI_TEXTURE);
		int left = (width - field_146999_f) / 2;
		int top = (height - field_147000_g) / 2;
		this.blit(left, top, 0, 0, field_146999_f, field_147000_g);

		int iMaxE = field_147002_h.arrayIn.func_221476_a(3);
		int iEnerg = field_147002_h.arrayIn.func_221476_a(4);

		// Returning on non-positive capacity avoids the division below.
		if(iMaxE <= 0) return;
		// Bar height: iMaxE 10000 and iEnerg 5000 give 15 pixels, capped at 30, drawn upward from
		// y 57 from texture v 30 - ix.
		int ix = (iEnerg * 31) / iMaxE;
		if (ix > 30) ix = 30;
		if (ix > 0) {
			this.blit(this.field_147003_i + 9, this.field_147009_r + 57 - ix, 176, 30 - ix, 6, ix);
		}
	}
}
