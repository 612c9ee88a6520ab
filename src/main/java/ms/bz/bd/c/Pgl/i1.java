/*
 * Filename filter that accepts names starting with the prefix stored at construction; the match is
 * case-sensitive.
 */
package ms.bz.bd.c.Pgl;

import java.io.File;
import java.io.FilenameFilter;

final class i1 implements FilenameFilter {
    public final String OooO00o;
    public i1(String prefix) {
        this.OooO00o = prefix;
    }
    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(this.OooO00o);
    }
}
