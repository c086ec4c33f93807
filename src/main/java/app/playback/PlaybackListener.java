/*
 * Folds player callbacks into the controller's shared uiState flow and its reading-session
 * tracker. Each callback rewrites uiState in a loop: it reads the current value, builds a copy,
 * and repeats until j accepts the copy paired with the value just read. Because of this loop, a
 * concurrent writer forces a retry on fresh data instead of losing an update. D and T each change
 * one flag, and T also drops any shown error once its flag turns true. T then updates the session
 * under the tracker's lock. k logs the failure with a readable code name and publishes a
 * user-facing error chosen from the numeric code.
 */
package app.playback;

import android.util.Log;

import app.message.ErrorMessage;
import app.message.ResourceErrorMessage;
import app.message.TextErrorMessage;
import app.sync.ReadingSessionTracker;

import com.galrovel.R;
import com.galrovel.core.model.BookDetail;

/**
 * Holds no state of its own beyond the controller reference; every effect lands in
 * viewModel.uiState or viewModel.sessions.
 */
public final class PlaybackListener implements W1.W_2 {

    /**
     * Shared target of all three callbacks; set once in the constructor and never reassigned.
     */
    public final PlaybackController viewModel;

    public PlaybackListener(PlaybackController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void D(int v) {
        V5.q0_2 stateFlow0 = this.viewModel.uiState;
        Object object0;
        // Retry until the compare-and-set succeeds.
        do {
            // Re-read on every pass so the copy starts from the latest value; the pair handed to j
            // is this exact object and its copy.
            object0 = stateFlow0.getValue();
        }
        while(!stateFlow0.j(object0, PlayerState.copy$default((PlayerState)object0, null, null, null, 0.0, 0.0, false, v == 2, 0.0f, false, 0, 0, null, false, null, null, 131007)));
    }

    @Override
    public final void T(boolean z) {
        V5.q0_2 stateFlow0 = this.viewModel.uiState;
        Object object0;
        PlayerState audiobookPlayerUiState0;
        do {
            object0 = stateFlow0.getValue();
            // Kept as a typed local so its errorMessage can be read for the keep-or-clear choice
            // in the copy.
            audiobookPlayerUiState0 = (PlayerState)object0;
        }
        while(!stateFlow0.j(object0, PlayerState.copy$default(audiobookPlayerUiState0, null, null, null, 0.0, 0.0, z, false, 0.0f, false, 0, 0, null, false, z ? null : audiobookPlayerUiState0.errorMessage, null, 98271)));
        ReadingSessionTracker bookSessionController0 = this.viewModel.sessions;
        // Holding the tracker's monitor makes reading key and lastActivity and updating the
        // session one step against other code that locks the same tracker; the early return inside
        // still releases the lock.
        synchronized(bookSessionController0) {
            String s = bookSessionController0.readingState.key;
            // Only keys that pass the check against the "listen:" prefix are handled; a null key
            // or any other key leaves the tracker untouched.
            if(s != null && P5.q_2.M(s, "listen:", false)) {
                // One timestamp serves both the idle check and updateListening, so both see the
                // same moment.
                long v = System.currentTimeMillis();
                if(z) {
                    Number lastActivity = bookSessionController0.readingState.lastActivity;
                    // Idle gap since the last recorded activity; a null lastActivity counts as 0,
                    // so it never ends a session. Example: lastActivity 1,000,000 and now
                    // 1,700,001 give a gap of 700,001, which exceeds 600,000 (ten minutes). The
                    // session is ended and the method returns without calling updateListening.
                    if((lastActivity != null ? v - lastActivity.longValue() : 0L) > 600000L) {
                        // A resume after more than ten minutes idle closes the session instead of
                        // extending it; listening is not stamped on this path.
                        bookSessionController0.endSession();
                        return;
                    }
                }
                // Reached on every pause, and on a resume within the ten-minute window; passes the
                // shared timestamp and the new flag.
                bookSessionController0.readingState.updateListening(v, z);
                if(!z) {
                    // Flushed only on pause, after updateListening has recorded this moment.
                    bookSessionController0.flushCurrentSession();
                }
            }
        }
    }

    @Override
    public final void k(W1.Q playerError0) {
        ErrorMessage errorMessage0;
        PlaybackController playbackController0 = this.viewModel;
        // Read once, before the loop, only for the log line; with no book loaded the log shows
        // bookId=null.
        BookDetail playbackBookDetail0 = ((PlayerState)playbackController0.uiState.getValue()).book;
        Integer integer0 = playbackBookDetail0 == null ? null : Integer.valueOf(playbackBookDetail0.id);
        int v = playerError0.i;
        // Fallback for codes no case matches, for example -5 or 1005. The innermost default
        // replaces it with "custom error code" for any v of 1000000 or more.
        String s = "invalid error code";
        switch(v) {
            case -110: {
                s = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            }
            case -109: {
                s = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            }
            case -108: {
                s = "ERROR_CODE_SETUP_REQUIRED";
                break;
            }
            case -107: {
                s = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            }
            case -106: {
                s = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            }
            case -105: {
                s = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            }
            case -104: {
                s = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            }
            case -103: {
                s = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            }
            case -102: {
                s = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            }
            case -100: {
                s = "ERROR_CODE_DISCONNECTED";
                break;
            }
            case -6: {
                s = "ERROR_CODE_NOT_SUPPORTED";
                break;
            }
            case -4: {
                s = "ERROR_CODE_PERMISSION_DENIED";
                break;
            }
            case -3: {
                s = "ERROR_CODE_BAD_VALUE";
                break;
            }
            case -2: {
                s = "ERROR_CODE_INVALID_STATE";
                break;
            }
            // Codes not matched above fall through a chain of nested switches, one per range of
            // codes, with each default handing on to the next. 7000 and 7001 are matched directly
            // by the outer switch, so they never enter this chain.
            default: {
                switch(v) {
                    case 1000: {
                        s = "ERROR_CODE_UNSPECIFIED";
                        break;
                    }
                    case 1001: {
                        s = "ERROR_CODE_REMOTE_ERROR";
                        break;
                    }
                    case 1002: {
                        s = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                        break;
                    }
                    case 1003: {
                        s = "ERROR_CODE_TIMEOUT";
                        break;
                    }
                    case 1004: {
                        s = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                        break;
                    }
                    default: {
                        switch(v) {
                            case 2000: {
                                s = "ERROR_CODE_IO_UNSPECIFIED";
                                break;
                            }
                            case 2001: {
                                s = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                break;
                            }
                            case 2002: {
                                s = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                break;
                            }
                            case 2003: {
                                s = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                break;
                            }
                            case 2004: {
                                s = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                break;
                            }
                            case 2005: {
                                s = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                break;
                            }
                            case 2006: {
                                s = "ERROR_CODE_IO_NO_PERMISSION";
                                break;
                            }
                            case 2007: {
                                s = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                break;
                            }
                            case 2008: {
                                s = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                break;
                            }
                            default: {
                                switch(v) {
                                    case 3001: {
                                        s = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                        break;
                                    }
                                    case 3002: {
                                        s = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                        break;
                                    }
                                    case 3003: {
                                        s = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                        break;
                                    }
                                    case 3004: {
                                        s = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                        break;
                                    }
                                    default: {
                                        switch(v) {
                                            case 4001: {
                                                s = "ERROR_CODE_DECODER_INIT_FAILED";
                                                break;
                                            }
                                            case 4002: {
                                                s = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                break;
                                            }
                                            case 4003: {
                                                s = "ERROR_CODE_DECODING_FAILED";
                                                break;
                                            }
                                            case 4004: {
                                                s = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                break;
                                            }
                                            case 4005: {
                                                s = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                break;
                                            }
                                            case 4006: {
                                                s = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                break;
                                            }
                                            default: {
                                                switch(v) {
                                                    case 5001: {
                                                        s = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                        break;
                                                    }
                                                    case 5002: {
                                                        s = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                        break;
                                                    }
                                                    case 5003: {
                                                        s = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                        break;
                                                    }
                                                    case 5004: {
                                                        s = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                        break;
                                                    }
                                                    default: {
                                                        switch(v) {
                                                            case 6000: {
                                                                s = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                break;
                                                            }
                                                            case 6001: {
                                                                s = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                break;
                                                            }
                                                            case 6002: {
                                                                s = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                break;
                                                            }
                                                            case 6003: {
                                                                s = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                break;
                                                            }
                                                            case 6004: {
                                                                s = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                break;
                                                            }
                                                            case 6005: {
                                                                s = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                break;
                                                            }
                                                            case 6006: {
                                                                s = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                break;
                                                            }
                                                            case 6007: {
                                                                s = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                break;
                                                            }
                                                            case 6008: {
                                                                s = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                break;
                                                            }
                                                            default: {
                                                                if(v >= 1000000) {
                                                                    s = "custom error code";
                                                                }

                                                                break;
                                                            }
                                                        }

                                                        break;
                                                    }
                                                }

                                                break;
                                            }
                                        }

                                        break;
                                    }
                                }

                                break;
                            }
                        }

                        break;
                    }
                }

                break;
            }
            case 7000: {
                s = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            }
            case 7001: {
                s = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            }
        }

        // Passing the throwable makes Log.e print its stack trace together with the bookId and the
        // code name.
        Log.e("ReaderPlayer", "playback error bookId=" + integer0 + " code=" + s, playerError0);
        V5.q0_2 mutableStateFlow0 = playbackController0.uiState;
        do {
            Object object0 = mutableStateFlow0.getValue();
            PlayerState audiobookPlayerUiState0 = (PlayerState)object0;
            // The message is rebuilt on each pass. 2004 or 2005 gives the server message; 3003,
            // 4001 or 4003 gives the format message. 2000 also gives the server message, through
            // the last else. 2001 or 2002 gives the network message. Any other code, for example
            // 1003, takes the path below.
            if(v == 2004 || v == 2005) {
                errorMessage0 = new ResourceErrorMessage(R.string.player_err_server, t5.l_2.P(new Object[0]));
            }
            else if(v == 3003 || v == 4001 || v == 4003) {
                errorMessage0 = new ResourceErrorMessage(R.string.player_err_format, t5.l_2.P(new Object[0]));
            }
            else if(v != 2000) {
                if((v == 2001 ? true : v == 2002)) {
                    errorMessage0 = new ResourceErrorMessage(R.string.player_err_network, t5.l_2.P(new Object[0]));
                }
                else {
                    // Shows the exception's own text so unmapped codes still say something
                    // specific; a null message falls back to the generic unknown-error resource.
                    String s1 = playerError0.getMessage();
                    errorMessage0 = s1 == null ? new ResourceErrorMessage(R.string.player_err_unknown, t5.l_2.P(new Object[0])) : new TextErrorMessage(s1);
                }
            }
            else {
                errorMessage0 = new ResourceErrorMessage(R.string.player_err_server, t5.l_2.P(new Object[0]));
            }
            // The copy passes false in the positions that T and D fill, next to the new
            // errorMessage; the loop exits only when j accepts the pair.
            if(mutableStateFlow0.j(object0, PlayerState.copy$default(audiobookPlayerUiState0, null, null, null, 0.0, 0.0, false, false, 0.0f, false, 0, 0, null, false, errorMessage0, null, 98207))) {
                break;
            }
        }
        while(true);
    }
}
