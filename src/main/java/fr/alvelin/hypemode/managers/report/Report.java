package fr.alvelin.hypemode.managers.report;

import java.util.Date;

import org.bukkit.entity.Player;

/**
 * Holds the Player objects themselves. ReportManager matches them by UUID, so a report still holds
 * after the player rejoins.
 */
public class Report
{
    Player reporter;
    Player reported;
    Date date;
    String reason;
    
    public Report(final Player reporter, final Player reported, final Date date, final String reason) {
        this.date = date;
        this.reason = reason;
        this.reported = reported;
        this.reporter = reporter;
    }
    
    public Date getDate() {
        return this.date;
    }
    
    public String getReason() {
        return this.reason;
    }
    
    public Player getReported() {
        return this.reported;
    }
    
    public Player getReporter() {
        return this.reporter;
    }
}
