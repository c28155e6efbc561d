package app.ads;

/**
 * The GIF entry last created from the popular-GIF list, until a tap on a grid item selects and
 * checks that item.
 */
public class GifSelection {
    public static GifItem selected;
}
