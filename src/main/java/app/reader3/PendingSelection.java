package app.reader3;

import F5.Intrinsics;

/**
 * A pending text selection. [cfi] is the EPUB CFI range the text came from.
 * Equality compares both the text and the CFI.
 */

public final class PendingSelection {
	public final String cfi;
	public final String text;

	public PendingSelection(String text, String cfi) {
		Intrinsics.f(cfi, "cfi");
		this.text = text;
		this.cfi = cfi;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PendingSelection)) {
			return false;
		}
		PendingSelection pendingSelection = (PendingSelection) obj;
		return Intrinsics.a(text, pendingSelection.text) && Intrinsics.a(cfi, pendingSelection.cfi);
	}

	@Override
	public final int hashCode() {
		// Hashes the same two fields that equals compares, so equal selections hash alike. For
		// example, text hash 2 and cfi hash 5 give 2*31+5 = 67.
		return cfi.hashCode() + ((text == null ? 0 : text.hashCode()) * 31);
	}

	@Override
	public final String toString() {
		return "PendingSelection(text=" + text + ", cfi=" + cfi + ")";
	}
}
