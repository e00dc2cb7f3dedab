package identity;

public class Flags {
    public static boolean enabled = false;
    public static boolean verbose = false;
    public Flags() {
    }
}
