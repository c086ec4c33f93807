/*
 * Serves artwork to other apps as read-only file descriptors through a ContentProvider. Every
 * openFile call looks up an ArtworkProvider through an entry point on the provider's context and
 * delegates to it, turning any failure into FileNotFoundException. Queries return nothing and all
 * write operations throw, so opening a file is the only working access path.
 */
package com.galrovel.feature.player;

import app.bookdetail.AppComponent;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

import util.StateUtils;

import app.playback.ArtworkProvider;

public final class AutoArtworkProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // No setup happens here; the artwork provider is resolved on each openFile call instead.
        return true;
    }
    
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always null, so callers get no rows for any URI.
        Cursor cursor = null;
        return (Cursor)cursor;
    }
    
    @Override
    public String getType(Uri uri) {
        // The same wildcard image type is reported for every URI, whatever the artwork's actual
        // format.
        return "image/*";
    }
    
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // All three write methods throw this same exception, keeping the provider read-only.
        UnsupportedOperationException exception = new UnsupportedOperationException("Read only");
        throw exception;
    }
    
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        UnsupportedOperationException exception = new UnsupportedOperationException("Read only");
        throw exception;
    }
    
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        UnsupportedOperationException exception = new UnsupportedOperationException("Read only");
        throw exception;
    }
    
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ParcelFileDescriptor descriptor;
        try {
            Context context = this.getContext();
            // This exception is caught just below, so a missing context also reaches callers as
            // FileNotFoundException.
            if (context == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // The provider is fetched through the holder's artworkProvider on every call rather
            // than cached; a failed lookup, a failed cast or an error while opening all land in
            // the catch.
            descriptor = ((ArtworkProvider) ((AppComponent) (ArtworkEntryPoint) StateUtils.getEntryPoint(context, ArtworkEntryPoint.class)).artworkProvider.get()).openFile(uri, mode);
        } catch (Exception e) {
            FileNotFoundException notFound = new FileNotFoundException("Artwork unavailable");
            // Keeping the original exception as the cause preserves the reason, since
            // FileNotFoundException is the only checked type openFile declares.
            notFound.initCause(e);
            throw notFound;
        }
        
        return descriptor;
    }
    
    // Entry point resolved from the application component.
    public interface ArtworkEntryPoint {
    }
}
