/*
 * Maps each message and permission to a string read from the plugin config, keyed by its path.
 * Every constant reads its value once, when the enum is first used, so the plugin instance and
 * config must be loaded before then. Later config changes do not reach these values, while the
 * prefix is re-read on each call. The sending overloads turn & colour codes into §, fill the
 * placeholders they know, insert the prefix and send each \n-separated line as its own message.
 */
package fr.alvelin.hypemode.managers;

import fr.alvelin.hypemode.Mod;

import java.util.regex.Matcher;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public enum MessageManager
{
    /**
     * The PERM_ constants hold permission node names rather than chat text; get() returns them
     * unchanged.
     */
    PERM_USE(Mod.getInstance().getConfig().getString("permissions.mod.use")), 
    PERM_BYPASS(Mod.getInstance().getConfig().getString("permissions.mod.bypass")), 
    PERM_REPORT(Mod.getInstance().getConfig().getString("permissions.report.report")), 
    PERM_REPORT_ALERT(Mod.getInstance().getConfig().getString("permissions.report.report-alert")), 
    PERM_REPORT_BYPASS(Mod.getInstance().getConfig().getString("permissions.report.report-bypass")), 
    PERM_REPORT_LIST(Mod.getInstance().getConfig().getString("permissions.report.report-list")), 
    PERM_STAFFCHAT(Mod.getInstance().getConfig().getString("permissions.staffchat.staffchat")), 
    PERM_CHATMANAGER(Mod.getInstance().getConfig().getString("permissions.chatmanager.chatmanager")), 
    PERM_CHATMANAGER_BYPASS(Mod.getInstance().getConfig().getString("permissions.chatmanager.chatmanager-bypass")), 
    CLICK_TO_TP(Mod.getInstance().getConfig().getString("messages.mod.click-to-tp")), 
    REPORT(Mod.getInstance().getConfig().getString("messages.report.report")), 
    REPORT_ALERT(Mod.getInstance().getConfig().getString("messages.report.report-alert")), 
    CANNOT_REPORT(Mod.getInstance().getConfig().getString("messages.report.cannot-be-report")), 
    CANNOT_REPORT_YOURSELF(Mod.getInstance().getConfig().getString("messages.report.cannot-report-yourself")), 
    ALREADY_REPORTED(Mod.getInstance().getConfig().getString("messages.report.already-reported")), 
    ACTIVE(Mod.getInstance().getConfig().getString("messages.mod.active")), 
    DESACTIVE(Mod.getInstance().getConfig().getString("messages.mod.desactive")), 
    NOPERM(Mod.getInstance().getConfig().getString("messages.nopermission")), 
    NOT_ENOUGHT(Mod.getInstance().getConfig().getString("messages.mod.not-enought-players")), 
    BYPASSED(Mod.getInstance().getConfig().getString("messages.mod.player-bypassed")), 
    FREEZE(Mod.getInstance().getConfig().getString("messages.mod.freeze")), 
    UNFREEZE(Mod.getInstance().getConfig().getString("messages.mod.unfreeze")), 
    FREEZED(Mod.getInstance().getConfig().getString("messages.mod.freezed")), 
    UNFREEZED(Mod.getInstance().getConfig().getString("messages.mod.unfreezed")), 
    SC_ACTIVE(Mod.getInstance().getConfig().getString("messages.staffchat.active")), 
    SC_DESACTIVE(Mod.getInstance().getConfig().getString("messages.staffchat.desactive")), 
    SC_LIST(Mod.getInstance().getConfig().getString("messages.staffchat.list")), 
    CM_OPEN(Mod.getInstance().getConfig().getString("messages.chatmanager.open")), 
    CM_CLOSE(Mod.getInstance().getConfig().getString("messages.chatmanager.close")), 
    CM_CLEAR(Mod.getInstance().getConfig().getString("messages.chatmanager.clear")), 
    CM_CHAT_IS_CLOSE(Mod.getInstance().getConfig().getString("messages.chatmanager.chat-is-close")), 
    CM_NO_OPEN(Mod.getInstance().getConfig().getString("messages.chatmanager.not-open")), 
    CM_NO_CLOSE(Mod.getInstance().getConfig().getString("messages.chatmanager.not-close"));
    
    /**
     * Null when the config has no such key; the sending overloads then throw a
     * NullPointerException.
     */
    String value;
    
    private MessageManager(final String value) {
        this.value = value;
    }

    
    public String getPrefix() {
        // Read from the config on every call; throws if the prefix key is missing.
        return Mod.getInstance().getConfig().getString("prefix").replaceAll("&", "§");
    }
    
    /**
     * Raw config text, with no colour translation or placeholder filling.
     */
    public String get() {
        return this.value;
    }
    
    public void get(final Player player) {
        // Colour codes are translated before %prefix% is inserted, and the prefix is translated on
        // its own in getPrefix. Example: "%prefix%&aOn" with prefix "&c[Mod] " becomes "§c[Mod]
        // §aOn".
        for (final String line : this.value.replaceAll("&", "§").replaceAll("%prefix%", this.getPrefix()).split("\n")) {
            player.sendMessage(line);
        }
    }
    
    public void get(final CommandSender sender) {
        for (final String line : this.value.replaceAll("&", "§").replaceAll("%prefix%", this.getPrefix()).split("\n")) {
            sender.sendMessage(line);
        }
    }
    
    public void get(final Player player, final Player target) {
        // The target name goes in after & is translated, so an & in the name stays literal.
        for (final String line : this.value.replaceAll("&", "§").replaceAll("%target%", target.getName()).replaceAll("%prefix%", this.getPrefix()).split("\n")) {
            player.sendMessage(line);
        }
    }
    
    /**
     * %player% is filled with the recipient's own name, since the message is sent to player. Like
     * the target name, the reason is inserted after colour translation, so codes typed in it are
     * not applied.
     */
    public void get(final Player player, final Player target, final String reason) {
        // the reason is free text, so '$' and '\' must not be read as group references
        for (final String line : this.value.replaceAll("&", "§").replaceAll("%target%", target.getName()).replaceAll("%reason%", Matcher.quoteReplacement(reason)).replaceAll("%player%", player.getName()).replaceAll("%prefix%", this.getPrefix()).split("\n")) {
            player.sendMessage(line);
        }
    }
}
