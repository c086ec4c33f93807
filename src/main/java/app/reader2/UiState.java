/*
 * Immutable state for the auth screen: a loading flag and an optional PdfError; AuthViewModel
 * starts its flow with UiState(false, null). copy builds a new instance from a bitmask, and
 * equality compares both fields.
 */
package app.reader2;

import java.util.Objects;

import pdf.PdfError;

public final class UiState {
    public final boolean loading;
    public final PdfError error;

    public UiState(boolean loading, PdfError error) {
        this.loading = loading;
        this.error = error;
    }

    /**
     * Copies [state]: bit 1 of [mask] keeps its loading flag (else false), bit 2 keeps its error
     * (else [error]).
     */
    public static UiState copy(UiState state, PdfError error, int mask) {
        // Example: mask 3 returns an equal copy, mask 1 keeps loading but uses the given error,
        // and mask 0 gives UiState(false, error).
        boolean loading = (mask & 1) != 0 ? state.loading : false;
        PdfError newError = (mask & 2) != 0 ? state.error : error;
        return new UiState(loading, newError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Objects.equals(error, other.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        PdfError error = this.error;
        // A null error adds 0, so UiState(true, null) hashes to Boolean.hashCode(true) * 31.
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + loading + ", error=" + error + ")";
    }
}
