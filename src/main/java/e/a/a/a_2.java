package e.a.a;

import app.codec.EncodedStrings;

// The shrunk name of the string decoder, kept for the calls that use it.
public final class a_2 {
    private a_2() {
    }

    public static String a(long id) {
        return EncodedStrings.decode(id);
    }
}
