/*
 * Runs one of several zero-argument actions on a single target whose type depends on kind. The
 * actions toggle zoom, read a list size, count or search progress, build a value from the server
 * address, delegate to another task, or reset reader state and start loading. Any kind without its
 * own case reads pageCount from a ReaderUiState. Every throwable, including a ClassCastException
 * from a target of the wrong type, leaves invoke as it is through sneakyThrow.
 */
package app.reader;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;

import app.pages.ReaderUiState;
import app.reader2.AuthViewModel;
import app.reader3.LoadStateCoroutine;
import app.reader3.ReaderViewModel;
import app.reader3.SearchState;
import app.ui.home.CallbackLambdas;
import ui.authors.AuthorsViewModel;

public final class TaskRunner implements Function0 {
    /**
     * This picks the case in invoke; the values 2 to 6, 9, 10 and anything above 12 all take the
     * ReaderUiState default.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0:
                    {
                        PageNavigator navigator = (PageNavigator) this.target;
                        // The current snapshot comes from the navigator's uiState, which must be a
                        // MutableStateFlow holding a UiState.
                        ViewerSettings settings = ((UiState) ((MutableStateFlow) navigator.uiState).getValue()).settings;
                        ZoomMode customMode = ZoomMode.CUSTOM;
                        // This acts as a toggle: CUSTOM zoom resets to FIT_WIDTH, and any other
                        // mode is replaced by settings.scaledBy(2.0).
                        if (settings.zoomMode == customMode) {
                            navigator.setViewerSettings(ViewerSettings.copy$default(settings, null, null, ZoomMode.FIT_WIDTH, 0.0, 0, 27));
                        } else {
                            navigator.setViewerSettings(settings.scaledBy(2.0));
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    // Returned as a boxed Integer, because invoke returns Object.
                    return ((List) this.target).size();
                case 7:
                    {
                        String userId = ((AuthViewModel) this.target).session.serverUrl;
                        // A missing server address is passed as an empty string.
                        return Y.d_2.M(userId == null ? "" : userId, Y.P.n);
                    }
                case 8:
                    {
                        AuthorsViewModel authorsViewModel = (AuthorsViewModel) this.target;
                        // This hands the work to a fresh A4.u_2 built with tag 8 and returns
                        // whatever it returns.
                        A4.u_2 task = new A4.u_2(8, authorsViewModel);
                        return task.invoke();
                    }
                case 11:
                    {
                        ReaderViewModel viewModel = (ReaderViewModel) this.target;
                        MutableStateFlow stateFlow;
                        Object value;
                        // compareAndSet succeeds only if the state has not changed since it was
                        // read, so a concurrent update makes the loop rebuild the copy from the
                        // new value instead of overwriting it.
                        do {
                            stateFlow = viewModel.state;
                        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                app.reader3.UiState.copy$default((app.reader3.UiState) value, null, null, null, null, null, null, 0, false, null, null,
                                null, null, null, 32255)));
                        // The loader starts only after the reset has been published, so it begins
                        // from the reset state.
                        Q5.C_2.u(androidx.lifecycle.P.k(viewModel), null, null, new LoadStateCoroutine(viewModel, null), 3);
                        return Unit.INSTANCE;
                    }
                case 12:
                    // The progress value is narrowed to float and boxed as a Float.
                    return (float) ((SearchState) this.target).progress;
                default:
                    return ((ReaderUiState) this.target).pageCount;
            }
        } catch (Throwable thrown) {
            // Rethrows the original object, so a checked exception passes through invoke
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never fails; the RuntimeException return type
        // only lets callers write throw sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
