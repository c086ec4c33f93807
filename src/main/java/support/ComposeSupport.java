/*
 * R8's merged helper holder that the PDF screen calls (missing from the tree): the page pairs of a
 * two-page spread layout, and the screen's collectAsState (Compose's, handed on).
 */
package support;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The pages from first up to count - 1 in twos: [first, first + 1], ...; an odd last page stands alone. */
    public static List<List<Integer>> pagePairs(int first, int count) {
        List<List<Integer>> pairs = new ArrayList<>();
        for (int page = first; page < count; page += 2) {
            pairs.add(page + 1 < count ? List.of(page, page + 1) : List.of(page));
        }
        return pairs;
    }

    public static runtime.MutableState collectAsState(StateFlow flow, androidx.compose.runtime.Composer composer) {
        return textutil.TextHelpers.collectAsState(flow, composer);
    }
}
