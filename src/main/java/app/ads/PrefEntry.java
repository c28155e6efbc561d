package app.ads;

/**
 * A labelled flag that stays false until it is set.
 */
public class PrefEntry {
    public String label;
    public boolean enabled = false;
}
