/*
 * Renders one of eleven composable bodies, chosen by index. Each body reads the shared state
 * holder through getValue() and casts the value to the type it expects. invoke follows the
 * Function3 shape: the first argument is a receiver scope that is checked non-null, the second is
 * cast to Y.p_2 and the third carries an int flag word. Indices 0 to 4 draw a single text or
 * button from the page numbers, app info, a list size or a loading flag. Indices 5 to 9 and the
 * default loop over option lists and emit one selectable element per option, keeping the click
 * actions through M() and g0 so they are rebuilt only when their key changes.
 */
package app.reader;

import U.F4_2;
import U.N4_2;
import U.O4_2;
import U.R2_2;

import app.reader2.AudioProgressStore;

import com.galrovel.R;
import com.galrovel.core.model.AppInfo;

import filters.OptionClickAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import library.filters.BookFilters;
import library.FilterOptions;
import library.filters.LibrarySort;

import paging.PagingSelectAction;

import components.ItemComposables;

import widgets.FlagContent;
import app.ui.home.NavItemContent;

import java.util.List;

public final class SettingsContent implements Function3 {
	// selects which of the composable bodies below this instance renders
	public final int index;
	/**
	 * Read on every invoke. Its value's runtime type must match the cast the chosen index applies,
	 * or that case throws ClassCastException.
	 */
	public final Y.W_2 state;

	/**
	 * Takes any int without checking it; a value outside 0 to 9 selects the default body.
	 */
	public SettingsContent(Y.W_2 state, int index) {
		this.index = index;
		this.state = state;
	}

	/**
	 * Returns Unit.INSTANCE on every path; all output happens as calls on the second argument.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Y.W_2 state = this.state;
		switch (index) {
			case 0:
				C.x0_2 TextButton = (C.x0_2) obj;
				Y.p_2 composer = (Y.p_2) obj2;
				int intValue = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
				// (intValue & 17) == 16 holds only when bit 16 is set and bit 1 is clear, so 16 or
				// 20 pass but 17 does not. If D() also returns true, Q() runs and the body is left
				// out for this call; every case opens with the same check.
				if ((intValue & 17) == 16 && composer.D()) {
					composer.Q();
					break;
				} else {
					// Shows the zero-based currentPage as one-based: currentPage 0 with pageCount
					// 12 gives "1 / 12".
					F4_2.b(((UiState) state.getValue()).currentPage + 1 + " / " + ((UiState) state.getValue()).pageCount, null, r0.u_2.b(0.85f, r0.u_2.c), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
					break;
				}
			case 1:
				D.c_2 item = (D.c_2) obj;
				Y.p_2 composer2 = (Y.p_2) obj2;
				int intValue2 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(item, "$this$item");
				if ((intValue2 & 17) == 16 && composer2.D()) {
					composer2.Q();
					break;
				} else {
					AppInfo info = (AppInfo) state.getValue();
					// updateAvailable is compared with Boolean.TRUE, so a null info and a null
					// flag both count as no update.
					boolean booleanValue = info != null ? Intrinsics.areEqual(info.updateAvailable, Boolean.TRUE) : false;
					String text = N5.k_2.J(booleanValue ? R.string.settings_update_available : R.string.settings_up_to_date, composer2);
					String subtitle = null;
					// With an update, the subtitle formats latestVersion into
					// settings_server_newer; if latestVersion is null the subtitle stays null and
					// settings_server_newer_unknown is used instead. The two W calls are closed by
					// the two q(false) calls in reverse order.
					if (booleanValue) {
						composer2.W(822798362);
						AppInfo appInfo = (AppInfo) state.getValue();
						String str = appInfo != null ? appInfo.latestVersion : null;
						composer2.W(1550564094);
						if (str != null) {
							subtitle = N5.k_2.K(R.string.settings_server_newer, new Object[]{str}, composer2);
						}
						composer2.q(false);
						if (subtitle == null) {
							subtitle = N5.k_2.J(R.string.settings_server_newer_unknown, composer2);
						}
						composer2.q(false);
					} else {
						composer2.W(823027514);
						AppInfo appInfo = (AppInfo) state.getValue();
						String str2 = appInfo != null ? appInfo.version : null;
						// A missing version becomes an empty string, so null is never passed into
						// the format arguments.
						if (str2 == null) {
							str2 = "";
						}
						subtitle = N5.k_2.K(R.string.settings_server_version, new Object[]{str2}, composer2);
						composer2.q(false);
					}
					// booleanValue also goes into FlagContent, so the trailing element always
					// agrees with the text above it.
					ItemComposables.settingRow(text, subtitle, g0.f_2.b(2039372020, new FlagContent(0, booleanValue), composer2), composer2, 384);
					break;
				}
			case 2:
				D.c_2 item2 = (D.c_2) obj;
				Y.p_2 composer3 = (Y.p_2) obj2;
				int intValue3 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(item2, "$this$item");
				if ((intValue3 & 17) == 16 && composer3.D()) {
					composer3.Q();
					break;
				} else {
					int navText;
					// Five or more entries pick settings_nav_full and four pick
					// settings_nav_available. W runs in either branch, and the single q(false)
					// after the branch closes whichever one ran.
					if (((List) state.getValue()).size() >= 5) {
						composer3.W(1550325582);
						navText = R.string.settings_nav_full;
					} else {
						composer3.W(1550327123);
						navText = R.string.settings_nav_available;
					}
					String navLabel = N5.k_2.J(navText, composer3);
					composer3.q(false);
					// Style and colour come from lookups through composer3.l, whereas the other
					// text cases pass null and 0L in these positions.
					S0.I_2 textStyle = ((N4_2) composer3.l(O4_2.a)).m;
					long textColor = ((U.e0_2) composer3.l(U.g0_2.a)).s;
					k0.n_2 modifier = k0.n_2.a;
					float horizontalPadding = 16;
					F4_2.b(navLabel, androidx.compose.foundation.layout.a.o(modifier, horizontalPadding, 12, horizontalPadding, 0.0F, 8), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 0, 0, 65528);
					break;
				}
			case 3:
				C.x0_2 Button = (C.x0_2) obj;
				Y.p_2 composer4 = (Y.p_2) obj2;
				int intValue4 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(Button, "$this$Button");
				if ((intValue4 & 17) == 16 && composer4.D()) {
					composer4.Q();
					break;
				} else if (((AudioProgressStore) state.getValue()).loading) {
					composer4.W(1378314387);
					R2_2.a(androidx.compose.foundation.layout.d_2.g(k0.n_2.a, 20), 0L, 2, 0L, 0, composer4, 390, 26);
					composer4.q(false);
					break;
				} else {
					composer4.W(1378430141);
					F4_2.b(N5.k_2.J(R.string.sign_in, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
					composer4.q(false);
					break;
				}
			case 4:
				C.x0_2 Button2 = (C.x0_2) obj;
				Y.p_2 composer5 = (Y.p_2) obj2;
				int intValue5 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(Button2, "$this$Button");
				if ((intValue5 & 17) == 16 && composer5.D()) {
					composer5.Q();
					break;
				} else if (((app.reader2.UiState) state.getValue()).loading) {
					composer5.W(299051394);
					R2_2.a(androidx.compose.foundation.layout.d_2.g(k0.n_2.a, 20), 0L, 2, 0L, 0, composer5, 390, 26);
					composer5.q(false);
					break;
				} else {
					composer5.W(299167148);
					F4_2.b(N5.k_2.J(R.string.connect, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
					composer5.q(false);
					break;
				}
			case 5:
				C.X_2 FlowRow = (C.X_2) obj;
				Y.p_2 composer6 = (Y.p_2) obj2;
				int intValue6 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
				if ((intValue6 & 17) == 16 && composer6.D()) {
					composer6.Q();
					break;
				} else {
					// Loops while the iterator's k flag is true, emitting one element per value it
					// yields. An element is selected only when minRating is non-null and equal to
					// that value, so a null minRating selects none.
					K5.d_2 it = new K5.e_2(1, 5, 1).iterator();
					while (it.k) {
						int nextInt = it.a();
						Integer num = ((BookFilters) state.getValue()).minRating;
						boolean z = num != null && num.intValue() == nextInt;
						composer6.W(-9828595);
						// The action is keyed on nextInt. A new PagingSelectAction is built and
						// stored with g0 only when e reports a change or M() returns the Y.l_2.a
						// marker; otherwise the stored action is reused.
						boolean changed3 = composer6.e(nextInt);
						Object rememberedValue3 = composer6.M();
						if (changed3 || rememberedValue3 == Y.l_2.a) {
							rememberedValue3 = new PagingSelectAction(nextInt, state, 5);
							composer6.g0(rememberedValue3);
						}
						composer6.q(false);
						U.c0_2.a(z, (Function0) rememberedValue3, g0.f_2.b(339732944, new RatingStarsContent(nextInt, 2), composer6), null, false, null, null, null, null, composer6, 384, 4088);
					}
					break;
				}
			case 6:
				C.X_2 FlowRow2 = (C.X_2) obj;
				Y.p_2 composer7 = (Y.p_2) obj2;
				int intValue7 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(FlowRow2, "$this$FlowRow");
				if ((intValue7 & 17) == 16 && composer7.D()) {
					composer7.Q();
					break;
				} else {
					// Each sort option's i field is the key string, and its j field is the number
					// handed to RatingStarsContent. Only the option whose key equals the current
					// field is selected, and none is selected if field matches no key.
					for (q5.j_2 option : (List<q5.j_2>) FilterOptions.sorts) {
						String label = (String) option.i;
						int intValue8 = ((Number) option.j).intValue();
						boolean areEqual = Intrinsics.areEqual(((LibrarySort) state.getValue()).field, label);
						composer7.W(-9975741);
						boolean changed4 = composer7.g(label);
						Object rememberedValue4 = composer7.M();
						if (changed4 || rememberedValue4 == Y.l_2.a) {
							rememberedValue4 = new OptionClickAction(label, state, 0);
							composer7.g0(rememberedValue4);
						}
						composer7.q(false);
						U.c0_2.a(areEqual, (Function0) rememberedValue4, g0.f_2.b(334505040, new RatingStarsContent(intValue8, 1), composer7), null, false, null, null, null, null, composer7, 384, 4088);
					}
					break;
				}
			case 7:
				C.X_2 FlowRow3 = (C.X_2) obj;
				Y.p_2 composer8 = (Y.p_2) obj2;
				int intValue9 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(FlowRow3, "$this$FlowRow");
				if ((intValue9 & 17) == 16 && composer8.D()) {
					composer8.Q();
					break;
				} else {
					// Selection uses contains on readStatus, so several statuses can be selected
					// at once, unlike the single-choice sort row.
					for (q5.j_2 option2 : (List<q5.j_2>) FilterOptions.statuses) {
						String label2 = (String) option2.i;
						int intValue10 = ((Number) option2.j).intValue();
						boolean contains = ((BookFilters) state.getValue()).readStatus.contains(label2);
						composer8.W(-9940822);
						boolean changed5 = composer8.g(label2);
						Object rememberedValue5 = composer8.M();
						if (changed5 || rememberedValue5 == Y.l_2.a) {
							rememberedValue5 = new OptionClickAction(label2, state, 1);
							composer8.g0(rememberedValue5);
						}
						composer8.q(false);
						U.c0_2.a(contains, (Function0) rememberedValue5, g0.f_2.b(1510625223, new RatingStarsContent(intValue10, 3), composer8), null, false, null, null, null, null, composer8, 384, 4088);
					}
					break;
				}
			case 8:
				C.X_2 FlowRow4 = (C.X_2) obj;
				Y.p_2 composer9 = (Y.p_2) obj2;
				int intValue11 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(FlowRow4, "$this$FlowRow");
				if ((intValue11 & 17) == 16 && composer9.D()) {
					composer9.Q();
					break;
				} else {
					// The formats list is compared with readProgress, a single value, so at most
					// one element is selected; clicks go to OptionClickAction with mode 2.
					for (q5.j_2 option3 : (List<q5.j_2>) FilterOptions.formats) {
						String label3 = (String) option3.i;
						int intValue12 = ((Number) option3.j).intValue();
						boolean areEqual2 = Intrinsics.areEqual(((BookFilters) state.getValue()).readProgress, label3);
						composer9.W(-9923279);
						boolean changed6 = composer9.g(label3);
						Object rememberedValue6 = composer9.M();
						if (changed6 || rememberedValue6 == Y.l_2.a) {
							rememberedValue6 = new OptionClickAction(label3, state, 2);
							composer9.g0(rememberedValue6);
						}
						composer9.q(false);
						U.c0_2.a(areEqual2, (Function0) rememberedValue6, g0.f_2.b(-645502200, new RatingStarsContent(intValue12, 4), composer9), null, false, null, null, null, null, composer9, 384, 4088);
					}
					break;
				}
			case 9:
				C.X_2 FlowRow5 = (C.X_2) obj;
				Y.p_2 composer10 = (Y.p_2) obj2;
				int intValue13 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(FlowRow5, "$this$FlowRow");
				if ((intValue13 & 17) == 16 && composer10.D()) {
					composer10.Q();
					break;
				} else {
					// Genres are plain strings that serve both as the key and as the displayed
					// text through NavItemContent. Selection checks membership in the filters'
					// formats collection.
					for (String str3 : (List<String>) FilterOptions.genres) {
						boolean contains2 = ((BookFilters) state.getValue()).formats.contains(str3);
						composer10.W(-9904702);
						boolean changed7 = composer10.g(str3);
						Object rememberedValue7 = composer10.M();
						if (changed7 || rememberedValue7 == Y.l_2.a) {
							rememberedValue7 = new OptionClickAction(str3, state, 3);
							composer10.g0(rememberedValue7);
						}
						composer10.q(false);
						U.c0_2.a(contains2, (Function0) rememberedValue7, g0.f_2.b(1427017280, new NavItemContent(str3, 16), composer10), null, false, null, null, null, null, composer10, 384, 4088);
					}
					break;
				}
			// Every index not matched above, including negatives, renders the languages row
			// against fileAvailability.
			default:
				C.X_2 FlowRow6 = (C.X_2) obj;
				Y.p_2 composer11 = (Y.p_2) obj2;
				int intValue14 = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(FlowRow6, "$this$FlowRow");
				if ((intValue14 & 17) == 16 && composer11.D()) {
					composer11.Q();
					break;
				} else {
					for (q5.j_2 option4 : (List<q5.j_2>) FilterOptions.languages) {
						String label4 = (String) option4.i;
						int intValue15 = ((Number) option4.j).intValue();
						boolean areEqual3 = Intrinsics.areEqual(((BookFilters) state.getValue()).fileAvailability, label4);
						composer11.W(-9887303);
						boolean changed8 = composer11.g(label4);
						Object rememberedValue8 = composer11.M();
						// As in the other rows, the action is rebuilt only when the label changes,
						// so a recomposition with the same label reuses the stored action.
						if (changed8 || rememberedValue8 == Y.l_2.a) {
							rememberedValue8 = new OptionClickAction(label4, state, 4);
							composer11.g0(rememberedValue8);
						}
						composer11.q(false);
						U.c0_2.a(areEqual3, (Function0) rememberedValue8, g0.f_2.b(-662789750, new RatingStarsContent(intValue15, 5), composer11), null, false, null, null, null, null, composer11, 384, 4088);
					}
					break;
				}
		}
		// Reached after every case's break, so each branch, skipped or drawn, returns the same
		// value.
		return Unit.INSTANCE;
	}
}
