/*
 * Keeps the locals of a paused buildPlaybackItems call (builder, book, files, text, map and index)
 * and resumes it: r saves the incoming value in result, sets the top bit of label and calls
 * owner.buildPlaybackItems(0, this).
 */
package app.playback;

import com.galrovel.core.model.BookDetail;

import java.util.LinkedHashMap;
import java.util.List;

import y5.c_2;

// Suspended state of PlaybackItemBuilder.buildPlaybackItems.
public final class ChapterLoadContinuation extends c_2 {

    public PlaybackItemBuilder builder;
    public BookDetail book;
    public List files;
    public String text;
    public LinkedHashMap map;
    public int index;
    public Object result;
    public int label;
    public final PlaybackItemBuilder owner;

    public ChapterLoadContinuation(PlaybackItemBuilder playbackItemBuilder, c_2 completion) {
        super(completion);
        this.owner = playbackItemBuilder;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildPlaybackItems(0, this);
    }
}
