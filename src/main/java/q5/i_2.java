package q5;

/** Options of a decode or transcode (Glide's Options). */
public class i_2 {
}
