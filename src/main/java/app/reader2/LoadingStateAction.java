/*
 * Runs one of two no-argument actions, chosen by kind. Kind 0 rewrites the book's initial progress
 * in uiState from the live reading position. Any other kind relaunches chapter loading. Both set
 * loadingState to true.
 */
package app.reader2;

import app.util.ReaderFormat;

public final class LoadingStateAction implements G5.a_2 {
    public final int kind;
    public final ReaderViewModel2 viewModel;
    public final Y.W_2 loadingState;

    public LoadingStateAction(ReaderViewModel2 viewModel, Y.W_2 loadingState, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return restoreProgress();
            default:
                return reload();
        }
    }

    public final s5.z_2 restoreProgress() {
        Object value;
        this.loadingState.setValue(Boolean.TRUE);
        ReaderViewModel2 readerViewModel2 = this.viewModel;
        V5.q0_2 stateFlow;
        ReaderUiState previousValue;
        BookInfo value$iv;
        do {
            stateFlow = readerViewModel2.uiState;
            value = stateFlow.getValue();
            previousValue = (ReaderUiState) value;
            BookInfo bookInfo = previousValue.book;
            value$iv = null;
            if (bookInfo != null) {
                // A fileId held by the view model takes priority. Only when it is null does the
                // book's stored cfi serve as the restore point.
                String fileId = readerViewModel2.fileId;
                InitialProgress initialProgress = bookInfo.initialProgress;
                if (fileId == null) {
                    fileId = initialProgress.cfi;
                }
                // Once the reader is ready, the live percent becomes a fraction; for example,
                // progressPercent 42 gives 0.42. Before that, the stored fraction is kept.
                Double fraction = previousValue.ready ? Double.valueOf(previousValue.progressPercent / 100.0) : initialProgress.fraction;
                ReaderFormat readerFormat = bookInfo.readerFormat;
                String sourceFormat = bookInfo.sourceFormat;
                H5.k_2.f(sourceFormat, "format");
                // BookInfo is rebuilt with the same format, source format and id, changing only
                // the initial progress. When book is null, value$iv stays null and that null is
                // passed to copyWith.
                value$iv = new BookInfo(readerFormat, sourceFormat, bookInfo.bookId, new InitialProgress(fileId, fraction));
            }
        } while (!stateFlow.j(value, ReaderUiState.copyWith(previousValue, null, null, value$iv, null, null, null, 0, false, false, null, null, null, null, null, 20215)));
        return s5.z_2.a;
    }

    public final s5.z_2 reload() {
        ReaderViewModel2 readerViewModel2 = this.viewModel;
        // The chapter load runs in the view model's scope. The loading flag is set right after it
        // is launched, not after it finishes.
        S5.C_2.v(androidx.lifecycle.O_2.k(readerViewModel2), null, null, new LoadChaptersCoroutine(readerViewModel2, null), 3);
        this.loadingState.setValue(Boolean.TRUE);
        return s5.z_2.a;
    }
}
