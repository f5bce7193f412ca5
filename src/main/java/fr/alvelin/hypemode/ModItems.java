/*
 * Describes each staff tool of the mod mode as a constant whose material, display name, lore,
 * slot, durability and page are all read from the plugin config under tools.<key>, and builds the
 * matching ItemStack on demand through ItemManager. The constants are created when the enum is
 * first used, so Mod.getInstance() must already return the enabled plugin with its config loaded
 * at that moment. The values read then are kept for the rest of the run, and later config edits
 * are not seen. Only KNOCKBACK carries an enchantment, passed through the eight-argument
 * constructor.
 */
package fr.alvelin.hypemode;

import fr.alvelin.hypemode.managers.ItemManager;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public enum ModItems {
  /**
   * Material.getMaterial(int) looks the tool up by numeric item id, so the id key in the config
   * must be a number; an id with no matching material yields null.
   */
  INVSEE(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.invsee.id")),
      Mod.getInstance().getConfig().getString("tools.invsee.name"),
      Mod.getInstance().getConfig().getString("tools.invsee.lore"),
      Mod.getInstance().getConfig().getInt("tools.invsee.slot"),
      Mod.getInstance().getConfig().getInt("tools.invsee.durability"),
      Mod.getInstance().getConfig().getInt("tools.invsee.page")),
  ENDERSEE(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.endersee.id")),
      Mod.getInstance().getConfig().getString("tools.endersee.name"),
      Mod.getInstance().getConfig().getString("tools.endersee.lore"),
      Mod.getInstance().getConfig().getInt("tools.endersee.slot"),
      Mod.getInstance().getConfig().getInt("tools.endersee.durability"),
      Mod.getInstance().getConfig().getInt("tools.endersee.page")),
  /**
   * The enchantment, KNOCKBACK at level 4, is fixed here in code and is not read from the config.
   */
  KNOCKBACK(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.knockback.id")),
      Mod.getInstance().getConfig().getString("tools.knockback.name"),
      Mod.getInstance().getConfig().getString("tools.knockback.lore"),
      Mod.getInstance().getConfig().getInt("tools.knockback.slot"),
      Mod.getInstance().getConfig().getInt("tools.knockback.durability"),
      Mod.getInstance().getConfig().getInt("tools.knockback.page"), Enchantment.KNOCKBACK, 4),
  RANDOMTP(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.randomtp.id")),
      Mod.getInstance().getConfig().getString("tools.randomtp.name"),
      Mod.getInstance().getConfig().getString("tools.randomtp.lore"),
      Mod.getInstance().getConfig().getInt("tools.randomtp.slot"),
      Mod.getInstance().getConfig().getInt("tools.randomtp.durability"),
      Mod.getInstance().getConfig().getInt("tools.randomtp.page")),
  FREEZE(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.freeze.id")),
      Mod.getInstance().getConfig().getString("tools.freeze.name"),
      Mod.getInstance().getConfig().getString("tools.freeze.lore"),
      Mod.getInstance().getConfig().getInt("tools.freeze.slot"),
      Mod.getInstance().getConfig().getInt("tools.freeze.durability"),
      Mod.getInstance().getConfig().getInt("tools.freeze.page")),
  PUSH(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.push.id")),
      Mod.getInstance().getConfig().getString("tools.push.name"),
      Mod.getInstance().getConfig().getString("tools.push.lore"),
      Mod.getInstance().getConfig().getInt("tools.push.slot"),
      Mod.getInstance().getConfig().getInt("tools.push.durability"),
      Mod.getInstance().getConfig().getInt("tools.push.page")),
  KILL(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.kill.id")),
      Mod.getInstance().getConfig().getString("tools.kill.name"),
      Mod.getInstance().getConfig().getString("tools.kill.lore"),
      Mod.getInstance().getConfig().getInt("tools.kill.slot"),
      Mod.getInstance().getConfig().getInt("tools.kill.durability"),
      Mod.getInstance().getConfig().getInt("tools.kill.page")),
  CAVE(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.cave.id")),
      Mod.getInstance().getConfig().getString("tools.cave.name"),
      Mod.getInstance().getConfig().getString("tools.cave.lore"),
      Mod.getInstance().getConfig().getInt("tools.cave.slot"),
      Mod.getInstance().getConfig().getInt("tools.cave.durability"),
      Mod.getInstance().getConfig().getInt("tools.cave.page")),
  PAGE(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.page.id")),
      Mod.getInstance().getConfig().getString("tools.page.name"),
      Mod.getInstance().getConfig().getString("tools.page.lore"),
      Mod.getInstance().getConfig().getInt("tools.page.slot"),
      Mod.getInstance().getConfig().getInt("tools.page.durability"),
      Mod.getInstance().getConfig().getInt("tools.page.page")),
  QUIT(Material.getMaterial(Mod.getInstance().getConfig().getInt("tools.quit.id")),
      Mod.getInstance().getConfig().getString("tools.quit.name"),
      Mod.getInstance().getConfig().getString("tools.quit.lore"),
      Mod.getInstance().getConfig().getInt("tools.quit.slot"),
      Mod.getInstance().getConfig().getInt("tools.quit.durability"),
      Mod.getInstance().getConfig().getInt("tools.quit.page"));

  /**
   * The name holds colour codes that are already translated, while the lore keeps the raw config
   * text with %n as its line separator.
   */
  String name;
  String lore;
  
  Material material;
  
  int slot;
  
  int durability;
  
  int enchLevel;
  
  int page;
  
  /**
   * This is null for every constant except KNOCKBACK, and getItem uses that null to skip
   * enchanting; enchLevel is then 0.
   */
  Enchantment enchant;
  
  ModItems(Material material, String name, String lore, int slot, int durability, int page, Enchantment enchant, int enchLevel)
  {
    this.durability = durability;
    this.lore = lore;
    this.material = material;
    // Every ampersand becomes the section sign that Minecraft reads as a colour or format prefix,
    // so "&cInvsee" becomes "§cInvsee". A null name would throw here and abort the enum's
    // initialization.
    this.name = name.replaceAll("(?i)&", "§");
    this.slot = slot;
    this.enchant = enchant;
    this.enchLevel = enchLevel;
    this.page = page;
  }
  
  /**
   * This is the variant without an enchantment: enchant stays null and enchLevel stays 0, the Java
   * defaults for these fields.
   */
  ModItems(Material material, String name, String lore, int slot, int durability, int page)
  {
    this.durability = durability;
    this.lore = lore;
    this.material = material;
    this.name = name.replaceAll("(?i)&", "§");
    this.slot = slot;
    this.page = page;
  }
  
  public int getSlot()
  {
    return this.slot;
  }
  
  public int getPage()
  {
    return this.page;
  }
  
  public Enchantment getEnchant()
  {
    return this.enchant;
  }
  
  public int getEnchLevel()
  {
    return this.enchLevel;
  }
  
  public int getDurability()
  {
    return this.durability;
  }
  
  public String getLore()
  {
    return this.lore;
  }
  
  public Material getMaterial()
  {
    return this.material;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  /**
   * Builds the stack on each call through a new ItemManager, applying the name, the lore, the
   * durability and any enchantment in that order.
   */
  public ItemStack getItem()
  {
    ItemManager item = new ItemManager(getMaterial());
    
    item.setName(getName());
    // An empty lore string skips setLore entirely.
    if (getLore().length() >= 1)
    {
      // %n marks line breaks, so "Opens the%ninventory" gives the two lines "Opens the" and
      // "inventory".
      String[] lines = this.lore.split("%n");
      item.setLore(lines);
    }
    // The config int is narrowed to short, so values outside -32768..32767 wrap around.
    item.setDurability((short) getDurability());
    if (getEnchant() != null) {
      item.addEnchant(getEnchant(), getEnchLevel());
    }
    return item.build();
  }
}
