// Stand-in for Bukkit 1.8's inventory.PlayerInventory: slots 0-35 (0-8 the hotbar), the armour and the held slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

    private ItemStack helmet, chestplate, leggings, boots;
    private int heldItemSlot;

    public PlayerInventory() {
        super(36, "container.inventory");
    }

    public ItemStack getHelmet() {
        return helmet;
    }

    public void setHelmet(ItemStack helmet) {
        this.helmet = helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public void setChestplate(ItemStack chestplate) {
        this.chestplate = chestplate;
    }

    public ItemStack getLeggings() {
        return leggings;
    }

    public void setLeggings(ItemStack leggings) {
        this.leggings = leggings;
    }

    public ItemStack getBoots() {
        return boots;
    }

    public void setBoots(ItemStack boots) {
        this.boots = boots;
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        // No check that the slot is 0-8, which Bukkit enforces by throwing.
        this.heldItemSlot = slot;
    }

    public ItemStack getItemInHand() {
        return getItem(heldItemSlot);
    }

    /** Empties the slots and the armour. */
    @Override
    public void clear() {
        super.clear();
        helmet = chestplate = leggings = boots = null;
    }
}
