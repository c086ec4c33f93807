/*
 * Holds one g0.a, created once at class load from SearchTitleContent.INSTANCE, -1303789744 and
 * false.
 */
package app.search;

public abstract class SearchStyles {

   public static final g0.a searchComposable;


   static {
      SearchTitleContent titleContent = SearchTitleContent.INSTANCE;
      searchComposable = new g0.a(-1303789744, titleContent, false);
   }

}
