/*
 * Lets the tap hit test read any link's rectangles without knowing whether the link is external or
 * internal.
 */
package app.reader.pdf;

import java.util.List;

public interface PageLink {
    List getRects();
}
