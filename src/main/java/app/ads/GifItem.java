package app.ads;

/**
 * A GIF of the popular list: its URL, and a check flag that stays false until it is set.
 */
public class GifItem {
    public String url;
    public boolean checked = false;
}
