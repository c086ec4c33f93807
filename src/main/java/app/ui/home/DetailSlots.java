/*
 * Renders several kinds of list rows and one navigation destination as Compose content, chosen by
 * the kind field inside one four-argument function l. Each instance holds three untyped slots,
 * source, owner and extra, whose real types depend on kind and are cast inside l without checks.
 * Kinds 0, 1, 2 and 3 and the default branch read an item from source by the list index they
 * receive. Kind 4 instead resolves a back-stack entry. The first constructor always builds kind 4,
 * while the second lets the caller pick any kind.
 */
package app.ui.home;

import C.p0_2;
import C.u0_2;
import C.w0_2;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.R2_2;
import U.c0_2;
import U.e0_2;
import U.o1_2;

import Y.O0_2;
import Y.P0_2;
import Y.W_2;
import Y.g0_2;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.audiobook.ApiUrls;
import app.download.ComposableCache;
import app.download.DownloadViewModel;
import app.download.LaunchLambda;
import app.download.ValueSupplier;
import app.library.db.DownloadEntity;
import app.search.DispatchTask;
import app.ui.bookcard.ChipItem;

import com.galrovel.R;
import com.galrovel.core.model.BookRecommendation;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.nav.NavTab;

/**
 * The value 4 passed to the superclass matches the four parameters that l takes.
 */
public final class DetailSlots extends F5.l_2 implements E5.g_2 {
   /**
    * Selects the branch in l: 0 and 1 draw tab rows, 2 a filter chip, 3 a book card, 4 a
    * back-stack entry, and any other value a download row.
    */
   public final int kind;
   /**
    * For the item kinds this is the list indexed by position, and kinds 0 and 2 cast it to
    * ArrayList, so they need that exact class. For kind 4 it is the h0.g_2 content holder.
    */
   public final Object source;
   /**
    * Meaning depends on kind: a W_2 state for kinds 0, 1 and 4, the selection callback for kind 2,
    * ApiUrls for kind 3, and DownloadViewModel for the default row.
    */
   public final Object owner;
   /**
    * Meaning depends on kind: the settings view model for kinds 0 and 1, the selected chip id for
    * kind 2 (null means none), the click callback for kinds 3 and default, and an O0_2 holding the
    * back stack for kind 4.
    */
   public final Object extra;

   /**
    * Only builds kind 4: content becomes source, closing becomes owner and sentTicks becomes
    * extra.
    */
   public DetailSlots(h0.g_2 content, W_2 closing, O0_2 sentTicks) {
      super(4);
      this.kind = 4;
      this.source = content;
      this.owner = closing;
      this.extra = sentTicks;
   }

   /**
    * Note that extra comes before owner in this parameter list. The caller must pass types that
    * fit the chosen kind, or l fails with ClassCastException when it runs.
    */
   public DetailSlots(List items, Object extra, Object owner, int kind) {
      super(4);
      this.kind = kind;
      this.source = items;
      this.extra = extra;
      this.owner = owner;
   }

   /**
    * p1 is the item scope (or the animated scope for kind 4), p2 the index (or the entry), p3 the
    * composer and p4 the changed bits. Every branch returns q5.z_2.a.
    */
   @Override
   public final Object l(Object p1, Object p2, Object p3, Object p4) {
      switch (this.kind) {
         case 0:
            {
               D.c_2 itemScope = (D.c_2) p1;
               int index = ((Number) p2).intValue();
               Y.p_2 composer = (Y.p_2) p3;
               int changed = ((Number) p4).intValue();
               int dirty;
               // Builds the dirty mask. If bits 6 of changed are clear, it ORs in 4 when
               // composer.g(itemScope) is true and 2 otherwise. The index adds 32 or 16 the same
               // way when bits 0x30 are clear.
               if ((changed & 6) == 0) {
                  dirty = (composer.g(itemScope) ? 4 : 2) | changed;
               } else {
                  dirty = changed;
               }
               // Skip recomposition when neither the scope nor the index changed.
               if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                  composer.Q();
               } else {
                  // Worked case for the skip test: with changed 128 and both checks false, the
                  // mask is 128|2|16 = 146, and 146 & 0x93 is 146, so the branch skips if
                  // composer.D() is true. Without bit 128 the row is always redrawn. An index
                  // outside source throws IndexOutOfBoundsException.
                  NavTab entry = (NavTab) ((ArrayList) this.source).get(index);
                  composer.W(815906691);
                  // The label is resolved once, then shared by the title slot and the filter
                  // section so both show the same text.
                  String title = N5.k_2.J(navigation.TabResources.label(entry), composer);
                  // The three slot lambdas receive NavItemContent tag 5 with the title, StatusText
                  // tag 1 with the tab, and FilterChipsSection with the settings view model, the
                  // tab, the owner state and the title.
                  o1_2.a(g0.f_2.b(-336387821, new NavItemContent(title, 5), composer), null, null,
                        g0.f_2.b(-1778563441, new StatusText(entry, 1), composer),
                        g0.f_2.b(-1065365522, new FilterChipsSection((app.settings.SettingsViewModel) this.extra, entry, (W_2) this.owner, title), composer), null, 0.0F, 0.0F,
                        composer, 221190, 462);
                  // Balances the W call at the start of this branch. Every W in l is matched on
                  // the same path by a q call before returning.
                  composer.q(false);
               }
               return q5.z_2.a;
            }
         case 1:
            {
               D.c_2 itemScope = (D.c_2) p1;
               int index = ((Number) p2).intValue();
               Y.p_2 composer = (Y.p_2) p3;
               int changed = ((Number) p4).intValue();
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = (composer.g(itemScope) ? 4 : 2) | changed;
               } else {
                  dirty = changed;
               }
               // Same mask and skip test as kind 0.
               if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                  composer.Q();
               } else {
                  // Unlike kind 0, source only needs to be a List here.
                  NavTab entry = (NavTab) ((List) this.source).get(index);
                  composer.W(814061974);
                  String title = N5.k_2.J(navigation.TabResources.label(entry), composer);
                  // Here the tags are 1 and 0, and the third slot is TagRowContent, which also
                  // receives the row index.
                  o1_2.a(g0.f_2.b(576751123, new NavItemContent(title, 1), composer), null, null,
                        g0.f_2.b(-1409433321, new StatusText(entry, 0), composer),
                        g0.f_2.b(-832237608, new TagRowContent((app.settings.SettingsViewModel) this.extra, index, entry, title, (W_2) this.owner), composer), null, 0.0F,
                        0.0F, composer, 221190, 462);
                  composer.q(false);
               }
               return q5.z_2.a;
            }
         case 2:
            {
               D.c_2 itemScope = (D.c_2) p1;
               int index = ((Number) p2).intValue();
               Y.p_2 composer = (Y.p_2) p3;
               int changed = ((Number) p4).intValue();
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = (composer.g(itemScope) ? 4 : 2) | changed;
               } else {
                  dirty = changed;
               }
               if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                  composer.Q();
               } else {
                  // Source must be an ArrayList of ChipItem.
                  ChipItem filter = (ChipItem) ((ArrayList) this.source).get(index);
                  composer.W(-1402487630);
                  int filterId = filter.id;
                  Integer selectedId = (Integer) this.extra;
                  // For example, extra 3 and filter.id 3 select the chip. A null extra leaves
                  // every chip unselected.
                  boolean isSelected = selectedId != null && filterId == selectedId.intValue();
                  composer.W(1617329251);
                  E5.c_2 onSelect = (E5.c_2) this.owner;
                  // The single | makes both checks run every time rather than stopping at the
                  // first true.
                  boolean invalid = composer.g(onSelect) | composer.g(filter);
                  Object cached = composer.M();
                  // A new click handler is built only when an input check reports true or the
                  // stored slot still holds Y.l_2.a. Otherwise the stored instance is reused
                  // across recompositions.
                  if (invalid || cached == Y.l_2.a) {
                     // DispatchTask tag 1 binds the selection callback to this chip.
                     cached = new DispatchTask(1, onSelect, filter);
                     composer.g0(cached);
                  }
                  E5.a onClick = (E5.a) cached;
                  composer.q(false);
                  // The chip receives the selected flag, the cached click handler and label
                  // content from ComposeContentLambda tag 3.
                  c0_2.a(isSelected, onClick, g0.f_2.b(-1163617961, new ComposeContentLambda(3, filter), composer), null, false, null, null, null, null,
                        composer, 384, 4088);
                  composer.q(false);
               }
               return q5.z_2.a;
            }
         case 3:
            {
               D.c_2 itemScope = (D.c_2) p1;
               int index = ((Number) p2).intValue();
               Y.p_2 composer = (Y.p_2) p3;
               int changed = ((Number) p4).intValue();
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = (composer.g(itemScope) ? 4 : 2) | changed;
               } else {
                  dirty = changed;
               }
               if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                  composer.Q();
               } else {
                  // Source holds BookRecommendation items for this card row.
                  BookRecommendation book = (BookRecommendation) ((List) this.source).get(index);
                  composer.W(-1830008483);
                  k0.n_2 modifier = k0.n_2.a;
                  // Fixes the card width at 110. The spacing of 4 below is reused as the top
                  // padding of the title.
                  k0.q_2 widthModifier = androidx.compose.foundation.layout.d_2.q(modifier, 110);
                  float spacing = 4;
                  k0.q_2 paddedModifier = androidx.compose.foundation.layout.a.m(widthModifier, spacing, 0.0F, 2);
                  composer.W(1880633790);
                  E5.c_2 onBookClick = (E5.c_2) this.extra;
                  // The book is checked with composer.i, while the callback is checked with
                  // composer.g.
                  boolean invalid = composer.g(onBookClick) | composer.i(book);
                  Object cached = composer.M();
                  if (invalid || cached == Y.l_2.a) {
                     // DispatchTask tag 3 binds the book-click callback from extra to this book.
                     cached = new DispatchTask(3, onBookClick, book);
                     composer.g0(cached);
                  }
                  E5.a onClick = (E5.a) cached;
                  composer.q(false);
                  // The click target wraps the padded, fixed-width modifier, so the whole column
                  // reacts to taps.
                  k0.q_2 clickableModifier = androidx.compose.foundation.a.f(paddedModifier, false, null, onClick, 7);
                  C.A_2 columnMeasurePolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                  int columnKeyHash = composer.P_2;
                  g0_2 columnLocals = composer.n();
                  k0.q_2 columnModifier = k0.a.c(composer, clickableModifier);
                  J0.k_2.a_2.getClass();
                  J0.i nodeFactory = J0.j_2.b;
                  // Node emission runs in a fixed order: a0, then m(nodeFactory) when composer.O
                  // is true or j0 otherwise, then measure policy, locals, key hash and modifier.
                  // The box below repeats this order, so a change to one sequence should be
                  // mirrored in the other.
                  composer.a0();
                  if (composer.O) {
                     composer.m(nodeFactory);
                  } else {
                     composer.j0();
                  }
                  J0.h_2 setMeasurePolicy = J0.j_2.f;
                  Y.d_2.W(setMeasurePolicy, composer, columnMeasurePolicy);
                  J0.h_2 setLocals = J0.j_2.e;
                  Y.d_2.W(setLocals, composer, columnLocals);
                  J0.h_2 setKeyHash = J0.j_2.g;
                  // The key hash is written only when composer.O is true or F5.k_2.a rejects the
                  // stored value.
                  if (composer.O || !F5.k_2.a(composer.M(), columnKeyHash)) {
                     android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                  }
                  J0.h_2 setModifier = J0.j_2.d;
                  Y.d_2.W(setModifier, composer, columnModifier);
                  // Cover box with a 2:3 aspect ratio.
                  k0.q_2 coverSize = androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0F), 0.6666667F);
                  // The value 6 serves both as the corner radius of the clip and as the padding of
                  // the fallback text.
                  float coverInset = 6;
                  k0.q_2 coverClip = k4.q_2.h(coverSize, J.e_2.a(coverInset));
                  P0_2 localColors = U.g0_2.a;
                  // The cover background takes color field p from e0_2, read through composer.l.
                  k0.q_2 coverModifier = androidx.compose.foundation.a.b(coverClip, ((e0_2) composer.l(localColors)).p, r0.K_2.a_2);
                  H0.I_2 boxMeasurePolicy = C.r_2.e(k0.b_2.m, false);
                  int boxKeyHash = composer.P_2;
                  g0_2 boxLocals = composer.n();
                  k0.q_2 boxModifier = k0.a.c(composer, coverModifier);
                  composer.a0();
                  if (composer.O) {
                     composer.m(nodeFactory);
                  } else {
                     composer.j0();
                  }
                  Y.d_2.W(setMeasurePolicy, composer, boxMeasurePolicy);
                  Y.d_2.W(setLocals, composer, boxLocals);
                  if (composer.O || !F5.k_2.a(composer.M(), boxKeyHash)) {
                     android.support.v4.media.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                  }
                  Y.d_2.W(setModifier, composer, boxModifier);
                  // A cover flag selects a network image. Without it, the title is drawn as text
                  // inside the cover box.
                  boolean hasCover = book.hasCover;
                  String title = book.title;
                  if (hasCover) {
                     composer.W(-238844138);
                     // The image URL comes from ApiUrls in owner and the book id, and the image
                     // fills the box.
                     String bookCoverUrl = ((ApiUrls) this.owner).coverUrl(book.id);
                     H0.N_2 contentScale = H0.i.a;
                     FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                     L3.p_2.b(bookCoverUrl, book.title, fillMaxSize, contentScale, composer, 1573248);
                     composer.q(false);
                  } else {
                     composer.W(-238477222);
                     composer.W(1793424215);
                     // A null title shows the card_unknown string instead.
                     String coverText = title == null ? N5.k_2.J(R.string.card_unknown, composer) : title;
                     composer.q(false);
                     S0.I_2 coverTextStyle = ((N4_2) composer.l(O4_2.a)).o;
                     long coverTextColor = ((e0_2) composer.l(localColors)).s;
                     F4_2.b(coverText, androidx.compose.foundation.layout.a.k(modifier, coverInset), coverTextColor, 0L, null, null, 0L, null, 0L,
                           2, false, 3, 0, coverTextStyle, composer, 48, 3120, 55288);
                     composer.q(false);
                  }
                  // Ends the cover box, so the title that follows is placed beneath it in the
                  // column.
                  composer.q(true);
                  composer.W(1466856280);
                  // The title under the cover uses the same null fallback as the text inside the
                  // cover.
                  String outsideTitle = title == null ? N5.k_2.J(R.string.card_unknown, composer) : title;
                  composer.q(false);
                  S0.I_2 titleStyle = ((N4_2) composer.l(O4_2.a)).o;
                  // Top padding reuses spacing 4.
                  F4_2.b(outsideTitle, androidx.compose.foundation.layout.a.o(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), 0L, 0L, null,
                        null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 48, 3120, 55292);
                  // The first q(true) closes the column, and the q(false) that follows balances
                  // the W at the start of the branch.
                  composer.q(true);
                  composer.q(false);
               }
               return q5.z_2.a;
            }
         case 4:
            {
               // The fourth argument is read but not used.
               v.g_2 animatedScope = (v.g_2) p1;
               c3.l_2 entry = (c3.l_2) p2;
               Y.p_2 composer = (Y.p_2) p3;
               ((Number) p4).intValue();
               // Outside predictive back, use the last matching entry still on the back stack, if any.
               if (!(Boolean) ((W_2) this.owner).getValue()) {
                  List backStack = (List) ((O0_2) this.extra).getValue();
                  // Iterating from the end means the match closest to the top of the stack wins.
                  ListIterator iterator = backStack.listIterator(backStack.size());
                  while (true) {
                     Object candidate;
                     if (iterator.hasPrevious()) {
                        candidate = iterator.previous();
                        // For a stack of three where only the first entry passes F5.k_2.a,
                        // iteration visits the third and the second, then takes the first.
                        if (!F5.k_2.a(entry, (c3.l_2) candidate)) {
                           continue;
                        }
                     } else {
                        // When nothing passes, entry becomes null and nothing is drawn.
                        candidate = null;
                     }
                     entry = (c3.l_2) candidate;
                     break;
                  }
               }
               // When the owner flag is true, the entry passed in is used unchanged.
               if (entry != null) {
                  g0.a content = g0.f_2.b(-1263531443, new C.w_2(entry, 20, animatedScope), composer);
                  // The content holder from source and a C.w_2 wrapper (tag 20, with the entry and
                  // the animated scope) go to the renderer.
                  android.support.v4.media.session.b_2.e(entry, (h0.g_2) this.source, content, composer, 384);
               }
               return q5.z_2.a;
            }
         default:
            {
               D.c_2 itemScope = (D.c_2) p1;
               int index = ((Number) p2).intValue();
               Y.p_2 composer = (Y.p_2) p3;
               int changed = ((Number) p4).intValue();
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = (composer.g(itemScope) ? 4 : 2) | changed;
               } else {
                  dirty = changed;
               }
               if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
                  composer.Q();
               } else {
                  // Source holds DownloadEntity rows.
                  DownloadEntity download = (DownloadEntity) ((List) this.source).get(index);
                  composer.W(1583911900);
                  k0.n_2 modifier = k0.n_2.a;
                  k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                  composer.W(-1195832197);
                  E5.c_2 onCardClick = (E5.c_2) this.extra;
                  boolean invalid = composer.g(onCardClick) | composer.g(download);
                  Object cached = composer.M();
                  // The Y.l_2.a sentinel is shared by all four caches in this row: click,
                  // progress, retry and action.
                  Y.P empty = Y.l_2.a;
                  if (invalid || cached == empty) {
                     // DispatchTask tag 4 binds the card callback from extra to this download.
                     cached = new DispatchTask(4, onCardClick, download);
                     composer.g0(cached);
                  }
                  E5.a onClick = (E5.a) cached;
                  composer.q(false);
                  // Padding 16 and 10 is applied outside the click modifier, so the padded area
                  // stays clickable.
                  k0.q_2 rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.f(fillWidth, false,
                        null, onClick, 7), 16, 10);
                  k0.h_2 centerVertically = k0.b_2.s;
                  w0_2 rowMeasurePolicy = u0_2.b(C.k_2.a, centerVertically, composer, 48);
                  int rowKeyHash = composer.P_2;
                  g0_2 rowLocals = composer.n();
                  k0.q_2 rowNodeModifier = k0.a.c(composer, rowModifier);
                  J0.k_2.a_2.getClass();
                  J0.i nodeFactory = J0.j_2.b;
                  composer.a0();
                  if (composer.O) {
                     composer.m(nodeFactory);
                  } else {
                     composer.j0();
                  }
                  J0.h_2 setMeasurePolicy = J0.j_2.f;
                  Y.d_2.W(setMeasurePolicy, composer, rowMeasurePolicy);
                  J0.h_2 setLocals = J0.j_2.e;
                  Y.d_2.W(setLocals, composer, rowLocals);
                  J0.h_2 setKeyHash = J0.j_2.g;
                  if (composer.O || !F5.k_2.a(composer.M(), rowKeyHash)) {
                     android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                  }
                  J0.h_2 setModifier = J0.j_2.d;
                  Y.d_2.W(setModifier, composer, rowNodeModifier);
                  String coverPath = download.coverLocalPath;
                  // Only a non-null local path yields a Uri. A null path passes null to the image
                  // call.
                  Uri coverUri = coverPath != null ? H5.a.N(G3.f_2.D(coverPath)) : null;
                  H0.N_2 contentScale = H0.i.a;
                  // The cover is 40 by 60. Its radius of 4 is reused as the top padding of the
                  // progress bar.
                  k0.q_2 coverSize = androidx.compose.foundation.layout.d_2.n(modifier, 40, 60);
                  float coverRadius = 4;
                  k0.q_2 coverModifier = androidx.compose.foundation.a.b(k4.q_2.h(coverSize, J.e_2.a(coverRadius)), C1_2.q(composer).r,
                        r0.K_2.a_2);
                  L3.p_2.b(coverUri, download.title, coverModifier, contentScale, composer, 1572864);
                  // The weight is the constant 1.0, so this guard passes and the clamp to
                  // Float.MAX_VALUE keeps 1.0.
                  if (!(1.0F > 0.0)) {
                     String message = android.support.v4.media.c_2.m("invalid weight ", 1.0F,
                           "; must be greater than zero");
                     throw new IllegalArgumentException(message.toString());
                  }
                  // A weight of 1 lets the text column take the width left between the cover and
                  // the trailing button, with padding 12.
                  k0.q_2 columnModifier = androidx.compose.foundation.layout.a.m(new LayoutWeightElement(!(1.0F
                        > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true), 12, 0.0F, 2);
                  C.A_2 columnMeasurePolicy = C.y_2.a(C.k_2.c, k0.b_2.u, composer, 0);
                  int columnKeyHash = composer.P_2;
                  g0_2 columnLocals = composer.n();
                  k0.q_2 columnNodeModifier = k0.a.c(composer, columnModifier);
                  composer.a0();
                  if (composer.O) {
                     composer.m(nodeFactory);
                  } else {
                     composer.j0();
                  }
                  Y.d_2.W(setMeasurePolicy, composer, columnMeasurePolicy);
                  Y.d_2.W(setLocals, composer, columnLocals);
                  if (composer.O || !F5.k_2.a(composer.M(), columnKeyHash)) {
                     android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                  }
                  Y.d_2.W(setModifier, composer, columnNodeModifier);
                  composer.W(-1676857355);
                  String title = download.title;
                  // A null title falls back to the fallback_untitled string.
                  String displayTitle = title == null ? N5.k_2.J(R.string.fallback_untitled, composer) : title;
                  composer.q(false);
                  S0.I_2 titleStyle = C1_2.r(composer).j;
                  F4_2.b(displayTitle, null, 0L, 0L, null, X0.k_2.l, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120,
                        55262);
                  // A blank subtitle falls back to the upper-cased format.
                  String subtitle = download.authors;
                  if (N5.j_2.n0(subtitle)) {
                     String format = download.format;
                     if (format != null) {
                        // Locale.ROOT keeps the upper-casing independent of the device locale, so
                        // "mp3" becomes "MP3".
                        subtitle = format.toUpperCase(Locale.ROOT);
                        F5.k_2.e(subtitle, "toUpperCase(...)");
                     } else {
                        // With no format either, the subtitle is empty.
                        subtitle = "";
                     }
                  }
                  S0.I_2 subtitleStyle = C1_2.r(composer).l;
                  F4_2.b(subtitle, null, C1_2.q(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120,
                        55290);
                  composer.W(-1676834899);
                  String status = download.status;
                  // The status strings are compared exactly, so at most one of the three status
                  // sections below matches any given value.
                  if (F5.k_2.a(status, "COMPLETE_FALLBACK")) {
                     String fallbackNote = N5.k_2.J(R.string.saved_to_app_storage_chosen, composer);
                     S0.I_2 noteStyle = C1_2.r(composer).l;
                     F4_2.b(fallbackNote, null, C1_2.q(composer).w, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, noteStyle, composer, 0,
                           3120, 55290);
                  }
                  composer.q(false);
                  composer.W(-1676819485);
                  // Only the "DOWNLOADING" status shows a progress bar. Its ValueSupplier is
                  // cached per download.
                  if (F5.k_2.a(status, "DOWNLOADING")) {
                     composer.W(-1676815282);
                     boolean progressInvalid = composer.g(download);
                     Object progressCached = composer.M();
                     if (progressInvalid || progressCached == empty) {
                        progressCached = new ValueSupplier(download);
                        composer.g0(progressCached);
                     }
                     E5.a progress = (E5.a) progressCached;
                     composer.q(false);
                     R2_2.b(progress,
                           androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d_2.e(modifier,
                           1.0F), 0.0F, coverRadius, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null, composer, 48);
                  }
                  composer.q(false);
                  composer.W(-1676806960);
                  boolean failed = F5.k_2.a(status, "FAILED");
                  DownloadViewModel viewModel = (DownloadViewModel) this.owner;
                  if (failed) {
                     composer.W(-1676804233);
                     String errorMessage = download.lastError;
                     // A failed row shows lastError, or the download_failed string when that is
                     // null, wrapped to at most two lines.
                     String errorText = errorMessage == null ? N5.k_2.J(R.string.download_failed, composer) : errorMessage;
                     composer.q(false);
                     S0.I_2 errorStyle = C1_2.r(composer).l;
                     F4_2.b(errorText, null, C1_2.q(composer).w, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, errorStyle, composer, 0,
                           3120, 55290);
                     composer.W(-1676790442);
                     boolean retryInvalid = composer.i(viewModel) | composer.g(download);
                     Object retryCached = composer.M();
                     if (retryInvalid || retryCached == empty) {
                        // LaunchLambda mode 0 is bound to the retry button, and the cache is
                        // renewed when the view model or the download changes.
                        retryCached = new LaunchLambda(viewModel, download, 0);
                        composer.g0(retryCached);
                     }
                     E5.a onRetry = (E5.a) retryCached;
                     composer.q(false);
                     float noPadding = 0;
                     C1_2.k(onRetry, null, false, null, null, androidx.compose.foundation.layout.a.c(noPadding, noPadding, noPadding, noPadding, 0), ComposableCache.retryComposable, composer, 817889280,
                           382);
                  }
                  composer.q(false);
                  // Closes the text column, so the action button sits beside it in the row.
                  composer.q(true);
                  composer.W(1274323544);
                  boolean actionInvalid = composer.i(viewModel) | composer.g(download);
                  Object actionCached = composer.M();
                  if (actionInvalid || actionCached == empty) {
                     // LaunchLambda mode 1 drives the button with deleteComposable, which appears
                     // for every status.
                     actionCached = new LaunchLambda(viewModel, download, 1);
                     composer.g0(actionCached);
                  }
                  E5.a onAction = (E5.a) actionCached;
                  composer.q(false);
                  C1_2.g(onAction, null, false, null, ComposableCache.deleteComposable, composer, 196608, 30);
                  // Closes the row. C1_2.f is then called after the row, outside it.
                  composer.q(true);
                  C1_2.f(null, 0.0F, 0L, composer, 0, 7);
                  composer.q(false);
               }
               return q5.z_2.a;
            }
      }
   }
}
