/*
 * Mirrors player callbacks into PlaybackViewModel: D and T rewrite the shared viewModel.state, T
 * also updates the view model's session tracker, and n logs the error code by name and stores a
 * user-facing error. Every state change uses one loop: read the current UiState, build a copy from
 * it, and call state.i with both until it returns true, so a value stored meanwhile by another
 * writer is not overwritten. T passes a null error when playing and the current error otherwise.
 */
package player;

import android.util.Log;

import com.galrovel.R;
import com.galrovel.core.model.BookDetail;

import app.sync.ReadingSessionTracker;
import pdf.PdfError;

/** Player listener that mirrors loading, playing and error changes into the view model's UI state. */
public final class PlaybackListener implements W1.W_2 {

    /**
     * Owner whose state and sessions fields each callback reads; it is set once here and never
     * replaced.
     */
    public final PlaybackViewModel viewModel;

    /**
     * Keeps only a reference; nothing is read from the view model until a callback runs.
     */
    public PlaybackListener(final PlaybackViewModel playbackViewModel) {
        this.viewModel = playbackViewModel;
    }

    /**
     * Touches only viewModel.state; unlike T it leaves the session tracker alone.
     */
    @Override
    public final void D(int playbackState) {
        T5.s0_2 state = (T5.s0_2) (Object) this.viewModel.state;
        Object value;
        // Retry the compare-and-set until the update is applied.
        do {
            // Each pass re-reads the current value and builds the copy from it, so a retry works
            // on whatever another writer stored. The flag passed to copy is true only when
            // playbackState equals 2; 1, 3 or 4, for example, all give false.
            value = state.getValue();
        } while (!state.i(value, UiState.copy(
                (UiState) value, null, null, null, 0.0,
                0.0, false, playbackState == 2, 0.0f,
                false, 0, 0, null, false,
                null, null, 131007)));
    }

    /**
     * Runs two steps in order: first the UiState update, then the session bookkeeping, which runs
     * on every call with no check for whether isPlaying actually changed.
     */
    @Override
    public final void T(final boolean isPlaying) {
        // Chosen again on every pass of the loop below, since it depends on the value read in that
        // pass.
        PdfError playerError;
        T5.s0_2 state = (T5.s0_2) (Object) this.viewModel.state;
        boolean updated;
        do {
            Object value_ = state.getValue();
            final UiState uiState = (UiState) value_;
            // Starting playback passes null as the error; pausing or stopping passes the existing
            // playerError along, so an error stored by n stays in the state across pauses.
            if (isPlaying) {
                playerError = null;
            } else {
                playerError = ((UiState) value_).getPlayerError();
            }
            updated = state.i(value_, UiState.copy(
                    uiState, null, null, null, 0.0,
                    0.0, isPlaying, false, 0.0f,
                    false, 0, 0, null, false, playerError,
                    null, 98271));
        } while (!updated);
        // The tracker is locked for the whole check-and-update, so reading resumedAtMs and the
        // following setPlaying or resetSession are not interleaved with other code that
        // synchronizes on the same tracker.
        final ReadingSessionTracker mListeningSessions = this.viewModel.sessions;
        synchronized (mListeningSessions) {
            // A null key, or one that N5.q_2.Z does not accept for "listen:", skips every session
            // update, leaving such sessions as they are.
            final String key = mListeningSessions.session.key;
            if ((key != null) && (N5.q_2.Z(key, "listen:", false))) {
                // One timestamp feeds both the gap check and setPlaying, so the two agree on the
                // moment.
                final long currentTimeMillis = System.currentTimeMillis();
                if (isPlaying) {
                    // resumedAtMs is read as a Number and compared in milliseconds, the same unit
                    // as System.currentTimeMillis.
                    final Number lastUpdate = mListeningSessions.session.resumedAtMs;
                    long elapsed;
                    // With no resumedAtMs the gap counts as 0, so this branch always continues the
                    // session rather than resetting it.
                    if (lastUpdate != null) {
                        elapsed = currentTimeMillis - lastUpdate.longValue();
                    } else {
                        elapsed = 0L;
                    }
                    // After more than ten minutes without updates a new session is started.
                    if (!(elapsed > 600000L)) {
                        // Worked example: resumedAtMs 1,000,000 and now 1,600,000 give exactly
                        // 600,000 ms, which is not more than the limit, so setPlaying(now, true)
                        // runs; now 1,600,001 would go to resetSession instead, and in that branch
                        // setPlaying is not called.
                        mListeningSessions.session.setPlaying(currentTimeMillis, isPlaying);
                    } else {
                        mListeningSessions.resetSession();
                    }
                } else {
                    // setPlaying(now, false) runs before flushIfDue, so the pause time is recorded
                    // on the session before any flush is attempted.
                    mListeningSessions.session.setPlaying(currentTimeMillis, isPlaying);
                    mListeningSessions.flushIfDue();
                }
            }
        }
    }

    /**
     * Works in two phases: build and log a message naming the error code, then store a user-facing
     * error in the state. Both phases branch on the same code, error.i.
     */
    @Override
    public final void n(final W1.Q error) {
        // The book is read once, outside the retry loop, and is used only for the log line.
        final Object book2 = ((UiState) this.viewModel.state.getValue()).getCurrentBook();
        final int notification = error.i;
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("playback error bookId=");
        BookDetail bookDetail = (BookDetail) book2;
        Integer value;
        // With no current book the id stays null and the message reads bookId=null.
        if (bookDetail != null) {
            value = Integer.valueOf(bookDetail.id);
        } else {
            value = null;
        }
        Object object;
        // Maps the code to its constant name: seven single codes are tested first, then nested
        // switches cover -110 to -102, 1000 to 1004, 2000 to 2008, 3001 to 3004, 4001 to 4006,
        // 5001 to 5004 and 6000 to 6008, each default falling into the next switch.
        if (notification != -100) {
            if (notification != -6) {
                if (notification != -4) {
                    if (notification != -3) {
                        if (notification != -2) {
                            if (notification != 7000) {
                                if (notification != 7001) {
                                    // For instance -105 stops here as
                                    // ERROR_CODE_PARENTAL_CONTROL_RESTRICTED, while 1003 takes
                                    // this switch's default into the next one and ends as
                                    // ERROR_CODE_TIMEOUT.
                                    switch (notification) {
                                        case -110:
                                            object = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                                            break;
                                        case -109:
                                            object = "ERROR_CODE_END_OF_PLAYLIST";
                                            break;
                                        case -108:
                                            object = "ERROR_CODE_SETUP_REQUIRED";
                                            break;
                                        case -107:
                                            object = "ERROR_CODE_SKIP_LIMIT_REACHED";
                                            break;
                                        case -106:
                                            object = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                                            break;
                                        case -105:
                                            object = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                                            break;
                                        case -104:
                                            object = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                                            break;
                                        case -103:
                                            object = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                                            break;
                                        case -102:
                                            object = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                                            break;
                                        default:
                                            switch (notification) {
                                                case 1000:
                                                    object = "ERROR_CODE_UNSPECIFIED";
                                                    break;
                                                case 1001:
                                                    object = "ERROR_CODE_REMOTE_ERROR";
                                                    break;
                                                case 1002:
                                                    object = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                                    break;
                                                case 1003:
                                                    object = "ERROR_CODE_TIMEOUT";
                                                    break;
                                                case 1004:
                                                    object = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                                    break;
                                                default:
                                                    switch (notification) {
                                                        case 2000:
                                                            object = "ERROR_CODE_IO_UNSPECIFIED";
                                                            break;
                                                        case 2001:
                                                            object = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                                            break;
                                                        case 2002:
                                                            object = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                                            break;
                                                        case 2003:
                                                            object = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                                            break;
                                                        case 2004:
                                                            object = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                                            break;
                                                        case 2005:
                                                            object = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                                            break;
                                                        case 2006:
                                                            object = "ERROR_CODE_IO_NO_PERMISSION";
                                                            break;
                                                        case 2007:
                                                            object = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                                            break;
                                                        case 2008:
                                                            object = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                                            break;
                                                        default:
                                                            switch (notification) {
                                                                case 3001:
                                                                    object = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                                    break;
                                                                case 3002:
                                                                    object = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                                    break;
                                                                case 3003:
                                                                    object = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                                    break;
                                                                case 3004:
                                                                    object = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                                    break;
                                                                default:
                                                                    switch (notification) {
                                                                        case 4001:
                                                                            object = "ERROR_CODE_DECODER_INIT_FAILED";
                                                                            break;
                                                                        case 4002:
                                                                            object = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                                            break;
                                                                        case 4003:
                                                                            object = "ERROR_CODE_DECODING_FAILED";
                                                                            break;
                                                                        case 4004:
                                                                            object = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                                            break;
                                                                        case 4005:
                                                                            object = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                                            break;
                                                                        case 4006:
                                                                            object = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                                            break;
                                                                        default:
                                                                            switch (notification) {
                                                                                case 5001:
                                                                                    object = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                                                    break;
                                                                                case 5002:
                                                                                    object = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                                                    break;
                                                                                case 5003:
                                                                                    object = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                                                    break;
                                                                                case 5004:
                                                                                    object = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                                                    break;
                                                                                default:
                                                                                    switch (notification) {
                                                                                        case 6000:
                                                                                            object = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                                            break;
                                                                                        case 6001:
                                                                                            object = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                                            break;
                                                                                        case 6002:
                                                                                            object = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                                            break;
                                                                                        case 6003:
                                                                                            object = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                                            break;
                                                                                        case 6004:
                                                                                            object = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                                            break;
                                                                                        case 6005:
                                                                                            object = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                                            break;
                                                                                        case 6006:
                                                                                            object = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                                            break;
                                                                                        case 6007:
                                                                                            object = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                                            break;
                                                                                        case 6008:
                                                                                            object = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                                            break;
                                                                                        default:
                                                                                            // Anything still unmatched is labelled by size
                                                                                            // alone: 1000000 and above counts as a custom code,
                                                                                            // so 1000005 logs custom error code, while gaps such
                                                                                            // as -101, 0 or 3000 log invalid error code.
                                                                                            if (notification >= 1000000) {
                                                                                               object = "custom error code";
                                                                                            } else {
                                                                                                object = "invalid error code";
                                                                                            }
                                                                                            break;
                                                                                    }
                                                                                    break;
                                                                            }
                                                                            break;
                                                                    }
                                                                    break;
                                                            }
                                                            break;
                                                    }
                                                    break;
                                            }
                                            break;
                                    }
                                } else {
                                    object = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                }
                            } else {
                                object = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                            }
                        } else {
                            object = "ERROR_CODE_INVALID_STATE";
                        }
                    } else {
                        object = "ERROR_CODE_BAD_VALUE";
                    }
                } else {
                    object = "ERROR_CODE_PERMISSION_DENIED";
                }
            } else {
                object = "ERROR_CODE_NOT_SUPPORTED";
            }
        } else {
            object = "ERROR_CODE_DISCONNECTED";
        }
        // Resulting text, for example: playback error bookId=42 code=ERROR_CODE_IO_BAD_HTTP_STATUS
        // for code 2004.
        stringBuilder.append(value);
        stringBuilder.append(" code=");
        stringBuilder.append((String) object);
        // Passing the exception as the third argument makes Log.e append its stack trace to the
        // entry.
        Log.e("GalroVelPlayer", stringBuilder.toString(), error);
        final PlaybackViewModel playbackViewModel = this.viewModel;
        // Same read-copy-retry loop as in D and T. The error chosen depends only on the code and
        // the exception message, so every retry picks the same kind of error and only the base
        // UiState differs.
        final T5.s0_2 a2 = (T5.s0_2) (Object) playbackViewModel.state;
        Object a3;
        UiState a4;
        do {
            a3 = a2.getValue();
            final UiState uiState = (UiState)a3;
            // 2004 and 2005 give the server message, and so does 2000 below; 2001 and 2002 give
            // the network message.
            if ((notification != 2004) && (notification != 2005)) {
                // 3003, 4001 and 4003 share the format message, covering unsupported containers
                // and decoder setup or decoding failures alike.
                if ((notification != 3003) && (notification != 4001) && (notification != 4003)) {
                    switch (notification) {
                        case 2000:
                            a4 = UiState.copy(uiState, null, null, null, 0.0, 0.0, false, false, 0.0f, false, 0, 0, null, false, new PdfError.Resource(R.string.player_err_server, r5.k_2.J(new Object[]{})), null, 98207);
                            break;
                        // 2001 has no statements of its own and falls through to 2002, so both
                        // produce player_err_network.
                        case 2001:

                        case 2002:
                            a4 = UiState.copy(uiState, null, null, null, 0.0, 0.0, false, false, 0.0f, false, 0, 0, null, false, new PdfError.Resource(R.string.player_err_network, r5.k_2.J(new Object[]{})), null, 98207);
                            break;
                        // Any other code shows the exception's own message when there is one, for
                        // example 1003 with message "timeout" becomes PdfError.Message("timeout");
                        // player_err_unknown is used only when getMessage returns null.
                        default:
                            final String message = error.getMessage();
                            PdfError obj;
                            if (message != null) {
                                obj = new PdfError.Message(message);
                            } else {
                                obj = new PdfError.Resource(R.string.player_err_unknown, r5.k_2.J(new Object[]{}));
                            }
                            a4 = UiState.copy(uiState, null, null, null, 0.0, 0.0, false, false, 0.0f, false, 0, 0, null, false, obj, null, 98207);
                            break;
                    }
                } else {
                    a4 = UiState.copy(uiState, null, null, null, 0.0, 0.0, false, false, 0.0f, false, 0, 0, null, false, new PdfError.Resource(R.string.player_err_format, r5.k_2.J(new Object[]{})), null, 98207);
                }
            } else {
                a4 = UiState.copy(uiState, null, null, null, 0.0, 0.0, false, false, 0.0f, false, 0, 0, null, false, new PdfError.Resource(R.string.player_err_server, r5.k_2.J(new Object[]{})), null, 98207);
            }

        } while (!a2.i(a3, a4));
    }
}
