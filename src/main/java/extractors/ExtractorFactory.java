/*
 * Implements l_2 by returning, from createExtractors, an h_2 array chosen by the integer type
 * fixed at construction. Types 0 through 13 each call a different static factory in the library's
 * extractor packages. Any other value, including negatives, falls through to l_2.b(). Because the
 * type is final, one instance always calls the same factory method.
 */
package extractors;

import com.applovin.exoplayer2.e.b.b;
import com.applovin.exoplayer2.e.e.d;
import com.applovin.exoplayer2.e.g.e_2;
import com.applovin.exoplayer2.e.g.g_2;
import com.applovin.exoplayer2.e.h.c;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.exoplayer2.e.i.w_2;
import com.applovin.exoplayer2.e.l_2;

public final class ExtractorFactory implements l_2 {

    /**
     * Read only in createExtractors. For example, type 9 calls ac.e(), while type 14 or -1 takes
     * the default branch.
     */
    public final int type;

    public ExtractorFactory(int type) {
        this.type = type;
    }

    // Returns the extractor set for the configured type; unknown types use the default set.
    @Override
    public h_2[] createExtractors() {
        switch (type) {
            case 0:
                return com.applovin.exoplayer2.e.a.a_2.e();
            case 1:
                return b.d();
            case 2:
                return com.applovin.exoplayer2.e.c.b.e();
            case 3:
                return d.i();
            case 4:
                return com.applovin.exoplayer2.e.f.d.e();
            case 5:
                return e_2.e();
            case 6:
                return g_2.g();
            case 7:
                return c.b();
            case 8:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 9:
                return ac.e();
            case 10:
                return com.applovin.exoplayer2.e.i.c.b();
            case 11:
                return com.applovin.exoplayer2.e.i.e_2.b();
            case 12:
                return w_2.b();
            case 13:
                return com.applovin.exoplayer2.e.j.a_2.d();
            // Covers every int outside 0 to 13, so the method never returns without choosing a
            // factory.
            default:
                return l_2.b();
        }
    }
}
