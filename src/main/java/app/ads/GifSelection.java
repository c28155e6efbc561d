package app.ads;

/**
 * The GIF entry last created from the popular-GIF list, until a tap on a grid item selects and
 * enables that item.
 */
public class GifSelection {
    public static PrefEntry selected;
}
