// Stand-in for Forge's RenderGameOverlayEvent: posted per overlay element while the HUD is drawn.
package net.minecraftforge.client.event;

/**
 * Here Post and the base event are cancelable, unlike Forge, where only Pre is.
 */
public class RenderGameOverlayEvent extends net.minecraftforge.eventbus.api.Event {
    public enum ElementType { ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT }

    private final float partialTicks;
    private final ElementType type;

    public RenderGameOverlayEvent(float partialTicks, ElementType type) { this.partialTicks = partialTicks; this.type = type; }
    public float getPartialTicks() { return partialTicks; }
    public ElementType getType() { return type; }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(float partialTicks, ElementType type) { super(partialTicks, type); }
    }
    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ElementType type) { super(partialTicks, type); }
    }
}
