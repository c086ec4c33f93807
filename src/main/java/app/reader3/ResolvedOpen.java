/*
 * Immutable value carrying what the reader needs to open one book. Equality, hashing and toString
 * all cover the same four fields.
 */
package app.reader3;

import F5.Intrinsics;
import app.cache.CacheFileRef;

/** A book resolved for the reader: its file reference, format, file id and
 * initial state.
 */

public final class ResolvedOpen {
	public final CacheFileRef ref;

	/** The concrete format routed through the reader. */
	public final String format;
	public final InitialProgress initial;
	public final int fileId;

	/**
	 * Argument order is ref, format, fileId, initial, which differs from the field order, so
	 * callers must pass fileId third; format is checked by Intrinsics.f.
	 */
	public ResolvedOpen(CacheFileRef ref, String format, int fileId, InitialProgress initial) {
		Intrinsics.f(format, "format");
		this.ref = ref;
		this.format = format;
		this.fileId = fileId;
		this.initial = initial;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ResolvedOpen)) {
			return false;
		}
		ResolvedOpen resolvedOpen = (ResolvedOpen) obj;
		return Intrinsics.a(ref, resolvedOpen.ref) && Intrinsics.a(format, resolvedOpen.format) && fileId == resolvedOpen.fileId && Intrinsics.a(initial, resolvedOpen.initial);
	}

	@Override
	public final int hashCode() {
		// Folds ref's hash, then format, then fileId, each step with multiplier 31, and adds
		// initial's hash last, so instances equal under equals hash alike.
		return initial.hashCode() + w.i.a(fileId, B0.a.d(ref.hashCode() * 31, 31, format), 31);
	}

	@Override
	public final String toString() {
		return "ResolvedOpen(ref=" + ref + ", format=" + format + ", fileId=" + fileId + ", initial=" + initial + ")";
	}
}
