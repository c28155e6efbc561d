package app.ads;

/**
 * The GIF entry last created from the popular-GIF list; a tap on a grid item enables it.
 */
public class GifSelection {
    public static PrefEntry selected;
}
