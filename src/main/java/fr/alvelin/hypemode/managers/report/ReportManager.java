/*
 * Keeps every active report in one static list shared by all instances and looks reports up by the
 * reported player's UUID.
 */
package fr.alvelin.hypemode.managers.report;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.entity.Player;

public class ReportManager
{
    static ArrayList<Report> reported = new ArrayList<Report>();
    
    public static ArrayList<Report> getReported() {
        return ReportManager.reported;
    }
    
    public static boolean isReported(final Player player) {
        for (final Report report : getReported()) {
            if (report.getReported().getUniqueId().equals(player.getUniqueId())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Scans in insertion order and returns the first report on this player, or null when there is
     * none.
     */
    public static Report getReport(final Player player) {
        for (final Report report : getReported()) {
            if (report.getReported().getUniqueId().equals(player.getUniqueId())) {
                return report;
            }
        }
        return null;
    }
    
    public void report(final Report report) {
        // No duplicate check, so one player can hold several reports.
        getReported().add(report);
    }
    
    public void unreport(final Player player) {
        // Uses the iterator's remove so entries can be dropped mid-loop; every report on the
        // player is removed, not just the first.
        final Iterator<Report> iterator = getReported().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getReported().getUniqueId().equals(player.getUniqueId())) {
                iterator.remove();
            }
        }
    }
}
